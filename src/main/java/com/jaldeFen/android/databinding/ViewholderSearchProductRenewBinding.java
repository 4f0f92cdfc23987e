/*
 * Data-binding base for a search-result row whose layout exposes a single text view,
 * tvProductName. A subclass passes that view to the protected constructor. The static inflate and
 * bind factories call ViewDataBinding with one fixed layout resource id, so callers get either a
 * newly inflated row or a binding over an existing view of that layout. The overloads without a
 * component argument supply DataBindingUtil's default component.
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

/**
 * Declares no bindable variables, so callers set row content through tvProductName directly.
 */
public abstract class ViewholderSearchProductRenewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProductName;

  /**
   * _localFieldCount is the number of observable slots the subclass uses.
   */
  protected ViewholderSearchProductRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ViewholderSearchProductRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets root and attachToRoot control the parent, as below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSearchProductRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSearchProductRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and attachToRoot decides whether the new row is also added to it.
    return ViewDataBinding.<ViewholderSearchProductRenewBinding>inflateInternal(inflater, 2131558846, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewholderSearchProductRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id, inflated with a null parent.
    return ViewDataBinding.<ViewholderSearchProductRenewBinding>inflateInternal(inflater, 2131558846, null, false, component);
  }

  @NonNull
  public static ViewholderSearchProductRenewBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSearchProductRenewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting is valid because the lookup uses the same layout id as inflate.
    return (ViewholderSearchProductRenewBinding)bind(component, view, 2131558846);
  }
}
