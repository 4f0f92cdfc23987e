/*
 * Gives typed access to the three views of the order history header layout,
 * viewholder_order_history_header: a search text field, the container around it, and a search text
 * view. It declares no bindable variables, so its only job is to locate those views for the
 * caller. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id, using DataBindingUtil's default component when none is given.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewholderOrderHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSoid;

  @NonNull
  public final LinearLayout llSearchScope;

  @NonNull
  public final TextView tvSearch;

  /**
   * The view arguments come from the inflated layout; _localFieldCount is the number of observed
   * slots, which the concrete class sets to 0.
   */
  protected ViewholderOrderHistoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSoid, LinearLayout llSearchScope, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSoid = etSoid;
    this.llSearchScope = llSearchScope;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ViewholderOrderHistoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies the default component so that both inflate families share the deprecated path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderOrderHistoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ViewholderOrderHistoryHeaderBinding>inflateInternal(inflater, R.layout.viewholder_order_history_header, null, false, component);
  }

  @NonNull
  public static ViewholderOrderHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderOrderHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent the root gets layout params from it; the root is added only when
    // attachToParent is true.
    return ViewDataBinding.<ViewholderOrderHistoryHeaderBinding>inflateInternal(inflater, R.layout.viewholder_order_history_header, parent, attachToParent, component);
  }

  public static ViewholderOrderHistoryHeaderBinding bind(@NonNull View view) {
    // Same default-component fallback, for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewholderOrderHistoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the view.
    return (ViewholderOrderHistoryHeaderBinding)bind(component, view, R.layout.viewholder_order_history_header);
  }
}
