/*
 * Exposes typed references to five views of the fragment_content_by_rout layout: a
 * BannerViewPager, an ImageView, a NestedScrollView, a RelativeLayout and a RecyclerView. It
 * declares no bindable variables, so it only stands in for per-view lookups. Instances come from
 * the static inflate or bind factories, which hand R.layout.fragment_content_by_rout to
 * ViewDataBinding, and FragmentContentByRoutBindingImpl makes the concrete constructor call.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentContentByRoutBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView ivBackToTop;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvSectionList;

  /**
   * Views arrive in field-name order, not in the order of the Impl's slots, so the subclass
   * reorders its bindings array to match these parameters.
   */
  protected FragmentContentByRoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerView, ImageView ivBackToTop,
      NestedScrollView nsvMain, RelativeLayout rlLoading, RecyclerView rvSectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.ivBackToTop = ivBackToTop;
    this.nsvMain = nsvMain;
    this.rlLoading = rlLoading;
    this.rvSectionList = rvSectionList;
  }

  @NonNull
  public static FragmentContentByRoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentByRoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentByRoutBinding>inflateInternal(inflater, R.layout.fragment_content_by_rout, root, attachToRoot, component);
  }

  /**
   * Without a container, no parent layout parameters are applied, and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static FragmentContentByRoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentByRoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentByRoutBinding>inflateInternal(inflater, R.layout.fragment_content_by_rout, null, false, component);
  }

  /**
   * Use on a view already inflated from fragment_content_by_rout; the cast in the two-argument
   * overload relies on that layout id.
   */
  public static FragmentContentByRoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentByRoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentByRoutBinding)bind(component, view, R.layout.fragment_content_by_rout);
  }
}
