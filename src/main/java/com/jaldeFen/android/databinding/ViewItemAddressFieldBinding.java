/*
 * Gives typed, non-null access to the four views of the view_item_address_field layout: a label,
 * an editable field, a drop-down icon and a view named vClickScope. Callers get an instance in one
 * of two ways: inflate builds the layout and its binding together, and bind attaches to a tree
 * that was inflated elsewhere. Each overload without a component argument passes DataBindingUtil's
 * default component on to a deprecated overload, and that overload does the work through
 * ViewDataBinding. The concrete subclass finds the views and fills these fields.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewItemAddressFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText etField;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final View vClickScope;

  /**
   * The subclass passes views it has already found in the inflated tree. The fields are final, so
   * each one points at the same view for the whole life of the binding.
   */
  protected ViewItemAddressFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etField, ImageView ivDropDown, TextView tvField, View vClickScope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etField = etField;
    this.ivDropDown = ivDropDown;
    this.tvField = tvField;
    this.vClickScope = vClickScope;
  }

  @NonNull
  public static ViewItemAddressFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAddressFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, and it is attached there only when attachToRoot is true; a
    // null root with false gives a detached tree.
    return ViewDataBinding.<ViewItemAddressFieldBinding>inflateInternal(inflater, R.layout.view_item_address_field, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAddressFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAddressFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemAddressFieldBinding>inflateInternal(inflater, R.layout.view_item_address_field, null, false, component);
  }

  public static ViewItemAddressFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAddressFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the lookup is keyed by this layout's id.
    return (ViewItemAddressFieldBinding)bind(component, view, R.layout.view_item_address_field);
  }
}
