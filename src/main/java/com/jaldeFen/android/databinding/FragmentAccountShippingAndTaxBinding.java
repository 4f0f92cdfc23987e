/*
 * Holds the view references of the fragment_account_shipping_and_tax layout, a web view among
 * them, together with one bindable country variable. It offers static entry points that inflate
 * the layout or attach to an already inflated view. The views are final and set once by the
 * protected constructor. The country value is stored and applied by a subclass through the
 * abstract setter, and the getter returns what is stored. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse;

/**
 * Abstract; a subclass supplies the found views and decides how the country variable reaches them.
 */
public abstract class FragmentAccountShippingAndTaxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCountryDropdown;

  @NonNull
  public final ImageView ivShipCountry;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llNoti;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDropdownTitle;

  @NonNull
  public final TextView tvNoti;

  /**
   * WebView for the page body; its content is loaded by callers, since the constructor only stores
   * the reference.
   */
  @NonNull
  public final WebView wvContent;

  /**
   * Country value used by the layout's bindings; null until setCountry is called.
   */
  @Bindable
  protected GetCountryRegionListResponse mCountry;

  /**
   * Parameter order must match the order in which the subclass passes its views.
   */
  protected FragmentAccountShippingAndTaxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCountryDropdown, ImageView ivShipCountry,
      LinearLayout llContainer, LinearLayout llNoti, RelativeLayout rlCountry,
      RelativeLayout rlLoading, TextView tvCountry, TextView tvDropdownTitle, TextView tvNoti,
      WebView wvContent) {
    // The parent keeps the component, the root view and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountryDropdown = ivCountryDropdown;
    this.ivShipCountry = ivShipCountry;
    this.llContainer = llContainer;
    this.llNoti = llNoti;
    this.rlCountry = rlCountry;
    this.rlLoading = rlLoading;
    this.tvCountry = tvCountry;
    this.tvDropdownTitle = tvDropdownTitle;
    this.tvNoti = tvNoti;
    this.wvContent = wvContent;
  }

  /**
   * Abstract so the subclass can record a dirty bit and request a rebind alongside storing the
   * value.
   */
  public abstract void setCountry(@Nullable GetCountryRegionListResponse country);

  /**
   * Returns the last stored object, or null; it does not read the views.
   */
  @Nullable
  public GetCountryRegionListResponse getCountry() {
    return mCountry;
  }

  /**
   * Uses the default component so an app-wide binding component applies.
   */
  @NonNull
  public static FragmentAccountShippingAndTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountShippingAndTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_account_shipping_and_tax, attaching it to parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentAccountShippingAndTaxBinding>inflateInternal(inflater, R.layout.fragment_account_shipping_and_tax, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAccountShippingAndTaxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountShippingAndTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountShippingAndTaxBinding>inflateInternal(inflater, R.layout.fragment_account_shipping_and_tax, null, false, component);
  }

  /**
   * For views inflated elsewhere; the view must come from this layout, or the cast in the next
   * overload fails.
   */
  public static FragmentAccountShippingAndTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountShippingAndTaxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited bind result to this type.
    return (FragmentAccountShippingAndTaxBinding)bind(component, view, R.layout.fragment_account_shipping_and_tax);
  }
}
