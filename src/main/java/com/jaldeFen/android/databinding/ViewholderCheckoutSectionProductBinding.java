/*
 * Declares the typed handle for the checkout section product layout. It holds a divider view and
 * an included shopping cart product item layout, exposed as its own
 * ViewholderShoppingCartSectionProductItemBinding in icProdItem. There is no bindable variable.
 * The inflate and bind overloads resolve R.layout.viewholder_checkout_section_product using either
 * the default component or a given one.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewholderCheckoutSectionProductBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * This is the included layout's own binding. Any data for the product row goes through it,
   * because this class declares no variable.
   */
  @NonNull
  public final ViewholderShoppingCartSectionProductItemBinding icProdItem;

  protected ViewholderCheckoutSectionProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider,
      ViewholderShoppingCartSectionProductItemBinding icProdItem) {
    // Stores the divider and the child binding. The local field count is passed to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icProdItem = icProdItem;
  }

  @NonNull
  public static ViewholderCheckoutSectionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderCheckoutSectionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ViewholderCheckoutSectionProductBinding>inflateInternal(inflater, R.layout.viewholder_checkout_section_product, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderCheckoutSectionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderCheckoutSectionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<ViewholderCheckoutSectionProductBinding>inflateInternal(inflater, R.layout.viewholder_checkout_section_product, null, false, component);
  }

  @NonNull
  public static ViewholderCheckoutSectionProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewholderCheckoutSectionProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding's concrete class.
    return (ViewholderCheckoutSectionProductBinding)bind(component, view, R.layout.viewholder_checkout_section_product);
  }
}
