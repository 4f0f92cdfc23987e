/*
 * Declares the typed binding for fragment_product_price_filter: two EditText fields, etMinPrice
 * and etMaxPrice, a Material RangeSlider and the TextView tvViewResult, all final and set once by
 * the constructor. There are no bindable variables, so the binding only gives callers typed view
 * references. This class does not link the text fields and the slider to each other. Instances
 * come from inflate or bind, using the default component unless a deprecated overload passes one.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;
import com.jaldeFen.android.R;

public abstract class FragmentProductPriceFilterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final RangeSlider rsPriceSlider;

  @NonNull
  public final TextView tvViewResult;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass reorders its
   * mapped slots to match, so etMaxPrice comes first.
   */
  protected FragmentProductPriceFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMaxPrice, EditText etMinPrice, RangeSlider rsPriceSlider,
      TextView tvViewResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.rsPriceSlider = rsPriceSlider;
    this.tvViewResult = tvViewResult;
  }

  @NonNull
  public static FragmentProductPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the new binding; with attachToRoot true, the root is also added to the parent.
    return ViewDataBinding.<FragmentProductPriceFilterBinding>inflateInternal(inflater, R.layout.fragment_product_price_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductPriceFilterBinding>inflateInternal(inflater, R.layout.fragment_product_price_filter, null, false, component);
  }

  public static FragmentProductPriceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductPriceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_product_price_filter.
    return (FragmentProductPriceFilterBinding)bind(component, view, R.layout.fragment_product_price_filter);
  }
}
