/*
 * Gives typed access to the views of the product detail recommendation layout and holds one
 * ProductItem as its bindable data. The static inflate and bind methods create or attach the
 * binding through ViewDataBinding with the default component. A concrete subclass fills the view
 * fields through the protected constructor and supplies setItemData. Callers reach views through
 * the public final fields, which are set once and never reassigned.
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

public abstract class ViewholderProductDetailRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductFrame;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * App-specific HeartButton view for the wish action inside rlWish.
   */
  @NonNull
  public final HeartButton ivWish;

  /**
   * Rating bar from the per.wsj library rather than the platform RatingBar.
   */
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
  protected ProductItem mItemData;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; each view must come
   * from the same inflated layout, and they are stored in parameter order.
   */
  protected ViewholderProductDetailRecommendationBinding(Object _bindingComponent, View _root,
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
   * Each concrete subclass decides how the item is stored and which views it updates.
   */
  public abstract void setItemData(@Nullable ProductItem itemData);

  @Nullable
  public ProductItem getItemData() {
    // Returns null until setItemData has stored an item.
    return mItemData;
  }

  @NonNull
  public static ViewholderProductDetailRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout params. Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderProductDetailRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderProductDetailRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, cast to this type by the
    // generic argument.
    return ViewDataBinding.<ViewholderProductDetailRecommendationBinding>inflateInternal(inflater, R.layout.viewholder_product_detail_recommendation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewholderProductDetailRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewholderProductDetailRecommendationBinding>inflateInternal(inflater, R.layout.viewholder_product_detail_recommendation, null, false, component);
  }

  public static ViewholderProductDetailRecommendationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderProductDetailRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view and casts it to this type.
    return (ViewholderProductDetailRecommendationBinding)bind(component, view, R.layout.viewholder_product_detail_recommendation);
  }
}
