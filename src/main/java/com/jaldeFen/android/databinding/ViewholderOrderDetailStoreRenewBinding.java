/*
 * Declares the typed handle for one store section of an order detail screen, built on layout
 * viewholder_order_detail_store_renew. It exposes five views, including a RecyclerView, and three
 * bindable variables: the shipping method text, the store's order data and the currency. The
 * setters are abstract so that a concrete subclass can store each value and schedule the view
 * update; each getter returns the stored field. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which inflate or
 * bind this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.Currency;
import com.jaldeFen.android.renew.datastructure.GetOrdersResponse;

public abstract class ViewholderOrderDetailStoreRenewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDiscountDetail;

  @NonNull
  public final LinearLayout llDiscountList;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvShipMethods;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain String, so there is nothing to observe; a new value takes effect only through
   * setShippingMethod.
   */
  @Bindable
  protected String mShippingMethod;

  /**
   * Store-level order data; nullable like the other two variables.
   */
  @Bindable
  protected GetOrdersResponse.OrderStore mData;

  /**
   * Currency for this section; null is accepted and stored as given.
   */
  @Bindable
  protected Currency mCurrency;

  /**
   * The views arrive resolved from the inflated layout, and _localFieldCount tells the base class
   * how many observable slots the subclass uses.
   */
  protected ViewholderOrderDetailStoreRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDiscountDetail, LinearLayout llDiscountList,
      RecyclerView rvProducts, TextView tvShipMethods, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiscountDetail = llDiscountDetail;
    this.llDiscountList = llDiscountList;
    this.rvProducts = rvProducts;
    this.tvShipMethods = tvShipMethods;
    this.tvTitle = tvTitle;
  }

  public abstract void setShippingMethod(@Nullable String shippingMethod);

  @Nullable
  public String getShippingMethod() {
    return mShippingMethod;
  }

  public abstract void setData(@Nullable GetOrdersResponse.OrderStore data);

  @Nullable
  public GetOrdersResponse.OrderStore getData() {
    return mData;
  }

  public abstract void setCurrency(@Nullable Currency currency);

  @Nullable
  public Currency getCurrency() {
    return mCurrency;
  }

  @NonNull
  public static ViewholderOrderDetailStoreRenewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies the default component so that both inflate families end in one inflateInternal
    // call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderOrderDetailStoreRenewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root has no container layout params and is not added
    // anywhere.
    return ViewDataBinding.<ViewholderOrderDetailStoreRenewBinding>inflateInternal(inflater, R.layout.viewholder_order_detail_store_renew, null, false, component);
  }

  @NonNull
  public static ViewholderOrderDetailStoreRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderOrderDetailStoreRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent the root gets layout params from it; the root is added only when
    // attachToParent is true.
    return ViewDataBinding.<ViewholderOrderDetailStoreRenewBinding>inflateInternal(inflater, R.layout.viewholder_order_detail_store_renew, parent, attachToParent, component);
  }

  public static ViewholderOrderDetailStoreRenewBinding bind(@NonNull View view) {
    // Same default-component fallback as inflate, for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewholderOrderDetailStoreRenewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the mapper builds for the existing view.
    return (ViewholderOrderDetailStoreRenewBinding)bind(component, view, R.layout.viewholder_order_detail_store_renew);
  }
}
