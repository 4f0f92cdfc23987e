/*
 * Declares the product item binding used inside the cart row layout. It holds final references to
 * a checkbox, two images, two LinearLayouts and six TextViews, plus two bindable inputs: a product
 * entry of the cart response and a Boolean flag. The setters are abstract, so the implementation
 * decides how each input reaches the views, and the getters only return the stored values. The
 * static inflate and bind overloads build the binding for the
 * viewholder_shopping_cart_section_product_item layout; the plain forms pass DataBindingUtil's
 * default component.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;

public abstract class ViewholderShoppingCartSectionProductItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbItemCheck;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMessages;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQtyForCheckoutShow;

  @NonNull
  public final TextView tvRrp;

  @NonNull
  public final TextView tvSize;

  /**
   * A boxed Boolean, so getIsCheckoutSummary returns null until a value is set; readers must
   * handle null rather than assume false.
   */
  @Bindable
  protected Boolean mIsCheckoutSummary;

  /**
   * Product entry of a store in the cart response; it may be null, and getData returns whatever
   * value was last stored.
   */
  @Bindable
  protected GetCartResponse.GetCartStoreProd mData;

  /**
   * Each view argument is stored once in a final field; the subclass passes them in the order
   * declared here.
   */
  protected ViewholderShoppingCartSectionProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbItemCheck, ImageView ivDelete,
      ImageView ivProductImage, LinearLayout llContent, LinearLayout llMessages,
      TextView tvBrandName, TextView tvPrice, TextView tvProductName, TextView tvQtyForCheckoutShow,
      TextView tvRrp, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItemCheck = cbItemCheck;
    this.ivDelete = ivDelete;
    this.ivProductImage = ivProductImage;
    this.llContent = llContent;
    this.llMessages = llMessages;
    this.tvBrandName = tvBrandName;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQtyForCheckoutShow = tvQtyForCheckoutShow;
    this.tvRrp = tvRrp;
    this.tvSize = tvSize;
  }

  public abstract void setIsCheckoutSummary(@Nullable Boolean isCheckoutSummary);

  @Nullable
  public Boolean getIsCheckoutSummary() {
    return mIsCheckoutSummary;
  }

  public abstract void setData(@Nullable GetCartResponse.GetCartStoreProd data);

  @Nullable
  public GetCartResponse.GetCartStoreProd getData() {
    return mData;
  }

  /**
   * When root is null, no layout parameters from a parent are applied to the inflated item.
   */
  @NonNull
  public static ViewholderShoppingCartSectionProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderShoppingCartSectionProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderShoppingCartSectionProductItemBinding>inflateInternal(inflater, R.layout.viewholder_shopping_cart_section_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderShoppingCartSectionProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderShoppingCartSectionProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewholderShoppingCartSectionProductItemBinding>inflateInternal(inflater, R.layout.viewholder_shopping_cart_section_product_item, null, false, component);
  }

  /**
   * Maps the child views of an item layout that is already inflated; the cast expects view to come
   * from viewholder_shopping_cart_section_product_item.
   */
  @NonNull
  public static ViewholderShoppingCartSectionProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderShoppingCartSectionProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderShoppingCartSectionProductItemBinding)bind(component, view, R.layout.viewholder_shopping_cart_section_product_item);
  }
}
