/*
 * Gives typed, non-null references to the views of the standard product item layout, plus a
 * nullable ProductItem as the layout's one bindable value. Callers get an instance from the static
 * factories. inflate builds a new view tree from the layout resource, and bind wraps a tree that
 * already exists. The shorter overloads only pass the default binding component on to the longer
 * ones. The constructor just stores what a subclass hands it, and how setData stores the item and
 * refreshes the views is left to that subclass.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.HeartButton;
import com.jaldeFen.android.renew.datastructure.ProductItem;

import per.wsj.library.AndRatingBar;

/**
 * Abstract, so every instance is a concrete subclass, normally reached through the inflate and
 * bind factories below.
 */
public abstract class ViewholderProductStandardRenewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductFrame;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final HeartButton ivWish;

  @NonNull
  public final AndRatingBar rbRatingBar;

  @NonNull
  public final LinearLayout rlDiscountScope;

  @NonNull
  public final RelativeLayout rlImgScope;

  @NonNull
  public final RelativeLayout rlMerchantTag;

  @NonNull
  public final RelativeLayout rlOOS;

  @NonNull
  public final RelativeLayout rlProductImage;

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
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRrp;

  @NonNull
  public final TextView tvRrpTitle;

  @NonNull
  public final TextView tvSaleMsg;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSoldout;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View vDivider;

  @Bindable
  protected ProductItem mData;

  /**
   * Assigns each view to the field of the same name, following parameter order. A subclass that
   * swapped two views of the same type would put the wrong widget in a field without any error.
   * _localFieldCount goes to ViewDataBinding for tracking observable fields.
   */
  protected ViewholderProductStandardRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProductFrame, ImageView ivProductImage, HeartButton ivWish,
      AndRatingBar rbRatingBar, LinearLayout rlDiscountScope, RelativeLayout rlImgScope,
      RelativeLayout rlMerchantTag, RelativeLayout rlOOS, RelativeLayout rlProductImage,
      RelativeLayout rlTag, RelativeLayout rlWish, TextView tvBrandName, TextView tvDiscount,
      TextView tvDiscountTitle, TextView tvPrice, TextView tvPrice2, TextView tvProductName,
      TextView tvRrp, TextView tvRrpTitle, TextView tvSaleMsg, TextView tvSize, TextView tvSoldout,
      TextView tvTag, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductFrame = ivProductFrame;
    this.ivProductImage = ivProductImage;
    this.ivWish = ivWish;
    this.rbRatingBar = rbRatingBar;
    this.rlDiscountScope = rlDiscountScope;
    this.rlImgScope = rlImgScope;
    this.rlMerchantTag = rlMerchantTag;
    this.rlOOS = rlOOS;
    this.rlProductImage = rlProductImage;
    this.rlTag = rlTag;
    this.rlWish = rlWish;
    this.tvBrandName = tvBrandName;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvProductName = tvProductName;
    this.tvRrp = tvRrp;
    this.tvRrpTitle = tvRrpTitle;
    this.tvSaleMsg = tvSaleMsg;
    this.tvSize = tvSize;
    this.tvSoldout = tvSoldout;
    this.tvTag = tvTag;
    this.vDivider = vDivider;
  }

  /**
   * The concrete subclass implements this, and null is allowed, so whatever it binds has to cope
   * with a missing item.
   */
  public abstract void setData(@Nullable ProductItem data);

  @Nullable
  public ProductItem getData() {
    // Returns null until setData receives an item, and again after setData(null).
    return mData;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root at
   * once. With false, root only supplies layout parameters, and the caller adds the returned root
   * view itself.
   */
  @NonNull
  public static ViewholderProductStandardRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderProductStandardRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every overload inflates the same layout.
    // inflateInternal is generic, and the declared return type selects the cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_product_standard_renew, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderProductStandardRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout parameters are applied until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderProductStandardRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_product_standard_renew, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static ViewholderProductStandardRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderProductStandardRenewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library picks the binding class for it. The cast only holds when
    // view came from this layout.
    return (ViewholderProductStandardRenewBinding)bind(component, view, R.layout.viewholder_product_standard_renew);
  }
}
