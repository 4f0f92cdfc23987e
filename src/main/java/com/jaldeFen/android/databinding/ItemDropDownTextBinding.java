/*
 * Gives typed access to the item_drop_down_text layout through two final view fields, imgTick and
 * txtItem, which the constructor sets once. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and the deprecated ones accept an explicit
 * component.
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

public abstract class ItemDropDownTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView txtItem;

  /**
   * Subclasses pass the views already found in the inflated tree, in the order imgTick then
   * txtItem.
   */
  protected ItemDropDownTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTick, TextView txtItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTick = imgTick;
    this.txtItem = txtItem;
  }

  @NonNull
  public static ItemDropDownTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownTextBinding>inflateInternal(inflater, R.layout.item_drop_down_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDropDownTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not added to any ViewGroup; the
    // caller attaches it.
    return ViewDataBinding.<ItemDropDownTextBinding>inflateInternal(inflater, R.layout.item_drop_down_text, null, false, component);
  }

  public static ItemDropDownTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_drop_down_text inflation.
    return (ItemDropDownTextBinding)bind(component, view, R.layout.item_drop_down_text);
  }
}
