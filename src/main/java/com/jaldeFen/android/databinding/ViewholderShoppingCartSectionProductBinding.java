/*
 * Declares the cart product row binding: a wrapper layout with a quantity stepper made of
 * decrease, quantity and increase texts, a move-to-wish container, a divider and an included
 * product item layout. The included layout is exposed as its own nested binding. The row has no
 * bindable variables, so data reaches it only through the icProdItem binding's variables or
 * through direct access to the view fields. The static inflate and bind overloads create the
 * binding for the viewholder_shopping_cart_section_product layout and use DataBindingUtil's
 * default component when none is given.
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

public abstract class ViewholderShoppingCartSectionProductBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Nested binding of the included item layout; it keeps its own data and dirty state, and the
   * implementation rebinds it together with this row.
   */
  @NonNull
  public final ViewholderShoppingCartSectionProductItemBinding icProdItem;

  @NonNull
  public final LinearLayout llCartItem;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llMovToWish;

  @NonNull
  public final TextView tvDecrease;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvQty;

  /**
   * _localFieldCount is the number of observed fields the implementation tracks, and the nested
   * item binding counts as one of them.
   */
  protected ViewholderShoppingCartSectionProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ViewholderShoppingCartSectionProductItemBinding icProdItem,
      LinearLayout llCartItem, LinearLayout llCount, LinearLayout llMovToWish, TextView tvDecrease,
      TextView tvIncrease, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icProdItem = icProdItem;
    this.llCartItem = llCartItem;
    this.llCount = llCount;
    this.llMovToWish = llMovToWish;
    this.tvDecrease = tvDecrease;
    this.tvIncrease = tvIncrease;
    this.tvQty = tvQty;
  }

  /**
   * With attachToRoot true, the inflated row is also added to root; the binding is returned either
   * way.
   */
  @NonNull
  public static ViewholderShoppingCartSectionProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderShoppingCartSectionProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderShoppingCartSectionProductBinding>inflateInternal(inflater, R.layout.viewholder_shopping_cart_section_product, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderShoppingCartSectionProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderShoppingCartSectionProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewholderShoppingCartSectionProductBinding>inflateInternal(inflater, R.layout.viewholder_shopping_cart_section_product, null, false, component);
  }

  /**
   * The cast assumes view was inflated from viewholder_shopping_cart_section_product.
   */
  @NonNull
  public static ViewholderShoppingCartSectionProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderShoppingCartSectionProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderShoppingCartSectionProductBinding)bind(component, view, R.layout.viewholder_shopping_cart_section_product);
  }
}
