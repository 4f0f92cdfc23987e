/*
 * Gives typed access to the one image view of the fill-width image product-list layout and
 * supplies static factories that either inflate that layout or wrap a view already inflated from
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.viewholder_product_list_fill_width_img_renew, and the bind overloads pass the same
 * layout id to ViewDataBinding.bind. That shared layout id is what ties the factories to the
 * concrete class they return. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() themselves.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

/**
 * Abstract, so the factories return a subclass instance; the view field is final and is set only
 * through the protected constructor.
 */
public abstract class ViewholderProductListFillWidthImgRenewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPromotionImage;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it as the number of observed
   * objects it tracks.
   */
  protected ViewholderProductListFillWidthImgRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPromotionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPromotionImage = ivPromotionImage;
  }

  /**
   * Passing the parent with attachToRoot false lets the parent supply layout params while leaving
   * the attaching to the caller.
   */
  @NonNull
  public static ViewholderProductListFillWidthImgRenewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderProductListFillWidthImgRenewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderProductListFillWidthImgRenewBinding>inflateInternal(inflater, R.layout.viewholder_product_list_fill_width_img_renew, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from one.
   */
  @NonNull
  public static ViewholderProductListFillWidthImgRenewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderProductListFillWidthImgRenewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewholderProductListFillWidthImgRenewBinding>inflateInternal(inflater, R.layout.viewholder_product_list_fill_width_img_renew, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewholderProductListFillWidthImgRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderProductListFillWidthImgRenewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderProductListFillWidthImgRenewBinding)bind(component, view, R.layout.viewholder_product_list_fill_width_img_renew);
  }
}
