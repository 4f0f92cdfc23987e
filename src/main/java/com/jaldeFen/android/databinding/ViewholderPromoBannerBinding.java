/*
 * Exposes the promo banner layout's three named views, a LinearLayout container, a ViewPager2
 * pager and a RecyclerViewIndicator, and has no bindable data. inflate overloads create the tree
 * from the fixed layout resource, and bind overloads wrap a tree that already exists. Each short
 * overload supplies the default binding component to its longer twin. A concrete subclass decides
 * which inflated view lands in each field.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.customviews.RecyclerViewIndicator;

public abstract class ViewholderPromoBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RecyclerViewIndicator rviBannerIndicator;

  @NonNull
  public final ViewPager2 vp2Banner;

  /**
   * Parameters come in name order, not layout order, so a subclass passes the indicator before the
   * pager.
   */
  protected ViewholderPromoBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBanner, RecyclerViewIndicator rviBannerIndicator,
      ViewPager2 vp2Banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBanner = llBanner;
    this.rviBannerIndicator = rviBannerIndicator;
    this.vp2Banner = vp2Banner;
  }

  @NonNull
  public static ViewholderPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_promo_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view carries no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_promo_banner, null, false, component);
  }

  /**
   * The view must come from this layout, or the cast in the overload below fails.
   */
  public static ViewholderPromoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderPromoBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view.
    return (ViewholderPromoBannerBinding)bind(component, view, R.layout.viewholder_promo_banner);
  }
}
