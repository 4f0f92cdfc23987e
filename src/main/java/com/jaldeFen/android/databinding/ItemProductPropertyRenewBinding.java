/*
 * Typed entry point for the item_product_property_renew layout, exposing three ImageViews and five
 * TextViews as final fields assigned once by the constructor. The layout has no variables, so
 * callers work with these views directly. Static inflate overloads go to
 * ViewDataBinding.inflateInternal with the layout id, and bind overloads go to
 * ViewDataBinding.bind. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ItemProductPropertyRenewBinding extends ViewDataBinding {
  /**
   * All eight view fields are non-null and never reassigned, so a held reference stays valid for
   * the binding's lifetime.
   */
  @NonNull
  public final ImageView ivImageSelectedBg;

  @NonNull
  public final ImageView ivProductPropertyImage;

  @NonNull
  public final ImageView ivProductPropertyNoImage;

  @NonNull
  public final TextView tvColorSaleHint;

  @NonNull
  public final TextView tvColorSaleTitle;

  @NonNull
  public final TextView tvProductPropertyText;

  @NonNull
  public final TextView tvSaleHint;

  @NonNull
  public final TextView tvSaleTitle;

  /**
   * Parameters are in alphabetical field order, not view order, so the subclass must pass its
   * bindings slots to match; for example, tvColorSaleHint arrives fourth, from slot 8.
   */
  protected ItemProductPropertyRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImageSelectedBg, ImageView ivProductPropertyImage,
      ImageView ivProductPropertyNoImage, TextView tvColorSaleHint, TextView tvColorSaleTitle,
      TextView tvProductPropertyText, TextView tvSaleHint, TextView tvSaleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageSelectedBg = ivImageSelectedBg;
    this.ivProductPropertyImage = ivProductPropertyImage;
    this.ivProductPropertyNoImage = ivProductPropertyNoImage;
    this.tvColorSaleHint = tvColorSaleHint;
    this.tvColorSaleTitle = tvColorSaleTitle;
    this.tvProductPropertyText = tvProductPropertyText;
    this.tvSaleHint = tvSaleHint;
    this.tvSaleTitle = tvSaleTitle;
  }

  @NonNull
  public static ItemProductPropertyRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPropertyRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with the layout id, passing the component through unchanged.
    return ViewDataBinding.<ItemProductPropertyRenewBinding>inflateInternal(inflater, R.layout.item_product_property_renew, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductPropertyRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPropertyRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<ItemProductPropertyRenewBinding>inflateInternal(inflater, R.layout.item_product_property_renew, null, false, component);
  }

  public static ItemProductPropertyRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductPropertyRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this layout.
    return (ItemProductPropertyRenewBinding)bind(component, view, R.layout.item_product_property_renew);
  }
}
