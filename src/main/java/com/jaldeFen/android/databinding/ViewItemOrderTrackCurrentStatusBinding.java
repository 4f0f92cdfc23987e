/*
 * Holds typed references to the title text, the content text and the divider view of the
 * view_item_order_track_current_status layout. inflate creates the tree and its binding together,
 * and bind attaches to a view that already exists. Each overload without a component argument
 * forwards DataBindingUtil's default component to a deprecated overload, and that overload calls
 * into ViewDataBinding. The concrete subclass finds the views and fills these final fields.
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

public abstract class ViewItemOrderTrackCurrentStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * The parameters run content, title, divider. The subclass maps the views in a different slot
   * order, so keep both in step when adding a view.
   */
  protected ViewItemOrderTrackCurrentStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ViewItemOrderTrackCurrentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemOrderTrackCurrentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached there only when attachToRoot is true;
    // otherwise root only informs the layout.
    return ViewDataBinding.<ViewItemOrderTrackCurrentStatusBinding>inflateInternal(inflater, R.layout.view_item_order_track_current_status, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemOrderTrackCurrentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemOrderTrackCurrentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always inflates without a parent and returns a detached tree.
    return ViewDataBinding.<ViewItemOrderTrackCurrentStatusBinding>inflateInternal(inflater, R.layout.view_item_order_track_current_status, null, false, component);
  }

  public static ViewItemOrderTrackCurrentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemOrderTrackCurrentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from this layout, because the lookup is keyed by its layout
    // id.
    return (ViewItemOrderTrackCurrentStatusBinding)bind(component, view, R.layout.view_item_order_track_current_status);
  }
}
