/*
 * Declares the typed view holder for the fragment_home_renew layout: one final field per view with
 * an id, the included section layout as its own binding, and a bindable HomePageViewModel.
 * Subclasses receive the views already resolved and pass them through the protected constructor.
 * The static inflate and bind methods are the entry points, and all of them go to ViewDataBinding
 * with R.layout.fragment_home_renew, falling back to DataBindingUtil's default component when none
 * is given. setVm is abstract, so the subclass decides how the model is stored, while getVm only
 * reads mVm.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.customviews.RecyclerViewIndicator;
import com.jaldeFen.android.renew.newVM.HomePageViewModel;

public abstract class FragmentHomeRenewBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout rather than a plain View, so it keeps its own dirty
   * state and lifecycle owner.
   */
  @NonNull
  public final ViewholderMainPageSectionBinding iLatestArticles;

  @NonNull
  public final ImageView ivBackToTop;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ImageView ivCloseBubble;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llSectionList;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RelativeLayout rlpbLoading;

  @NonNull
  public final RecyclerViewIndicator rviBannerIndicator;

  @NonNull
  public final ViewPager2 vp2Banner;

  /**
   * Set only through setVm. It stays null until then, so getVm can return null.
   */
  @Bindable
  protected HomePageViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track. Parameter order is
   * fixed: the subclass passes its casts in exactly this sequence.
   */
  protected FragmentHomeRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewholderMainPageSectionBinding iLatestArticles, ImageView ivBackToTop, ImageView ivBubble,
      ImageView ivCloseBubble, LinearLayout llBanner, LinearLayout llSectionList,
      NestedScrollView nsvMain, RelativeLayout rlpbLoading, RecyclerViewIndicator rviBannerIndicator,
      ViewPager2 vp2Banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iLatestArticles = iLatestArticles;
    this.ivBackToTop = ivBackToTop;
    this.ivBubble = ivBubble;
    this.ivCloseBubble = ivCloseBubble;
    this.llBanner = llBanner;
    this.llSectionList = llSectionList;
    this.nsvMain = nsvMain;
    this.rlpbLoading = rlpbLoading;
    this.rviBannerIndicator = rviBannerIndicator;
    this.vp2Banner = vp2Banner;
  }

  public abstract void setVm(@Nullable HomePageViewModel vm);

  @Nullable
  public HomePageViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout to inflate, and the library returns the binding class
    // registered for it.
    return ViewDataBinding.<FragmentHomeRenewBinding>inflateInternal(inflater, R.layout.fragment_home_renew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRenewBinding>inflateInternal(inflater, R.layout.fragment_home_renew, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_home_renew hierarchy. The result is cast
   * to this type.
   */
  public static FragmentHomeRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRenewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeRenewBinding)bind(component, view, R.layout.fragment_home_renew);
  }
}
