/*
 * Gives typed access to the three views of the view_item_shipping_and_tax_division layout and
 * builds bindings for it, either by inflating the layout or by wrapping a view tree already
 * inflated from it. The public inflate and bind overloads add the default binding component and
 * delegate to their deprecated siblings, which pass the layout id to the base class helpers. The
 * concrete subclass locates each view and fills the fields through the protected constructor.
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
public abstract class ViewItemShippingAndTaxDivisionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; callers rely on the non-null promise,
   * so the layout must contain this id.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected ViewItemShippingAndTaxDivisionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, TextView tvContent, TextView tvTitle) {
    // The subclass passes zero as the local field count, which matches its empty onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewItemShippingAndTaxDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so the result equals the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemShippingAndTaxDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root leaves the view detached.
    return ViewDataBinding.<ViewItemShippingAndTaxDivisionBinding>inflateInternal(inflater, R.layout.view_item_shipping_and_tax_division, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemShippingAndTaxDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemShippingAndTaxDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ViewItemShippingAndTaxDivisionBinding>inflateInternal(inflater, R.layout.view_item_shipping_and_tax_division, null, false, component);
  }

  public static ViewItemShippingAndTaxDivisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemShippingAndTaxDivisionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ViewItemShippingAndTaxDivisionBinding)bind(component, view, R.layout.view_item_shipping_and_tax_division);
  }
}
