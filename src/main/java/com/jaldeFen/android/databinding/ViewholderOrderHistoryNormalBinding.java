/*
 * Typed handle for one order row in the order history list, built on layout
 * viewholder_order_history_normal. It exposes the order data container and the view-detail text
 * view, plus one bindable order. setData is abstract so that a subclass can store the order and
 * schedule the refresh, while getData returns whatever was stored. The overloads without a
 * component argument fall back to DataBindingUtil's default component, and all of them then share
 * one inflateInternal or bind call with this layout id.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetOrdersResponse;

public abstract class ViewholderOrderHistoryNormalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderData;

  @NonNull
  public final TextView tvViewDetail;

  /**
   * Order shown in this row; nullable and written only through the subclass setter.
   */
  @Bindable
  protected GetOrdersResponse.Order mData;

  /**
   * The views arrive from the inflated layout; _localFieldCount gives the base class the number of
   * observable slots the subclass uses.
   */
  protected ViewholderOrderHistoryNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llOrderData, TextView tvViewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderData = llOrderData;
    this.tvViewDetail = tvViewDetail;
  }

  public abstract void setData(@Nullable GetOrdersResponse.Order data);

  @Nullable
  public GetOrdersResponse.Order getData() {
    return mData;
  }

  @NonNull
  public static ViewholderOrderHistoryNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies the default component so that both inflate families end in the same inflateInternal
    // call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderOrderHistoryNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root has no container layout params and is not added
    // anywhere.
    return ViewDataBinding.<ViewholderOrderHistoryNormalBinding>inflateInternal(inflater, R.layout.viewholder_order_history_normal, null, false, component);
  }

  @NonNull
  public static ViewholderOrderHistoryNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderOrderHistoryNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent the root gets layout params from it; the root is added only when
    // attachToParent is true.
    return ViewDataBinding.<ViewholderOrderHistoryNormalBinding>inflateInternal(inflater, R.layout.viewholder_order_history_normal, parent, attachToParent, component);
  }

  public static ViewholderOrderHistoryNormalBinding bind(@NonNull View view) {
    // Same default-component fallback, for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewholderOrderHistoryNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the mapper builds for the existing view.
    return (ViewholderOrderHistoryNormalBinding)bind(component, view, R.layout.viewholder_order_history_normal);
  }
}
