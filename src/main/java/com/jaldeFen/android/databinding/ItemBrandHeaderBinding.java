/*
 * Exposes the brand header layout's single TextView and offers static helpers to inflate
 * R.layout.item_brand_header or to bind an existing view of that layout. The short overloads fill
 * in DataBindingUtil's default component. They delegate to the overloads that call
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

public abstract class ItemBrandHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtHeader;

  /**
   * txtHeader is set once here and stays final for the life of the binding.
   */
  protected ItemBrandHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root gives layout parameters only; with true, the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandHeaderBinding>inflateInternal(inflater, R.layout.item_brand_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrandHeaderBinding>inflateInternal(inflater, R.layout.item_brand_header, null, false, component);
  }

  public static ItemBrandHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime result to this type, so the view should be the root of an
    // item_brand_header layout.
    return (ItemBrandHeaderBinding)bind(component, view, R.layout.item_brand_header);
  }
}
