/*
 * Declares the typed view references and bindable variables for the fragment_product_detail_renew
 * layout, plus static entry points that build or attach a binding for it. inflate creates the view
 * tree from the layout, and bind wraps a tree that already exists. Both paths return this abstract
 * type, whose concrete subclass fills the final view fields through the constructor. Four nullable
 * variables are held in protected fields. Their setters are abstract, and the getters simply
 * return those fields, so a getter reads whatever the last setter call stored.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.HeartButton;
import com.jaldeFen.android.renew.customviews.BannerViewRenewPager;
import com.jaldeFen.android.renew.newVM.ProductViewModel;

import per.wsj.library.AndRatingBar;

/**
 * A subclass supplies every view through the constructor and implements the four setters. Nothing
 * here writes the bindable fields.
 */
abstract public class FragmentProductDetailRenewBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so the references stay fixed
   * for the binding's lifetime. Content and visibility changes go through the views themselves.
   */
  @NonNull
  public final BannerViewRenewPager banner;

  @NonNull
  public final HeartButton btnWishlist;

  @NonNull
  public final LinearLayout countScope;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLightBox;

  @NonNull
  public final ImageView ivSoldMsgClose;

  @NonNull
  public final ImageView ivTaxMsgIcon;

  @NonNull
  public final LinearLayout llAddToBag;

  @NonNull
  public final LinearLayout llAfterTaxShopPrice;

  @NonNull
  public final LinearLayout llColorSize;

  @NonNull
  public final RelativeLayout llCopy;

  @NonNull
  public final RelativeLayout llFloatBar;

  @NonNull
  public final LinearLayout llLightBox;

  @NonNull
  public final LinearLayout llMerchant;

  @NonNull
  public final LinearLayout llProductRecently;

  @NonNull
  public final LinearLayout llProductRecommendation;

  @NonNull
  public final LinearLayout llProductReview;

  @NonNull
  public final LinearLayout llProductStoryScope;

  @NonNull
  public final LinearLayout llRetailPrice;

  @NonNull
  public final LinearLayout llSeeAllShadeScope;

  @NonNull
  public final LinearLayout llTagSection;

  @NonNull
  public final LinearLayout llTaxMsg;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final ProgressBar pbProductRecently;

  @NonNull
  public final ProgressBar pbProductRecommendation;

  /**
   * The rating bar type comes from the per.wsj library rather than the platform RatingBar, so its
   * methods follow that library.
   */
  @NonNull
  public final AndRatingBar rbRatingBar;

  @NonNull
  public final RelativeLayout rlAddToBagMsg;

  @NonNull
  public final RelativeLayout rlColorSizeScope;

  @NonNull
  public final LinearLayout rlDiscountScope;

  @NonNull
  public final RelativeLayout rlMerchantTag;

  @NonNull
  public final RelativeLayout rlPriceInfo;

  @NonNull
  public final RelativeLayout rlRating;

  @NonNull
  public final RelativeLayout rlSaleInfo;

  @NonNull
  public final RelativeLayout rlSoldMsg;

  @NonNull
  public final RelativeLayout rlTag1;

  @NonNull
  public final RecyclerView rvAttributes;

  @NonNull
  public final RecyclerView rvColorSizeSample;

  @NonNull
  public final RecyclerView rvComboSet;

  @NonNull
  public final RecyclerView rvProductRecently;

  @NonNull
  public final RecyclerView rvProductRecommendation;

  @NonNull
  public final RecyclerView rvProductReview;

  @NonNull
  public final RecyclerView rvVideoView;

  @NonNull
  public final TextView tvAddToBag;

  @NonNull
  public final TextView tvAllReviews;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvColorSize;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopySaleMsg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDecrease;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvEarnDiscountHint;

  @NonNull
  public final TextView tvFranchiseShare;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvLowStockMsg;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvNetWeight;

  @NonNull
  public final TextView tvNoti;

  @NonNull
  public final TextView tvPVMsg;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvRatingAvg;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvRetailPriceTxt;

  @NonNull
  public final TextView tvSaleMsg;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeeAllProductStory;

  @NonNull
  public final TextView tvSoldMsg;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTaxMsgTxt;

  @NonNull
  public final TextView tvWriteReview;

  @NonNull
  public final View vCopySplit;

  @NonNull
  public final View vLine;

  /**
   * This field holds a nested binding rather than a view. The views of that part of the layout are
   * reached through the nested binding's own fields.
   */
  @NonNull
  public final ViewholderPromoBannerBinding vPromoBanner;

  /**
   * ViewStubProxy wraps a stub that is inflated later. Its root view and binding exist only after
   * inflation, so check isInflated before using them.
   */
  @NonNull
  public final ViewStubProxy vsLoading;

  @NonNull
  public final WebView wvProductStory;

  /**
   * The bindable fields are protected so the implementing subclass can write them. Each is a
   * reference type and starts as null until its setter runs.
   */
  @Bindable
  protected ProductViewModel mVm;

  @Bindable
  protected String mPvValue;

  /**
   * A Boolean rather than a boolean, so null is a third state beside true and false, and readers
   * of getIsShowFranchise must handle it.
   */
  @Bindable
  protected Boolean mIsShowFranchise;

  @Bindable
  protected String mLowStockMsg;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed variables from it.
   * The view arguments are stored as given, without checks.
   */
  protected FragmentProductDetailRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewRenewPager banner, HeartButton btnWishlist,
      LinearLayout countScope, ImageView ivImage, ImageView ivLightBox, ImageView ivSoldMsgClose,
      ImageView ivTaxMsgIcon, LinearLayout llAddToBag, LinearLayout llAfterTaxShopPrice,
      LinearLayout llColorSize, RelativeLayout llCopy, RelativeLayout llFloatBar,
      LinearLayout llLightBox, LinearLayout llMerchant, LinearLayout llProductRecently,
      LinearLayout llProductRecommendation, LinearLayout llProductReview,
      LinearLayout llProductStoryScope, LinearLayout llRetailPrice, LinearLayout llSeeAllShadeScope,
      LinearLayout llTagSection, LinearLayout llTaxMsg, NestedScrollView nsvMain,
      ProgressBar pbProductRecently, ProgressBar pbProductRecommendation, AndRatingBar rbRatingBar,
      RelativeLayout rlAddToBagMsg, RelativeLayout rlColorSizeScope,
      LinearLayout rlDiscountScope, RelativeLayout rlMerchantTag,
      RelativeLayout rlPriceInfo, RelativeLayout rlRating, RelativeLayout rlSaleInfo,
      RelativeLayout rlSoldMsg, RelativeLayout rlTag1, RecyclerView rvAttributes,
      RecyclerView rvColorSizeSample, RecyclerView rvComboSet, RecyclerView rvProductRecently,
      RecyclerView rvProductRecommendation, RecyclerView rvProductReview,
      RecyclerView rvVideoView, TextView tvAddToBag, TextView tvAllReviews, TextView tvBrandName,
      TextView tvColorSize, TextView tvCopy, TextView tvCopySaleMsg, TextView tvCount,
      TextView tvDecrease, TextView tvDiscount, TextView tvDiscountPrice,
      TextView tvEarnDiscountHint, TextView tvFranchiseShare, TextView tvIncrease,
      TextView tvLowStockMsg, TextView tvMerchant, TextView tvNetWeight, TextView tvNoti,
      TextView tvPVMsg, TextView tvPrice2, TextView tvProductName, TextView tvProductSize,
      TextView tvRatingAvg, TextView tvRetailPrice, TextView tvRetailPriceTxt,
      TextView tvSaleMsg, TextView tvSave, TextView tvSeeAllProductStory, TextView tvSoldMsg,
      TextView tvTag1, TextView tvTaxMsgTxt, TextView tvWriteReview, View vCopySplit, View vLine,
      ViewholderPromoBannerBinding vPromoBanner, ViewStubProxy vsLoading, WebView wvProductStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnWishlist = btnWishlist;
    this.countScope = countScope;
    this.ivImage = ivImage;
    this.ivLightBox = ivLightBox;
    this.ivSoldMsgClose = ivSoldMsgClose;
    this.ivTaxMsgIcon = ivTaxMsgIcon;
    this.llAddToBag = llAddToBag;
    this.llAfterTaxShopPrice = llAfterTaxShopPrice;
    this.llColorSize = llColorSize;
    this.llCopy = llCopy;
    this.llFloatBar = llFloatBar;
    this.llLightBox = llLightBox;
    this.llMerchant = llMerchant;
    this.llProductRecently = llProductRecently;
    this.llProductRecommendation = llProductRecommendation;
    this.llProductReview = llProductReview;
    this.llProductStoryScope = llProductStoryScope;
    this.llRetailPrice = llRetailPrice;
    this.llSeeAllShadeScope = llSeeAllShadeScope;
    this.llTagSection = llTagSection;
    this.llTaxMsg = llTaxMsg;
    this.nsvMain = nsvMain;
    this.pbProductRecently = pbProductRecently;
    this.pbProductRecommendation = pbProductRecommendation;
    this.rbRatingBar = rbRatingBar;
    this.rlAddToBagMsg = rlAddToBagMsg;
    this.rlColorSizeScope = rlColorSizeScope;
    this.rlDiscountScope = rlDiscountScope;
    this.rlMerchantTag = rlMerchantTag;
    this.rlPriceInfo = rlPriceInfo;
    this.rlRating = rlRating;
    this.rlSaleInfo = rlSaleInfo;
    this.rlSoldMsg = rlSoldMsg;
    this.rlTag1 = rlTag1;
    this.rvAttributes = rvAttributes;
    this.rvColorSizeSample = rvColorSizeSample;
    this.rvComboSet = rvComboSet;
    this.rvProductRecently = rvProductRecently;
    this.rvProductRecommendation = rvProductRecommendation;
    this.rvProductReview = rvProductReview;
    this.rvVideoView = rvVideoView;
    this.tvAddToBag = tvAddToBag;
    this.tvAllReviews = tvAllReviews;
    this.tvBrandName = tvBrandName;
    this.tvColorSize = tvColorSize;
    this.tvCopy = tvCopy;
    this.tvCopySaleMsg = tvCopySaleMsg;
    this.tvCount = tvCount;
    this.tvDecrease = tvDecrease;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvEarnDiscountHint = tvEarnDiscountHint;
    this.tvFranchiseShare = tvFranchiseShare;
    this.tvIncrease = tvIncrease;
    this.tvLowStockMsg = tvLowStockMsg;
    this.tvMerchant = tvMerchant;
    this.tvNetWeight = tvNetWeight;
    this.tvNoti = tvNoti;
    this.tvPVMsg = tvPVMsg;
    this.tvPrice2 = tvPrice2;
    this.tvProductName = tvProductName;
    this.tvProductSize = tvProductSize;
    this.tvRatingAvg = tvRatingAvg;
    this.tvRetailPrice = tvRetailPrice;
    this.tvRetailPriceTxt = tvRetailPriceTxt;
    this.tvSaleMsg = tvSaleMsg;
    this.tvSave = tvSave;
    this.tvSeeAllProductStory = tvSeeAllProductStory;
    this.tvSoldMsg = tvSoldMsg;
    this.tvTag1 = tvTag1;
    this.tvTaxMsgTxt = tvTaxMsgTxt;
    this.tvWriteReview = tvWriteReview;
    this.vCopySplit = vCopySplit;
    this.vLine = vLine;
    this.vPromoBanner = vPromoBanner;
    this.vsLoading = vsLoading;
    this.wvProductStory = wvProductStory;
  }

  /**
   * A subclass implements this. getVm returns whatever mVm holds, so it is null until this setter
   * stores a value.
   */
  public abstract void setVm(@Nullable ProductViewModel vm);

  @Nullable
  public ProductViewModel getVm() {
    return mVm;
  }

  /**
   * Counterpart of getPvValue; that getter reads only the protected field this setter's
   * implementation writes.
   */
  public abstract void setPvValue(@Nullable String pvValue);

  @Nullable
  public String getPvValue() {
    return mPvValue;
  }

  /**
   * Takes a Boolean, so passing null is allowed and is distinct from false.
   */
  public abstract void setIsShowFranchise(@Nullable Boolean isShowFranchise);

  @Nullable
  public Boolean getIsShowFranchise() {
    return mIsShowFranchise;
  }

  /**
   * Counterpart of getLowStockMsg, which stays null until a value is set here.
   */
  public abstract void setLowStockMsg(@Nullable String lowStockMsg);

  @Nullable
  public String getLowStockMsg() {
    return mLowStockMsg;
  }

  /**
   * Uses the default component held by DataBindingUtil. root supplies the layout parameters and,
   * when attachToRoot is true, also receives the inflated view.
   */
  @NonNull
  public static FragmentProductDetailRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for callers that pass their own component. The layout id is fixed to
   * fragment_product_detail_renew, so this always builds this layout's binding.
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailRenewBinding>inflateInternal(inflater, R.layout.fragment_product_detail_renew, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new view is not attached, and LayoutInflater ignores the layout
   * parameters on the XML root element.
   */
  @NonNull
  public static FragmentProductDetailRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailRenewBinding>inflateInternal(inflater, R.layout.fragment_product_detail_renew, null, false, component);
  }

  /**
   * For a view already inflated from fragment_product_detail_renew. The view passed in should be
   * that layout's root.
   */
  @NonNull
  public static FragmentProductDetailRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailRenewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the ViewDataBinding bind helper returns the base type.
    return (FragmentProductDetailRenewBinding)bind(component, view, R.layout.fragment_product_detail_renew);
  }
}
