/*
 * Defines the typed view handle for one product row in an order detail list, built on layout
 * viewholder_order_detail_prod_renew. It exposes nine views and two bindable variables: the
 * product item, and the currency used to format that item's prices. Callers create it through
 * inflate or bind, then supply values with setData and setCurrency; a concrete subclass implements
 * those setters so that they store the value and schedule a view update. The getters only return
 * the last stored value. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which does the work.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.Currency;
import com.jaldeFen.android.renew.datastructure.ProductItem;

public abstract class ViewholderOrderDetailProdRenewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llAddToBag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRrp;

  @NonNull
  public final TextView tvSize;

  /**
   * Product shown by this row; getData reads it, and it is written only through the subclass
   * setter, so change tracking stays in step with the field.
   */
  @Bindable
  protected ProductItem mData;

  /**
   * Currency handed on to price formatting; null is accepted and stored as given.
   */
  @Bindable
  protected Currency mCurrency;

  /**
   * The view arguments arrive already resolved from the inflated layout, and _localFieldCount
   * tells the base class how many observable variable slots the subclass watches.
   */
  protected ViewholderOrderDetailProdRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivProductImage, LinearLayout llAddToBag,
      LinearLayout llContent, TextView tvBrandName, TextView tvPrice, TextView tvProductName,
      TextView tvRrp, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivProductImage = ivProductImage;
    this.llAddToBag = llAddToBag;
    this.llContent = llContent;
    this.tvBrandName = tvBrandName;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRrp = tvRrp;
    this.tvSize = tvSize;
  }

  public abstract void setData(@Nullable ProductItem data);

  @Nullable
  public ProductItem getData() {
    return mData;
  }

  public abstract void setCurrency(@Nullable Currency currency);

  @Nullable
  public Currency getCurrency() {
    return mCurrency;
  }

  @NonNull
  public static ViewholderOrderDetailProdRenewBinding inflate(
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
  public static ViewholderOrderDetailProdRenewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned root gets no layout params
    // from a container and is not added anywhere.
    return ViewDataBinding.<ViewholderOrderDetailProdRenewBinding>inflateInternal(inflater, R.layout.viewholder_order_detail_prod_renew, null, false, component);
  }

  @NonNull
  public static ViewholderOrderDetailProdRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderOrderDetailProdRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent the root gets layout params from it; the root is added to parent only
    // when attachToParent is true.
    return ViewDataBinding.<ViewholderOrderDetailProdRenewBinding>inflateInternal(inflater, R.layout.viewholder_order_detail_prod_renew, parent, attachToParent, component);
  }

  public static ViewholderOrderDetailProdRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewholderOrderDetailProdRenewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the layout id tells the binding mapper which binding class
    // to build for it.
    return (ViewholderOrderDetailProdRenewBinding)bind(component, view, R.layout.viewholder_order_detail_prod_renew);
  }
}
