/*
 * Exposes the title and amount TextViews of the viewholder_cart_store_fee layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. No bindable
 * variable is declared, so nothing in the binding writes these views and their text is whatever
 * callers set. All inflate overloads reach ViewDataBinding.inflateInternal and all bind overloads
 * reach ViewDataBinding.bind with the same layout id.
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

public abstract class ViewholderCartStoreFeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  protected ViewholderCartStoreFeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewholderCartStoreFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderCartStoreFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated; attachToRoot decides whether the view is added to the
    // parent.
    return ViewDataBinding.<ViewholderCartStoreFeeBinding>inflateInternal(inflater, R.layout.viewholder_cart_store_fee, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderCartStoreFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderCartStoreFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must attach the returned view itself.
    return ViewDataBinding.<ViewholderCartStoreFeeBinding>inflateInternal(inflater, R.layout.viewholder_cart_store_fee, null, false, component);
  }

  public static ViewholderCartStoreFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderCartStoreFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from viewholder_cart_store_fee.
    return (ViewholderCartStoreFeeBinding)bind(component, view, R.layout.viewholder_cart_store_fee);
  }
}
