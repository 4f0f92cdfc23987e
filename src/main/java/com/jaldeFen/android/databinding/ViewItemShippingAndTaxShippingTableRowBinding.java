/*
 * Gives typed access to the container and title views of the
 * view_item_shipping_and_tax_shipping_table_row layout. Instances are built by inflating that
 * layout, attached to a parent or detached, or by wrapping an existing tree through bind. Each
 * public factory adds the default binding component and delegates to a deprecated overload that
 * calls the base class with this layout id, and a subclass supplies the located views through the
 * protected constructor.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

/**
 * Abstract, so instances come only from the static factories, which return a subclass that locates
 * the views.
 */
public abstract class ViewItemShippingAndTaxShippingTableRowBinding extends ViewDataBinding {
  /**
   * Final and promised non-null; the subclass must find this id in the inflated layout.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  protected ViewItemShippingAndTaxShippingTableRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, TextView tvTitle) {
    // The subclass passes zero local fields, consistent with its onFieldChange handling no field.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewItemShippingAndTaxShippingTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component makes this equal to the four-argument call given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemShippingAndTaxShippingTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with a null root the tree
    // stays detached.
    return ViewDataBinding.<ViewItemShippingAndTaxShippingTableRowBinding>inflateInternal(inflater, R.layout.view_item_shipping_and_tax_shipping_table_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemShippingAndTaxShippingTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemShippingAndTaxShippingTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ViewItemShippingAndTaxShippingTableRowBinding>inflateInternal(inflater, R.layout.view_item_shipping_and_tax_shipping_table_row, null, false, component);
  }

  public static ViewItemShippingAndTaxShippingTableRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemShippingAndTaxShippingTableRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ViewItemShippingAndTaxShippingTableRowBinding)bind(component, view, R.layout.view_item_shipping_and_tax_shipping_table_row);
  }
}
