/*
 * Gives typed access to the seven views of the product property color layout (two images, two
 * relative layouts, three text views) and holds its one bindable variable, a
 * ProductDetailItemV2Renew item. Factories either inflate
 * R.layout.viewholder_product_property_color through ViewDataBinding.inflateInternal or wrap an
 * inflated view through ViewDataBinding.bind. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(). Callers hand data in through setItem, which the concrete
 * class implements to store the item and schedule a pass that fills the views.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew;

/**
 * Abstract; setItem is left to the concrete class, while the view fields are final and set once by
 * the protected constructor.
 */
public abstract class ViewholderProductPropertyColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imPropertyImage;

  @NonNull
  public final ImageView ivSelectedBg;

  @NonNull
  public final RelativeLayout llPropertyUnit;

  @NonNull
  public final RelativeLayout rlPropertyImage;

  @NonNull
  public final TextView tvColorSaleTitle;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvPropertyPrice;

  @Bindable
  protected ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew mItem;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the concrete class gives 1, one slot for
   * observing the item.
   */
  protected ViewholderProductPropertyColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imPropertyImage, ImageView ivSelectedBg,
      RelativeLayout llPropertyUnit, RelativeLayout rlPropertyImage, TextView tvColorSaleTitle,
      TextView tvPropertyName, TextView tvPropertyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imPropertyImage = imPropertyImage;
    this.ivSelectedBg = ivSelectedBg;
    this.llPropertyUnit = llPropertyUnit;
    this.rlPropertyImage = rlPropertyImage;
    this.tvColorSaleTitle = tvColorSaleTitle;
    this.tvPropertyName = tvPropertyName;
    this.tvPropertyPrice = tvPropertyPrice;
  }

  /**
   * Implementations store the item and request a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew item);

  /**
   * Returns the last item passed to setItem, or null before any call.
   */
  @Nullable
  public ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static ViewholderProductPropertyColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderProductPropertyColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderProductPropertyColorBinding>inflateInternal(inflater, R.layout.viewholder_product_property_color, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderProductPropertyColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderProductPropertyColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderProductPropertyColorBinding>inflateInternal(inflater, R.layout.viewholder_product_property_color, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ViewholderProductPropertyColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderProductPropertyColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderProductPropertyColorBinding)bind(component, view, R.layout.viewholder_product_property_color);
  }
}
