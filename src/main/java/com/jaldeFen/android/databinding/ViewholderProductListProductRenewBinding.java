/*
 * Data-binding base for one product-list row: it holds final references to the row's views, from
 * the image and wish heart to the rating bar, price texts, tag and divider, plus the bound
 * product. A subclass fills the view fields through the protected constructor and implements
 * setItemData to store the product and schedule a rebind. The static inflate and bind factories
 * both go to ViewDataBinding with one fixed layout resource id. Either way the caller gets a ready
 * binding whose fields point into that layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take one.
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

import com.jaldeFen.android.customviews.HeartButton;
import com.jaldeFen.android.renew.datastructure.ProductListResponse;

import per.wsj.library.AndRatingBar;

/**
 * Abstract so that the concrete binding class supplies the binding logic while callers depend only
 * on these fields and factories.
 */
public abstract class ViewholderProductListProductRenewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final HeartButton ivWish;

  @NonNull
  public final AndRatingBar rbRatingBar;

  @NonNull
  public final RelativeLayout rlDiscountScope;

  @NonNull
  public final RelativeLayout rlImgScope;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final RelativeLayout rlWish;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRrp;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View vDivider;

  /**
   * The product currently shown, written by the subclass's setItemData and returned unchanged by
   * getItemData, null until one is set.
   */
  @Bindable
  protected ProductListResponse.Product mItemData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the view arguments come in the same order as the fields they fill.
   */
  protected ViewholderProductListProductRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProductImage, ImageView ivSave, HeartButton ivWish,
      AndRatingBar rbRatingBar, RelativeLayout rlDiscountScope, RelativeLayout rlImgScope,
      RelativeLayout rlTag, RelativeLayout rlWish, TextView tvBrandName, TextView tvDiscount,
      TextView tvDiscountTitle, TextView tvPrice, TextView tvProductName, TextView tvRrp,
      TextView tvSize, TextView tvTag, View vDivider) {
    // The superclass must be set up first, since it owns the root view and the slots that observed
    // objects are registered in.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.ivSave = ivSave;
    this.ivWish = ivWish;
    this.rbRatingBar = rbRatingBar;
    this.rlDiscountScope = rlDiscountScope;
    this.rlImgScope = rlImgScope;
    this.rlTag = rlTag;
    this.rlWish = rlWish;
    this.tvBrandName = tvBrandName;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRrp = tvRrp;
    this.tvSize = tvSize;
    this.tvTag = tvTag;
    this.vDivider = vDivider;
  }

  /**
   * Implementations store the product, observe it and request a rebind; null is allowed and leaves
   * the row with empty values.
   */
  public abstract void setItemData(@Nullable ProductListResponse.Product itemData);

  @Nullable
  public ProductListResponse.Product getItemData() {
    return mItemData;
  }

  @NonNull
  public static ViewholderProductListProductRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderProductListProductRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderProductListProductRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<ViewholderProductListProductRenewBinding>inflateInternal(inflater, 2131558835, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewholderProductListProductRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above with a null parent and no attachment.
    return ViewDataBinding.<ViewholderProductListProductRenewBinding>inflateInternal(inflater, 2131558835, null, false, component);
  }

  @NonNull
  public static ViewholderProductListProductRenewBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderProductListProductRenewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup uses the same layout id as inflate.
    return (ViewholderProductListProductRenewBinding)bind(component, view, 2131558835);
  }
}
