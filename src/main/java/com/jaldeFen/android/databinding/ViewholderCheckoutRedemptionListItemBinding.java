/*
 * Declares the typed handle for the checkout redemption list item layout. It holds a title
 * TextView, a RecyclerView for gifts, and a bindable StoreGift in mGift that the concrete subclass
 * sets through setGift. The inflate and bind overloads either use DataBindingUtil's default
 * component or take an Object component. They then inflate
 * R.layout.viewholder_checkout_redemption_list_item or bind an existing view of that layout.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;

public abstract class ViewholderCheckoutRedemptionListItemBinding extends ViewDataBinding {
  /**
   * Shows the gift group's name once the concrete binding runs.
   */
  @NonNull
  public final TextView checkoutStrawPointTitle;

  /**
   * Nothing in the binding sets an adapter or items on this list.
   */
  @NonNull
  public final RecyclerView rvGift;

  /**
   * Read by getGift and by the subclass's executeBindings. It may be null.
   */
  @Bindable
  protected GetCartResponse.StoreGift mGift;

  /**
   * Stores the two views taken from the inflated tree. The local field count is handed to
   * ViewDataBinding unchanged.
   */
  protected ViewholderCheckoutRedemptionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkoutStrawPointTitle, RecyclerView rvGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutStrawPointTitle = checkoutStrawPointTitle;
    this.rvGift = rvGift;
  }

  public abstract void setGift(@Nullable GetCartResponse.StoreGift Gift);

  @Nullable
  public GetCartResponse.StoreGift getGift() {
    return mGift;
  }

  @NonNull
  public static ViewholderCheckoutRedemptionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderCheckoutRedemptionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ViewholderCheckoutRedemptionListItemBinding>inflateInternal(inflater, R.layout.viewholder_checkout_redemption_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderCheckoutRedemptionListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderCheckoutRedemptionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ViewholderCheckoutRedemptionListItemBinding>inflateInternal(inflater, R.layout.viewholder_checkout_redemption_list_item, null, false, component);
  }

  @NonNull
  public static ViewholderCheckoutRedemptionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderCheckoutRedemptionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding's concrete class.
    return (ViewholderCheckoutRedemptionListItemBinding)bind(component, view, R.layout.viewholder_checkout_redemption_list_item);
  }
}
