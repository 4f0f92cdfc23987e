/*
 * Holds the ImageView and the ArticleData variable for the viewholder_blog_article layout, and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both keyed to R.layout.viewholder_blog_article and cast to this type.
 * setData is abstract: the subclass stores the article in mData, marks it dirty and schedules a
 * rebind, while getData returns whatever was stored last.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.ArticleData;

public abstract class ViewholderBlogArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemImage;

  @Bindable
  protected ArticleData mData;

  protected ViewholderBlogArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemImage = ivItemImage;
  }

  public abstract void setData(@Nullable ArticleData data);

  @Nullable
  public ArticleData getData() {
    return mData;
  }

  @NonNull
  public static ViewholderBlogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderBlogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the new view is not
    // added to it.
    return ViewDataBinding.<ViewholderBlogArticleBinding>inflateInternal(inflater, R.layout.viewholder_blog_article, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderBlogArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderBlogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ViewholderBlogArticleBinding>inflateInternal(inflater, R.layout.viewholder_blog_article, null, false, component);
  }

  public static ViewholderBlogArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderBlogArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view; the cast relies on that view coming from
    // viewholder_blog_article.
    return (ViewholderBlogArticleBinding)bind(component, view, R.layout.viewholder_blog_article);
  }
}
