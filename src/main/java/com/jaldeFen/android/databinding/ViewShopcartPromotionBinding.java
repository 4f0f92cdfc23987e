/*
 * Gives typed access to the promotion title and value text views of the view_shopcart_promotion
 * layout. Instances come from inflating that layout, attached to a parent or detached, or from
 * bind on an existing tree, and each public factory adds the default binding component before
 * delegating to a deprecated overload that calls the base class with this layout id.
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

/**
 * Abstract, so instances come only from the static factories, which return a subclass that locates
 * the views.
 */
public abstract class ViewShopcartPromotionBinding extends ViewDataBinding {
  /**
   * Final and promised non-null; the layout must contain this id.
   */
  @NonNull
  public final TextView tvPromoTitle;

  @NonNull
  public final TextView tvPromoValue;

  protected ViewShopcartPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPromoTitle, TextView tvPromoValue) {
    // The subclass passes zero local fields because nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPromoTitle = tvPromoTitle;
    this.tvPromoValue = tvPromoValue;
  }

  @NonNull
  public static ViewShopcartPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the four-argument call with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopcartPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; a null root leaves the tree
    // detached.
    return ViewDataBinding.<ViewShopcartPromotionBinding>inflateInternal(inflater, R.layout.view_shopcart_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShopcartPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopcartPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ViewShopcartPromotionBinding>inflateInternal(inflater, R.layout.view_shopcart_promotion, null, false, component);
  }

  public static ViewShopcartPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShopcartPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ViewShopcartPromotionBinding)bind(component, view, R.layout.view_shopcart_promotion);
  }
}
