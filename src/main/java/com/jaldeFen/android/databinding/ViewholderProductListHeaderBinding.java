/*
 * Gives typed access to the filter and sort containers of the product-list header layout and
 * supplies static factories that inflate that layout or wrap a view already inflated from it. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.viewholder_product_list_header, and the bind overloads pass that id to
 * ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

/**
 * Abstract, so the factories hand back a subclass; both view fields are final and are set only
 * through the protected constructor.
 */
public abstract class ViewholderProductListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProductFilter;

  @NonNull
  public final LinearLayout llProductSort;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observed objects it
   * tracks.
   */
  protected ViewholderProductListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llProductFilter, LinearLayout llProductSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProductFilter = llProductFilter;
    this.llProductSort = llProductSort;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller attaches the
   * view later.
   */
  @NonNull
  public static ViewholderProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderProductListHeaderBinding>inflateInternal(inflater, R.layout.viewholder_product_list_header, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout params from one.
   */
  @NonNull
  public static ViewholderProductListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderProductListHeaderBinding>inflateInternal(inflater, R.layout.viewholder_product_list_header, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ViewholderProductListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderProductListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderProductListHeaderBinding)bind(component, view, R.layout.viewholder_product_list_header);
  }
}
