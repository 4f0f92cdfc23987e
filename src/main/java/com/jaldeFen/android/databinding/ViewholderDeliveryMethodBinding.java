/*
 * Holds the views of the viewholder_delivery_method layout together with a bindable CartShipment
 * from GetCartResponse. setShipment is abstract so that the subclass can store the shipment, mark
 * the binding dirty and refresh the check box and text. getShipment returns the stored value. The
 * static inflate and bind overloads use R.layout.viewholder_delivery_method, and the ones without
 * a component fall back to DataBindingUtil's default component.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class ViewholderDeliveryMethodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDescriptions;

  /**
   * A check box despite its name; the subclass sets its checked state from the shipment's
   * selection.
   */
  @NonNull
  public final AppCompatCheckBox rbItem;

  @NonNull
  public final RelativeLayout rlClickScope;

  /**
   * Its text is set by the subclass from the shipment's name and amount.
   */
  @NonNull
  public final TextView tvItemText;

  @NonNull
  public final View vDivider;

  @Bindable
  protected GetCartResponse.CartShipment mShipment;

  protected ViewholderDeliveryMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDescriptions, AppCompatCheckBox rbItem,
      RelativeLayout rlClickScope, TextView tvItemText, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDescriptions = llDescriptions;
    this.rbItem = rbItem;
    this.rlClickScope = rlClickScope;
    this.tvItemText = tvItemText;
    this.vDivider = vDivider;
  }

  /**
   * Implementations must store the value in mShipment and schedule a rebind, or the views will
   * keep showing the previous shipment.
   */
  public abstract void setShipment(@Nullable GetCartResponse.CartShipment shipment);

  @Nullable
  public GetCartResponse.CartShipment getShipment() {
    // Returns null before any setShipment call, or after setShipment(null).
    return mShipment;
  }

  @NonNull
  public static ViewholderDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.viewholder_delivery_method, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewholderDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.viewholder_delivery_method, optionally attaching it to root.
    return ViewDataBinding.<ViewholderDeliveryMethodBinding>inflateInternal(inflater, R.layout.viewholder_delivery_method, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; it delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.viewholder_delivery_method, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewholderDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout's root parameters are not resolved against a parent.
    return ViewDataBinding.<ViewholderDeliveryMethodBinding>inflateInternal(inflater, R.layout.viewholder_delivery_method, null, false, component);
  }

  public static ViewholderDeliveryMethodBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewholderDeliveryMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class builds this layout's binding, then casts the result.
    return (ViewholderDeliveryMethodBinding)bind(component, view, R.layout.viewholder_delivery_method);
  }
}
