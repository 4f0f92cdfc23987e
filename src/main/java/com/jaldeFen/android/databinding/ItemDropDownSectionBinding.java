/*
 * Exposes the drop-down section layout's single TextView and offers static helpers to inflate
 * R.layout.item_drop_down_section or to bind an existing view of it. Overloads without a component
 * supply DataBindingUtil's default component. They hand off to the overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ItemDropDownSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtSection;

  /**
   * txtSection is assigned once here from the view the subclass passes in.
   */
  protected ItemDropDownSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSection = txtSection;
  }

  @NonNull
  public static ItemDropDownSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends layout parameters only; with true, the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownSectionBinding>inflateInternal(inflater, R.layout.item_drop_down_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDropDownSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownSectionBinding>inflateInternal(inflater, R.layout.item_drop_down_section, null, false, component);
  }

  public static ItemDropDownSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime result to this type, so the view should be the root of an
    // item_drop_down_section layout.
    return (ItemDropDownSectionBinding)bind(component, view, R.layout.item_drop_down_section);
  }
}
