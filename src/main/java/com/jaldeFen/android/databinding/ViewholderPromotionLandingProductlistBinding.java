/*
 * Describes a view-holder layout for a promotion landing product list that exposes no views and no
 * variables. It only fixes which layout, R.layout.viewholder_promotion_landing_productlist, is
 * inflated or bound. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout, using the default binding component unless one is passed.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewholderPromotionLandingProductlistBinding extends ViewDataBinding {
  protected ViewholderPromotionLandingProductlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The Impl passes zero here, since nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewholderPromotionLandingProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root. The component defaults to
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPromotionLandingProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderPromotionLandingProductlistBinding>inflateInternal(inflater, R.layout.viewholder_promotion_landing_productlist, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderPromotionLandingProductlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPromotionLandingProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached.
    return ViewDataBinding.<ViewholderPromotionLandingProductlistBinding>inflateInternal(inflater, R.layout.viewholder_promotion_landing_productlist, null, false, component);
  }

  public static ViewholderPromotionLandingProductlistBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderPromotionLandingProductlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderPromotionLandingProductlistBinding)bind(component, view, R.layout.viewholder_promotion_landing_productlist);
  }
}
