/*
 * Holds typed references to the views of the fragment_content_by_route_sub layout and provides the
 * factory methods that create them. The inflate methods build a new view tree from that layout,
 * and bind wraps a tree that already exists. Each overload without a component argument forwards
 * to a deprecated overload and passes the default binding component. The concrete subclass fills
 * the final fields once in its constructor, so callers can read them as soon as the binding is
 * created.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentContentByRouteSubBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * Unlike the other fields, this is the binding of an included layout rather than a view, so the
   * included views are reached through it.
   */
  @NonNull
  public final ViewholderMainPageSectionBinding iLatestArticles;

  @NonNull
  public final ImageView ivBackToTop;

  @NonNull
  public final LinearLayout llSectionList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The local field count tells the base class how many observable members this binding watches
   * for change callbacks.
   */
  protected FragmentContentByRouteSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, ViewholderMainPageSectionBinding iLatestArticles,
      ImageView ivBackToTop, LinearLayout llSectionList, NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.iLatestArticles = iLatestArticles;
    this.ivBackToTop = ivBackToTop;
    this.llSectionList = llSectionList;
    this.nestedScrollView = nestedScrollView;
  }

  @NonNull
  public static FragmentContentByRouteSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was registered through DataBindingUtil, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentByRouteSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the new tree is
    // returned unattached.
    return ViewDataBinding.<FragmentContentByRouteSubBinding>inflateInternal(inflater, R.layout.fragment_content_by_route_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentByRouteSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentByRouteSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container, and the tree is
    // returned detached.
    return ViewDataBinding.<FragmentContentByRouteSubBinding>inflateInternal(inflater, R.layout.fragment_content_by_route_sub, null, false, component);
  }

  public static FragmentContentByRouteSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentByRouteSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of this layout, and the cast narrows the base-class
    // result to this type.
    return (FragmentContentByRouteSubBinding)bind(component, view, R.layout.fragment_content_by_route_sub);
  }
}
