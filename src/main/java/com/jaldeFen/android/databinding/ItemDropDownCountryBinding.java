/*
 * Exposes the country drop-down row's two ImageViews and its name TextView as final fields. It
 * provides static helpers that inflate R.layout.item_drop_down_country or bind an existing view of
 * it. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ItemDropDownCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView txtName;

  /**
   * Parameter order is img, imgTick, txtName; both images share a type, so swapping them would
   * compile yet bind each field to the other view.
   */
  protected ItemDropDownCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView imgTick, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgTick = imgTick;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemDropDownCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root now or only takes root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownCountryBinding>inflateInternal(inflater, R.layout.item_drop_down_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDropDownCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownCountryBinding>inflateInternal(inflater, R.layout.item_drop_down_country, null, false, component);
  }

  public static ItemDropDownCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_drop_down_country layout.
    return (ItemDropDownCountryBinding)bind(component, view, R.layout.item_drop_down_country);
  }
}
