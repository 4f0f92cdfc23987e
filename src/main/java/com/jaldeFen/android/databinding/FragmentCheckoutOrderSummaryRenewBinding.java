/*
 * Wraps the fragment_checkout_order_summary_renew layout and exposes three views: a back-to-top
 * ImageView, the main NestedScrollView and the store RecyclerView. The static inflate methods
 * build a binding from the layout id, and bind builds one for a view that is already inflated.
 * Overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class FragmentCheckoutOrderSummaryRenewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackToTop;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvStore;

  /**
   * Fields are assigned by parameter position, so a subclass has to pass the image, the scroll
   * view and the recycler in that order.
   */
  protected FragmentCheckoutOrderSummaryRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackToTop, NestedScrollView nsvMain, RecyclerView rvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToTop = ivBackToTop;
    this.nsvMain = nsvMain;
    this.rvStore = rvStore;
  }

  @NonNull
  public static FragmentCheckoutOrderSummaryRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutOrderSummaryRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params when non-null and becomes the parent only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentCheckoutOrderSummaryRenewBinding>inflateInternal(inflater, R.layout.fragment_checkout_order_summary_renew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutOrderSummaryRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutOrderSummaryRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the returned root view is unattached until the
    // caller adds it.
    return ViewDataBinding.<FragmentCheckoutOrderSummaryRenewBinding>inflateInternal(inflater, R.layout.fragment_checkout_order_summary_renew, null, false, component);
  }

  public static FragmentCheckoutOrderSummaryRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutOrderSummaryRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_checkout_order_summary_renew.
    return (FragmentCheckoutOrderSummaryRenewBinding)bind(component, view, R.layout.fragment_checkout_order_summary_renew);
  }
}
