/*
 * Gives typed access to the brand row layout's container, checkbox image and two text views. It
 * supplies static helpers to inflate R.layout.item_brand or to attach to an existing view. Inflate
 * overloads that take a component call ViewDataBinding.inflateInternal, and those without one pass
 * DataBindingUtil's default component. The bind pair works the same way through
 * ViewDataBinding.bind and casts the result to this type.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ItemBrandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgCheckbox;

  @NonNull
  public final TextView txtBrandLangName;

  @NonNull
  public final TextView txtBrandName;

  /**
   * Parameter order puts txtBrandLangName before txtBrandName, so the language-name view must be
   * passed third; both are TextViews, so a swap would still compile.
   */
  protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView imgCheckbox, TextView txtBrandLangName,
      TextView txtBrandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgCheckbox = imgCheckbox;
    this.txtBrandLangName = txtBrandLangName;
    this.txtBrandName = txtBrandName;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself and no parent
    // layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, null, false, component);
  }

  public static ItemBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_brand layout for the cast to this type to hold.
    return (ItemBrandBinding)bind(component, view, R.layout.item_brand);
  }
}
