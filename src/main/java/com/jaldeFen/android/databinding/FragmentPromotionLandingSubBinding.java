/*
 * Gives typed access to the views of the fragment_promotion_landing_sub layout: a banner pager, a
 * coordinator layout, three recycler lists, a scroll view, three text views, and two nested
 * bindings for included layouts. The class is abstract; a subclass locates the views in the
 * inflated layout and passes them to the protected constructor, which stores them in final fields.
 * Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentPromotionLandingSubBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CoordinatorLayout collapseView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvResultOfCount;

  /**
   * Holds the binding of the included viewholder_product_list_header layout rather than a view, so
   * its own views are reached through it.
   */
  @NonNull
  public final ViewholderProductListHeaderBinding vFilterScope;

  /**
   * Holds the binding of the included viewholder_promo_banner layout.
   */
  @NonNull
  public final ViewholderPromoBannerBinding vPromoBanner;

  /**
   * The _localFieldCount argument tells the base class how many observed slots to reserve. Each
   * argument is stored exactly as given, without null checks.
   */
  protected FragmentPromotionLandingSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerView, CoordinatorLayout collapseView,
      RecyclerView list, NestedScrollView nestedScrollView, RecyclerView rvList,
      RecyclerView rvList2, TextView title, TextView title2, TextView tvResultOfCount,
      ViewholderProductListHeaderBinding vFilterScope, ViewholderPromoBannerBinding vPromoBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.collapseView = collapseView;
    this.list = list;
    this.nestedScrollView = nestedScrollView;
    this.rvList = rvList;
    this.rvList2 = rvList2;
    this.title = title;
    this.title2 = title2;
    this.tvResultOfCount = tvResultOfCount;
    this.vFilterScope = vFilterScope;
    this.vPromoBanner = vPromoBanner;
  }

  @NonNull
  public static FragmentPromotionLandingSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPromotionLandingSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; when attachToRoot is true the new hierarchy is added to root, and
    // otherwise root is only used for its layout parameters.
    return ViewDataBinding.<FragmentPromotionLandingSubBinding>inflateInternal(inflater, R.layout.fragment_promotion_landing_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionLandingSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPromotionLandingSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentPromotionLandingSubBinding>inflateInternal(inflater, R.layout.fragment_promotion_landing_sub, null, false, component);
  }

  @NonNull
  public static FragmentPromotionLandingSubBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPromotionLandingSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_promotion_landing_sub, because
    // ViewDataBinding.bind is given that layout id.
    return (FragmentPromotionLandingSubBinding)bind(component, view, R.layout.fragment_promotion_landing_sub);
  }
}
