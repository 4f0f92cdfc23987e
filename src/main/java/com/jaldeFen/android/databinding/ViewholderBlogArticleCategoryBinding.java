/*
 * Declares the ArticleCategory variable for the viewholder_blog_article_category layout, plus
 * static factories that inflate that layout or attach to a view already inflated from it. No views
 * are exposed as fields. The inflate overloads converge on ViewDataBinding.inflateInternal and the
 * bind overloads on ViewDataBinding.bind, both keyed to R.layout.viewholder_blog_article_category.
 * The abstract setData is supplied by the subclass, which updates the row's text and selected
 * state.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.ArticleCategory;

public abstract class ViewholderBlogArticleCategoryBinding extends ViewDataBinding {
  @Bindable
  protected ArticleCategory mData;

  protected ViewholderBlogArticleCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ArticleCategory data);

  @Nullable
  public ArticleCategory getData() {
    return mData;
  }

  @NonNull
  public static ViewholderBlogArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderBlogArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is cast to this type.
    return ViewDataBinding.<ViewholderBlogArticleCategoryBinding>inflateInternal(inflater, R.layout.viewholder_blog_article_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderBlogArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderBlogArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<ViewholderBlogArticleCategoryBinding>inflateInternal(inflater, R.layout.viewholder_blog_article_category, null, false, component);
  }

  public static ViewholderBlogArticleCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderBlogArticleCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view; the cast holds only for a view inflated from
    // viewholder_blog_article_category.
    return (ViewholderBlogArticleCategoryBinding)bind(component, view, R.layout.viewholder_blog_article_category);
  }
}
