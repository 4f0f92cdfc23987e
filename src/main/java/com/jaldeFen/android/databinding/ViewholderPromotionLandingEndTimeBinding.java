/*
 * Base of a binding for the promotion landing end-time layout. Its one bindable value is a
 * nullable String, and it exposes no named views. The inflate and bind factories either create an
 * instance from the fixed layout resource or wrap a tree that already exists. The short overloads
 * pass the default binding component to the long ones. A concrete subclass implements setData and
 * shows the string.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewholderPromotionLandingEndTimeBinding extends ViewDataBinding {
  @Bindable
  protected String mData;

  /**
   * Takes no views, since this layout has no view fields.
   */
  protected ViewholderPromotionLandingEndTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed, so the subclass's binding must handle a missing value.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    // Returns null until setData receives a value.
    return mData;
  }

  @NonNull
  public static ViewholderPromotionLandingEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPromotionLandingEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_promotion_landing_end_time, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderPromotionLandingEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so container layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPromotionLandingEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_promotion_landing_end_time, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ViewholderPromotionLandingEndTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderPromotionLandingEndTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from this layout, since the id selects the binding class.
    return (ViewholderPromotionLandingEndTimeBinding)bind(component, view, R.layout.viewholder_promotion_landing_end_time);
  }
}
