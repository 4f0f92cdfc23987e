/*
 * Holds typed references to three views of the fragment_promotion_landing_renew layout: a
 * FrameLayout, an ImageView and a RelativeLayout. It creates instances by inflating or binding
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind, both with R.layout.fragment_promotion_landing_renew. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The protected constructor only
 * stores views that a subclass has already located, so the fields stay fixed for the binding's
 * lifetime.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class FragmentPromotionLandingRenewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ImageView ivBackToTop;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * A subclass passes the views it found in the inflated tree, in this parameter order.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentPromotionLandingRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragmentContainer, ImageView ivBackToTop,
      RelativeLayout rlLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContainer = flFragmentContainer;
    this.ivBackToTop = ivBackToTop;
    this.rlLoading = rlLoading;
  }

  @NonNull
  public static FragmentPromotionLandingRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters and
    // the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionLandingRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionLandingRenewBinding>inflateInternal(inflater, R.layout.fragment_promotion_landing_renew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionLandingRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionLandingRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentPromotionLandingRenewBinding>inflateInternal(inflater, R.layout.fragment_promotion_landing_renew, null, false, component);
  }

  public static FragmentPromotionLandingRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionLandingRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here, not the view, decides which binding type is built before the cast,
    // so view must be the root of this layout.
    return (FragmentPromotionLandingRenewBinding)bind(component, view, R.layout.fragment_promotion_landing_renew);
  }
}
