/*
 * Holds typed references to the views of the fragment_checkout_renew layout. It also declares the
 * values that layout can bind: one CheckoutViewModel and six nullable Boolean flags. Callers get
 * an instance from the static inflate overloads, which build the view tree, or from bind, which
 * attaches to a tree already built. Every path ends in a ViewDataBinding helper given
 * R.layout.fragment_checkout_renew and a binding component. The constructor stores each view in a
 * final field, so those references stay fixed for the life of the binding. The setters are
 * abstract, and the getters only read protected fields, which only a subclass or this package can
 * write.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.newVM.CheckoutViewModel;

/**
 * Abstract because the seven set methods have no body here. A concrete subclass must supply them
 * along with ViewDataBinding's own abstract methods. This type fixes the public view fields and
 * accessors that fragment code compiles against.
 */
public abstract class FragmentCheckoutRenewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkoutBottomSheet;

  @NonNull
  public final LinearLayout checkoutBottomSheetTop;

  @NonNull
  public final LinearLayout checkoutCharges;

  @NonNull
  public final TextView checkoutChargesValue;

  @NonNull
  public final ConstraintLayout checkoutDeliveryAddr;

  @NonNull
  public final ImageView checkoutDeliveryAddrBtn;

  @NonNull
  public final TextView checkoutDeliveryAddrName;

  @NonNull
  public final TextView checkoutDeliveryAddrTitle;

  @NonNull
  public final ConstraintLayout checkoutDeliveryMethod;

  @NonNull
  public final ImageView checkoutDeliveryMethodBtn;

  @NonNull
  public final TextView checkoutDeliveryMethodTitle;

  @NonNull
  public final TextView checkoutDetails;

  @NonNull
  public final TextView checkoutDetailsPrice;

  @NonNull
  public final LinearLayout checkoutDiscount;

  @NonNull
  public final TextView checkoutDiscountValue;

  @NonNull
  public final CoordinatorLayout checkoutMain;

  @NonNull
  public final TextView checkoutPayBtn;

  @NonNull
  public final ImageView checkoutPaymentBtn;

  @NonNull
  public final ImageView checkoutPaymentIcon;

  @NonNull
  public final TextView checkoutPaymentInfo;

  @NonNull
  public final TextView checkoutPaymentName;

  @NonNull
  public final TextView checkoutPaymentTitle;

  /**
   * checkoutPromotionCodeInput and the other EditText fields are not tied to any bindable variable
   * in this class. User input is therefore read from them directly, for example through getText(),
   * which returns an Editable that may be empty.
   */
  @NonNull
  public final EditText checkoutPromotionCodeInput;

  @NonNull
  public final NestedScrollView checkoutScroll;

  @NonNull
  public final LinearLayout checkoutShippingFee;

  @NonNull
  public final TextView checkoutShippingFeeValue;

  @NonNull
  public final EditText checkoutStrawPointInput;

  @NonNull
  public final TextView checkoutStrawPointTitle;

  @NonNull
  public final TextView checkoutTotalAmount;

  @NonNull
  public final TextView checkoutTotalAmountValue;

  @NonNull
  public final TextView checkoutTotalItem;

  @NonNull
  public final TextView checkoutTotalItemValue;

  @NonNull
  public final TextView checkoutUseCodeBtn;

  @NonNull
  public final TextView checkoutUsePointBtn;

  @NonNull
  public final RelativeLayout clPaymentMethod;

  @NonNull
  public final EditText etHappyGoPoint;

  @NonNull
  public final EditText etStaffDepartment;

  @NonNull
  public final EditText etStaffIdNum;

  @NonNull
  public final EditText etStaffLastName;

  @NonNull
  public final ImageView iFrameAddrBtn;

  @NonNull
  public final ConstraintLayout iFrameAddrScope;

  @NonNull
  public final TextView iFrameAddrTitle;

  @NonNull
  public final ImageView ivCheckoutCharges;

  @NonNull
  public final ImageView ivCheckoutDiscount;

  @NonNull
  public final ImageView ivCheckoutShippingFee;

  @NonNull
  public final ImageView kelockerAddrBtn;

  @NonNull
  public final ConstraintLayout kelockerAddrScope;

  @NonNull
  public final TextView kelockerAddrTitle;

  @NonNull
  public final LinearLayout llChargesDetail;

  @NonNull
  public final LinearLayout llCheckoutOderSummary;

  @NonNull
  public final LinearLayout llDiscountDetail;

  @NonNull
  public final LinearLayout llHappyGoLoingScope;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llShippingFeeDetail;

  @NonNull
  public final RadioButton rbEhsn;

  @NonNull
  public final RadioButton rbStrawberryNet;

  @NonNull
  public final RadioGroup rgEhsn;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * rvProd and rvSpecialOffer show no rows until a caller gives each an adapter and a layout
   * manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView rvProd;

  @NonNull
  public final RecyclerView rvSpecialOffer;

  @NonNull
  public final TextView tvCheckoutDeliveryAddr;

  @NonNull
  public final TextView tvCheckoutDeliveryPhone;

  @NonNull
  public final TextView tvDeliveryAddressEmptyHint;

  @NonNull
  public final TextView tvDeliveryAddressRequiredField;

  @NonNull
  public final TextView tvEhsnPromoHint;

  @NonNull
  public final TextView tvHappyGoUse;

  @NonNull
  public final TextView tvHappyGoUsePoint;

  @NonNull
  public final TextView tvKelockerAddr;

  @NonNull
  public final TextView tvKelockerAddressEmptyHint;

  @NonNull
  public final TextView tvKelockerName;

  @NonNull
  public final TextView tvLoginHappyGo;

  @NonNull
  public final TextView tvLogoutHappyGo;

  @NonNull
  public final TextView tvPaymentMethodRequiredField;

  @NonNull
  public final TextView tvPointError;

  @NonNull
  public final TextView tvPromoErrorHint;

  @NonNull
  public final TextView tvSBNPromoHint;

  @NonNull
  public final TextView tvSbnPointHint;

  @NonNull
  public final TextView tvSelfPickAddressRequiredField;

  @NonNull
  public final TextView tvShipFee;

  @NonNull
  public final TextView tvStaffDepartmentHint;

  @NonNull
  public final TextView tvStaffIdNumHint;

  @NonNull
  public final TextView tvStaffLastNumHint;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tviFrameAddr;

  @NonNull
  public final TextView tviFrameAddressEmptyHint;

  @NonNull
  public final TextView tviFrameName;

  @NonNull
  public final TextView tviFramePhone;

  @NonNull
  public final TextView tviFrameSelfPickAddressRequiredField;

  @NonNull
  public final TextView tvkelockerPhone;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vCheckoutOderSummary;

  /**
   * Only the WebView reference is held here. Its settings, clients and any page it loads are set
   * up by code that uses the binding.
   */
  @NonNull
  public final WebView wvPayment3DsGetSessionId;

  @Bindable
  protected CheckoutViewModel mVm;

  /**
   * Boxed Boolean, so each flag has three states: null until something is stored, then TRUE or
   * FALSE. Java code that unboxes a getter's result while it is still null throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsCampaignEhsn;

  @Bindable
  protected Boolean mIsStaffAccount;

  /**
   * mIsTwRegion and mIsHkRegion are separate fields, and nothing in this class keeps them
   * exclusive. Both may be TRUE, FALSE or null at the same time.
   */
  @Bindable
  protected Boolean mIsTwRegion;

  @Bindable
  protected Boolean mIsHkRegion;

  @Bindable
  protected Boolean mIsGuest;

  /**
   * Several neighbouring parameters share a type; for example, checkoutDetails and
   * checkoutDetailsPrice are both TextView. A subclass that swaps two such arguments still
   * compiles but points the fields at the wrong widgets. _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass will watch.
   */
  protected FragmentCheckoutRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout checkoutBottomSheet, LinearLayout checkoutBottomSheetTop,
      LinearLayout checkoutCharges, TextView checkoutChargesValue,
      ConstraintLayout checkoutDeliveryAddr, ImageView checkoutDeliveryAddrBtn,
      TextView checkoutDeliveryAddrName, TextView checkoutDeliveryAddrTitle,
      ConstraintLayout checkoutDeliveryMethod, ImageView checkoutDeliveryMethodBtn,
      TextView checkoutDeliveryMethodTitle, TextView checkoutDetails,
      TextView checkoutDetailsPrice, LinearLayout checkoutDiscount,
      TextView checkoutDiscountValue, CoordinatorLayout checkoutMain, TextView checkoutPayBtn,
      ImageView checkoutPaymentBtn, ImageView checkoutPaymentIcon, TextView checkoutPaymentInfo,
      TextView checkoutPaymentName, TextView checkoutPaymentTitle,
      EditText checkoutPromotionCodeInput, NestedScrollView checkoutScroll,
      LinearLayout checkoutShippingFee, TextView checkoutShippingFeeValue,
      EditText checkoutStrawPointInput, TextView checkoutStrawPointTitle,
      TextView checkoutTotalAmount, TextView checkoutTotalAmountValue, TextView checkoutTotalItem,
      TextView checkoutTotalItemValue, TextView checkoutUseCodeBtn, TextView checkoutUsePointBtn,
      RelativeLayout clPaymentMethod, EditText etHappyGoPoint, EditText etStaffDepartment,
      EditText etStaffIdNum, EditText etStaffLastName, ImageView iFrameAddrBtn,
      ConstraintLayout iFrameAddrScope, TextView iFrameAddrTitle, ImageView ivCheckoutCharges,
      ImageView ivCheckoutDiscount, ImageView ivCheckoutShippingFee, ImageView kelockerAddrBtn,
      ConstraintLayout kelockerAddrScope, TextView kelockerAddrTitle, LinearLayout llChargesDetail,
      LinearLayout llCheckoutOderSummary, LinearLayout llDiscountDetail,
      LinearLayout llHappyGoLoingScope, LinearLayout llPaymentMethod,
      LinearLayout llShippingFeeDetail, RadioButton rbEhsn, RadioButton rbStrawberryNet,
      RadioGroup rgEhsn, RelativeLayout rlLoading, RecyclerView rvProd,
      RecyclerView rvSpecialOffer, TextView tvCheckoutDeliveryAddr,
      TextView tvCheckoutDeliveryPhone, TextView tvDeliveryAddressEmptyHint,
      TextView tvDeliveryAddressRequiredField, TextView tvEhsnPromoHint, TextView tvHappyGoUse,
      TextView tvHappyGoUsePoint, TextView tvKelockerAddr, TextView tvKelockerAddressEmptyHint,
      TextView tvKelockerName, TextView tvLoginHappyGo, TextView tvLogoutHappyGo,
      TextView tvPaymentMethodRequiredField, TextView tvPointError, TextView tvPromoErrorHint,
      TextView tvSBNPromoHint, TextView tvSbnPointHint, TextView tvSelfPickAddressRequiredField,
      TextView tvShipFee, TextView tvStaffDepartmentHint, TextView tvStaffIdNumHint,
      TextView tvStaffLastNumHint, TextView tvTotalValue, TextView tviFrameAddr,
      TextView tviFrameAddressEmptyHint, TextView tviFrameName, TextView tviFramePhone,
      TextView tviFrameSelfPickAddressRequiredField, TextView tvkelockerPhone,
      View vCheckoutOderSummary, WebView wvPayment3DsGetSessionId) {
    // Java requires the superclass call first. It records the binding component and root view
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once in this body or the class does not compile,
    // so adding a view means adding both a parameter and an assignment.
    this.checkoutBottomSheet = checkoutBottomSheet;
    this.checkoutBottomSheetTop = checkoutBottomSheetTop;
    this.checkoutCharges = checkoutCharges;
    this.checkoutChargesValue = checkoutChargesValue;
    this.checkoutDeliveryAddr = checkoutDeliveryAddr;
    this.checkoutDeliveryAddrBtn = checkoutDeliveryAddrBtn;
    this.checkoutDeliveryAddrName = checkoutDeliveryAddrName;
    this.checkoutDeliveryAddrTitle = checkoutDeliveryAddrTitle;
    this.checkoutDeliveryMethod = checkoutDeliveryMethod;
    this.checkoutDeliveryMethodBtn = checkoutDeliveryMethodBtn;
    this.checkoutDeliveryMethodTitle = checkoutDeliveryMethodTitle;
    this.checkoutDetails = checkoutDetails;
    this.checkoutDetailsPrice = checkoutDetailsPrice;
    this.checkoutDiscount = checkoutDiscount;
    this.checkoutDiscountValue = checkoutDiscountValue;
    this.checkoutMain = checkoutMain;
    this.checkoutPayBtn = checkoutPayBtn;
    this.checkoutPaymentBtn = checkoutPaymentBtn;
    this.checkoutPaymentIcon = checkoutPaymentIcon;
    this.checkoutPaymentInfo = checkoutPaymentInfo;
    this.checkoutPaymentName = checkoutPaymentName;
    this.checkoutPaymentTitle = checkoutPaymentTitle;
    this.checkoutPromotionCodeInput = checkoutPromotionCodeInput;
    this.checkoutScroll = checkoutScroll;
    this.checkoutShippingFee = checkoutShippingFee;
    this.checkoutShippingFeeValue = checkoutShippingFeeValue;
    this.checkoutStrawPointInput = checkoutStrawPointInput;
    this.checkoutStrawPointTitle = checkoutStrawPointTitle;
    this.checkoutTotalAmount = checkoutTotalAmount;
    this.checkoutTotalAmountValue = checkoutTotalAmountValue;
    this.checkoutTotalItem = checkoutTotalItem;
    this.checkoutTotalItemValue = checkoutTotalItemValue;
    this.checkoutUseCodeBtn = checkoutUseCodeBtn;
    this.checkoutUsePointBtn = checkoutUsePointBtn;
    this.clPaymentMethod = clPaymentMethod;
    this.etHappyGoPoint = etHappyGoPoint;
    this.etStaffDepartment = etStaffDepartment;
    this.etStaffIdNum = etStaffIdNum;
    this.etStaffLastName = etStaffLastName;
    this.iFrameAddrBtn = iFrameAddrBtn;
    this.iFrameAddrScope = iFrameAddrScope;
    this.iFrameAddrTitle = iFrameAddrTitle;
    this.ivCheckoutCharges = ivCheckoutCharges;
    this.ivCheckoutDiscount = ivCheckoutDiscount;
    this.ivCheckoutShippingFee = ivCheckoutShippingFee;
    this.kelockerAddrBtn = kelockerAddrBtn;
    this.kelockerAddrScope = kelockerAddrScope;
    this.kelockerAddrTitle = kelockerAddrTitle;
    this.llChargesDetail = llChargesDetail;
    this.llCheckoutOderSummary = llCheckoutOderSummary;
    this.llDiscountDetail = llDiscountDetail;
    this.llHappyGoLoingScope = llHappyGoLoingScope;
    this.llPaymentMethod = llPaymentMethod;
    this.llShippingFeeDetail = llShippingFeeDetail;
    this.rbEhsn = rbEhsn;
    this.rbStrawberryNet = rbStrawberryNet;
    this.rgEhsn = rgEhsn;
    this.rlLoading = rlLoading;
    this.rvProd = rvProd;
    this.rvSpecialOffer = rvSpecialOffer;
    this.tvCheckoutDeliveryAddr = tvCheckoutDeliveryAddr;
    this.tvCheckoutDeliveryPhone = tvCheckoutDeliveryPhone;
    this.tvDeliveryAddressEmptyHint = tvDeliveryAddressEmptyHint;
    this.tvDeliveryAddressRequiredField = tvDeliveryAddressRequiredField;
    this.tvEhsnPromoHint = tvEhsnPromoHint;
    this.tvHappyGoUse = tvHappyGoUse;
    this.tvHappyGoUsePoint = tvHappyGoUsePoint;
    this.tvKelockerAddr = tvKelockerAddr;
    this.tvKelockerAddressEmptyHint = tvKelockerAddressEmptyHint;
    this.tvKelockerName = tvKelockerName;
    this.tvLoginHappyGo = tvLoginHappyGo;
    this.tvLogoutHappyGo = tvLogoutHappyGo;
    this.tvPaymentMethodRequiredField = tvPaymentMethodRequiredField;
    this.tvPointError = tvPointError;
    this.tvPromoErrorHint = tvPromoErrorHint;
    this.tvSBNPromoHint = tvSBNPromoHint;
    this.tvSbnPointHint = tvSbnPointHint;
    this.tvSelfPickAddressRequiredField = tvSelfPickAddressRequiredField;
    this.tvShipFee = tvShipFee;
    this.tvStaffDepartmentHint = tvStaffDepartmentHint;
    this.tvStaffIdNumHint = tvStaffIdNumHint;
    this.tvStaffLastNumHint = tvStaffLastNumHint;
    this.tvTotalValue = tvTotalValue;
    this.tviFrameAddr = tviFrameAddr;
    this.tviFrameAddressEmptyHint = tviFrameAddressEmptyHint;
    this.tviFrameName = tviFrameName;
    this.tviFramePhone = tviFramePhone;
    this.tviFrameSelfPickAddressRequiredField = tviFrameSelfPickAddressRequiredField;
    this.tvkelockerPhone = tvkelockerPhone;
    this.vCheckoutOderSummary = vCheckoutOderSummary;
    this.wvPayment3DsGetSessionId = wvPayment3DsGetSessionId;
  }

  /**
   * Has no body here. getVm returns mVm, so it reflects a value passed in only if the subclass
   * writes mVm.
   */
  public abstract void setVm(@Nullable CheckoutViewModel vm);

  @Nullable
  public CheckoutViewModel getVm() {
    return mVm;
  }

  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  /**
   * Returns the raw field, so a caller gets null, not FALSE, before any loading state has been
   * stored.
   */
  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsCampaignEhsn(@Nullable Boolean IsCampaignEhsn);

  @Nullable
  public Boolean getIsCampaignEhsn() {
    return mIsCampaignEhsn;
  }

  public abstract void setIsStaffAccount(@Nullable Boolean IsStaffAccount);

  @Nullable
  public Boolean getIsStaffAccount() {
    return mIsStaffAccount;
  }

  public abstract void setIsTwRegion(@Nullable Boolean IsTwRegion);

  @Nullable
  public Boolean getIsTwRegion() {
    return mIsTwRegion;
  }

  public abstract void setIsHkRegion(@Nullable Boolean IsHkRegion);

  @Nullable
  public Boolean getIsHkRegion() {
    return mIsHkRegion;
  }

  public abstract void setIsGuest(@Nullable Boolean IsGuest);

  @Nullable
  public Boolean getIsGuest() {
    return mIsGuest;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(), which is null unless one was set with
   * setDefaultComponent. With attachToRoot true, the new tree is added to root; with false, root
   * only supplies layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentCheckoutRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both container overloads end here. inflateInternal inflates R.layout.fragment_checkout_renew
   * through DataBindingUtil, and the type argument casts the binding built for that layout to this
   * class.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutRenewBinding>inflateInternal(inflater, R.layout.fragment_checkout_renew, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied, and the caller must
   * add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentCheckoutRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutRenewBinding>inflateInternal(inflater, R.layout.fragment_checkout_renew, null, false, component);
  }

  /**
   * Attaches a binding to a tree already inflated from fragment_checkout_renew. view should be
   * that layout's root, and no new views are created.
   */
  public static FragmentCheckoutRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the helper built the binding for R.layout.fragment_checkout_renew, which
    // holds only when view came from that layout.
    return (FragmentCheckoutRenewBinding)bind(component, view, R.layout.fragment_checkout_renew);
  }
}
