/*
 * Typed access to activity_blog_article: a toolbar, the title TextView and a FrameLayout that
 * holds fragments. The static inflate overloads all lead into ViewDataBinding with this layout id,
 * using DataBindingUtil's default component unless one is given, and bind wraps a view already
 * inflated from this layout.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ActivityBlogArticleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The subclass passes the three views from its mapped array, with a field count of 0.
   */
  protected ActivityBlogArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, Toolbar toolbar, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityBlogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityBlogArticleBinding>inflateInternal(inflater, R.layout.activity_blog_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlogArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and nothing is attached, so the caller must add the returned view itself.
    return ViewDataBinding.<ActivityBlogArticleBinding>inflateInternal(inflater, R.layout.activity_blog_article, null, false, component);
  }

  /**
   * view must be the root of an activity_blog_article layout.
   */
  public static ActivityBlogArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlogArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlogArticleBinding)bind(component, view, R.layout.activity_blog_article);
  }
}
