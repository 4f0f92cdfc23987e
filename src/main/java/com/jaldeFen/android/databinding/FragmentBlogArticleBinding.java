/*
 * Declares typed view fields for the blog-article layout, including a NestedScrollView, a WebView
 * for the content and the title, author and date TextViews, plus static factories for
 * fragment_blog_article. Every inflate path reaches ViewDataBinding.inflateInternal with that
 * layout id, and every bind path reaches the base bind, so the object returned is the concrete
 * subclass mapped to the layout. The protected constructor assigns each final field once from
 * views a subclass has already found.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class FragmentBlogArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackToTop;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvShortDescription;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateDate;

  @NonNull
  public final WebView wvContent;

  /**
   * The eight view arguments are assigned by position, so a subclass must pass them in this exact
   * order.
   */
  protected FragmentBlogArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackToTop, NestedScrollView nsvMain, TextView tvAuthor,
      TextView tvShortDescription, TextView tvSubject, TextView tvTitle, TextView tvUpdateDate,
      WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToTop = ivBackToTop;
    this.nsvMain = nsvMain;
    this.tvAuthor = tvAuthor;
    this.tvShortDescription = tvShortDescription;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.tvUpdateDate = tvUpdateDate;
    this.wvContent = wvContent;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the overload that takes one.
   */
  @NonNull
  public static FragmentBlogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new layout becomes a child of root; when false, root only
   * provides layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentBlogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlogArticleBinding>inflateInternal(inflater, R.layout.fragment_blog_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlogArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent; the caller attaches the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentBlogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlogArticleBinding>inflateInternal(inflater, R.layout.fragment_blog_article, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static FragmentBlogArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from fragment_blog_article, whose layout id the base
   * bind uses to choose the class.
   */
  @Deprecated
  public static FragmentBlogArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBlogArticleBinding)bind(component, view, R.layout.fragment_blog_article);
  }
}
