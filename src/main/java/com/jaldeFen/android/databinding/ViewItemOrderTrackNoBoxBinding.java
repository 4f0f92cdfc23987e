/*
 * Exposes the status text view and the timeline container of the view_item_order_track_no_box
 * layout as typed, non-null fields. inflate builds the view tree and its binding together, and
 * bind wraps a tree that was inflated elsewhere. Each overload without a component argument passes
 * DataBindingUtil's default component on to a deprecated overload, and that overload does the work
 * through ViewDataBinding. The concrete subclass supplies the located views.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewItemOrderTrackNoBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTimeLineContainer;

  @NonNull
  public final TextView tvStatus;

  /**
   * The container comes before the status text. The subclass must pass the views in this order, or
   * the cast of each slot fails or lands in the wrong field.
   */
  protected ViewItemOrderTrackNoBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTimeLineContainer, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTimeLineContainer = llTimeLineContainer;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ViewItemOrderTrackNoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemOrderTrackNoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached there only when attachToRoot is true.
    return ViewDataBinding.<ViewItemOrderTrackNoBoxBinding>inflateInternal(inflater, R.layout.view_item_order_track_no_box, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemOrderTrackNoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemOrderTrackNoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always inflates without a parent and returns a detached tree.
    return ViewDataBinding.<ViewItemOrderTrackNoBoxBinding>inflateInternal(inflater, R.layout.view_item_order_track_no_box, null, false, component);
  }

  public static ViewItemOrderTrackNoBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemOrderTrackNoBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the lookup uses its layout id.
    return (ViewItemOrderTrackNoBoxBinding)bind(component, view, R.layout.view_item_order_track_no_box);
  }
}
