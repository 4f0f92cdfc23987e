/*
 * Gives typed access to the four views of the view_item_shipping_and_tax_shipping_table layout: a
 * container, a title and a remark with its own title. The inflate overloads either attach the new
 * tree to a parent or return it detached, while bind wraps a tree inflated elsewhere; each public
 * overload adds the default binding component and delegates to a deprecated sibling that calls the
 * base class helper with this layout id. A subclass fills the view fields through the protected
 * constructor.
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
 * Abstract, so instances come only from the static factories, which return a subclass that knows
 * where each view sits in the layout.
 */
public abstract class ViewItemShippingAndTaxShippingTableBinding extends ViewDataBinding {
  /**
   * Like the other view fields, set once in the constructor, never reassigned, and promised
   * non-null to callers.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvTitle;

  protected ViewItemShippingAndTaxShippingTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, TextView tvRemark, TextView tvRemarkTitle,
      TextView tvTitle) {
    // The local field count goes to the base class first; the subclass passes zero because nothing
    // observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewItemShippingAndTaxShippingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so the result equals the four-argument form called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemShippingAndTaxShippingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only lends layout parameters; a null
    // root returns a detached tree.
    return ViewDataBinding.<ViewItemShippingAndTaxShippingTableBinding>inflateInternal(inflater, R.layout.view_item_shipping_and_tax_shipping_table, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemShippingAndTaxShippingTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemShippingAndTaxShippingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<ViewItemShippingAndTaxShippingTableBinding>inflateInternal(inflater, R.layout.view_item_shipping_and_tax_shipping_table, null, false, component);
  }

  public static ViewItemShippingAndTaxShippingTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemShippingAndTaxShippingTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this same layout.
    return (ViewItemShippingAndTaxShippingTableBinding)bind(component, view, R.layout.view_item_shipping_and_tax_shipping_table);
  }
}
