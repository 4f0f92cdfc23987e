/*
 * Holds the product image view and the GetCartResponse.GetCartStoreProd variable for the
 * viewholder_checkout_product_item layout, with static factories that inflate that layout or
 * attach to a view already inflated from it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both keyed to
 * the same layout id and cast to this type. setProd is abstract, so the concrete subclass decides
 * how the product reaches the views; getProd returns the last value stored.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;

public abstract class ViewholderCheckoutProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductImage;

  @Bindable
  protected GetCartResponse.GetCartStoreProd mProd;

  protected ViewholderCheckoutProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProductImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
  }

  public abstract void setProd(@Nullable GetCartResponse.GetCartStoreProd prod);

  @Nullable
  public GetCartResponse.GetCartStoreProd getProd() {
    return mProd;
  }

  @NonNull
  public static ViewholderCheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderCheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the new view is not
    // added to it.
    return ViewDataBinding.<ViewholderCheckoutProductItemBinding>inflateInternal(inflater, R.layout.viewholder_checkout_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderCheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderCheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<ViewholderCheckoutProductItemBinding>inflateInternal(inflater, R.layout.viewholder_checkout_product_item, null, false, component);
  }

  public static ViewholderCheckoutProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderCheckoutProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view; the cast relies on that view coming from
    // viewholder_checkout_product_item.
    return (ViewholderCheckoutProductItemBinding)bind(component, view, R.layout.viewholder_checkout_product_item);
  }
}
