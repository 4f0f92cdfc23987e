/*
 * Builds bindings for the view_item_shipping_and_tax_shipping_table_row_detail layout, which
 * exposes no view fields, so a binding here gives access only to its root view. The inflate
 * overloads create the tree attached to a parent or detached, bind wraps a tree inflated
 * elsewhere, and each public factory adds the default binding component before delegating to a
 * deprecated overload that calls the base class with this layout id.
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

/**
 * Abstract with no view fields; instances come only from the static factories, which return a
 * subclass.
 */
public abstract class ViewItemShippingAndTaxShippingTableRowDetailBinding extends ViewDataBinding {
  protected ViewItemShippingAndTaxShippingTableRowDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    // Only the component, root and local field count reach the base class, since there are no
    // views to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewItemShippingAndTaxShippingTableRowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, matching the four-argument call with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemShippingAndTaxShippingTableRowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root either becomes the parent or only supplies layout parameters, depending on
    // attachToRoot; a null root leaves the tree detached.
    return ViewDataBinding.<ViewItemShippingAndTaxShippingTableRowDetailBinding>inflateInternal(inflater, R.layout.view_item_shipping_and_tax_shipping_table_row_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemShippingAndTaxShippingTableRowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemShippingAndTaxShippingTableRowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ViewItemShippingAndTaxShippingTableRowDetailBinding>inflateInternal(inflater, R.layout.view_item_shipping_and_tax_shipping_table_row_detail, null, false, component);
  }

  public static ViewItemShippingAndTaxShippingTableRowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemShippingAndTaxShippingTableRowDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ViewItemShippingAndTaxShippingTableRowDetailBinding)bind(component, view, R.layout.view_item_shipping_and_tax_shipping_table_row_detail);
  }
}
