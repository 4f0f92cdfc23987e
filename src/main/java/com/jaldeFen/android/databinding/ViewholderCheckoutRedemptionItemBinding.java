/*
 * Declares the typed handle for the checkout redemption item layout. It holds public final
 * references to the layout's nine views and a bindable Gift kept in mProd, which the concrete
 * subclass fills through setProd. The static inflate and bind methods are the entry points. The
 * short overloads take the default DataBindingComponent from DataBindingUtil and pass it to the
 * Object-typed overloads. Those either inflate R.layout.viewholder_checkout_redemption_item or
 * bind a view already inflated from it, and return the result as this type.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;

public abstract class ViewholderCheckoutRedemptionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivRedempBrand;

  @NonNull
  public final ImageView ivRedempImage;

  @NonNull
  public final TextView ivRedempName;

  @NonNull
  public final TextView ivRedempPrice;

  @NonNull
  public final TextView ivRedempSpec;

  @NonNull
  public final AppCompatCheckBox redempItemCheck;

  @NonNull
  public final RelativeLayout redemptionRoot;

  @NonNull
  public final RelativeLayout rlRedempImageBg;

  @NonNull
  public final TextView tvQuickView;

  /**
   * This is the Gift the row shows. getProd returns it as it is, so it may be null, and only
   * subclasses write it.
   */
  @Bindable
  protected GetCartResponse.Gift mProd;

  /**
   * Receives the views already pulled out of the inflated tree and keeps them in the public
   * fields. _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected ViewholderCheckoutRedemptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivRedempBrand, ImageView ivRedempImage, TextView ivRedempName,
      TextView ivRedempPrice, TextView ivRedempSpec, AppCompatCheckBox redempItemCheck,
      RelativeLayout redemptionRoot, RelativeLayout rlRedempImageBg, TextView tvQuickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRedempBrand = ivRedempBrand;
    this.ivRedempImage = ivRedempImage;
    this.ivRedempName = ivRedempName;
    this.ivRedempPrice = ivRedempPrice;
    this.ivRedempSpec = ivRedempSpec;
    this.redempItemCheck = redempItemCheck;
    this.redemptionRoot = redemptionRoot;
    this.rlRedempImageBg = rlRedempImageBg;
    this.tvQuickView = tvQuickView;
  }

  /**
   * The concrete binding stores the Gift here, sets its dirty bit and schedules a rebind.
   */
  public abstract void setProd(@Nullable GetCartResponse.Gift Prod);

  @Nullable
  public GetCartResponse.Gift getProd() {
    return mProd;
  }

  @NonNull
  public static ViewholderCheckoutRedemptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderCheckoutRedemptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. With
    // attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ViewholderCheckoutRedemptionItemBinding>inflateInternal(inflater, R.layout.viewholder_checkout_redemption_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderCheckoutRedemptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; see the Object-component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderCheckoutRedemptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view gets no parent and no parent layout params, so the
    // caller must attach it.
    return ViewDataBinding.<ViewholderCheckoutRedemptionItemBinding>inflateInternal(inflater, R.layout.viewholder_checkout_redemption_item, null, false, component);
  }

  @NonNull
  public static ViewholderCheckoutRedemptionItemBinding bind(@NonNull View view) {
    // Use this for a view inflated from this layout without a binding, for example one that
    // already sits in a hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderCheckoutRedemptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created, which is why the cast to this type
    // holds.
    return (ViewholderCheckoutRedemptionItemBinding)bind(component, view, R.layout.viewholder_checkout_redemption_item);
  }
}
