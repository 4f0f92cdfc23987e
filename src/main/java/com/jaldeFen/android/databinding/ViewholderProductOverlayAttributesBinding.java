/*
 * Gives typed access to four views of the product overlay attributes layout (two linear layouts, a
 * relative layout and a text view) and supplies static factories that inflate that layout or wrap
 * an already inflated view of it. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.viewholder_product_overlay_attributes, and the bind overloads hand that id to
 * ViewDataBinding.bind. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

/**
 * Abstract; the four final view fields are set only by the protected constructor.
 */
public abstract class ViewholderProductOverlayAttributesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llViewItem;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this parameter order, which is alphabetical by field name
   * and differs from the slot order the concrete class uses to find them.
   */
  protected ViewholderProductOverlayAttributesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, LinearLayout llViewItem,
      RelativeLayout rlTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llViewItem = llViewItem;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false the parent supplies only layout params; attaching stays with the
   * caller.
   */
  @NonNull
  public static ViewholderProductOverlayAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderProductOverlayAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderProductOverlayAttributesBinding>inflateInternal(inflater, R.layout.viewholder_product_overlay_attributes, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout params from one.
   */
  @NonNull
  public static ViewholderProductOverlayAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderProductOverlayAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderProductOverlayAttributesBinding>inflateInternal(inflater, R.layout.viewholder_product_overlay_attributes, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ViewholderProductOverlayAttributesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderProductOverlayAttributesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderProductOverlayAttributesBinding)bind(component, view, R.layout.viewholder_product_overlay_attributes);
  }
}
