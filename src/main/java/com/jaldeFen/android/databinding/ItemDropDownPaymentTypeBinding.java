/*
 * Declares the binding type for the payment-type drop-down layout. That layout exposes no view
 * fields, so the type adds only static helpers to inflate R.layout.item_drop_down_payment_type or
 * to bind an existing view of it. The short overloads fill in DataBindingUtil's default component.
 * They delegate to the overloads that call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and cast the result.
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

public abstract class ItemDropDownPaymentTypeBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; with no named views, there are no fields to assign.
   */
  protected ItemDropDownPaymentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDropDownPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only applies root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownPaymentTypeBinding>inflateInternal(inflater, R.layout.item_drop_down_payment_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDropDownPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownPaymentTypeBinding>inflateInternal(inflater, R.layout.item_drop_down_payment_type, null, false, component);
  }

  public static ItemDropDownPaymentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownPaymentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_drop_down_payment_type layout for the cast to this
    // type to hold.
    return (ItemDropDownPaymentTypeBinding)bind(component, view, R.layout.item_drop_down_payment_type);
  }
}
