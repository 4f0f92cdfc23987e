/*
 * Holds typed references to every id-bearing view of the shopping-cart layout, two nested
 * promo-banner bindings, and two bindable values: the cart response and the country/region
 * response. Callers get an instance through the static inflate or bind factories, which resolve
 * against R.layout.fragment_shopping_cart_renew and pass DataBindingUtil's default component when
 * none is given. The setters are abstract, so a concrete subclass decides how a new cart or
 * country value reaches the views. The getters return the protected fields as they stand, which
 * means null until a subclass assigns them.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse;

public abstract class FragmentShoppingCartRenewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbSelectAll;

    @NonNull
    public final EditText etPromotionCode;

    @NonNull
    public final ImageView ivBackToTop;

    @NonNull
    public final ImageView ivCheckoutCharges;

    @NonNull
    public final ImageView ivCheckoutDiscount;

    @NonNull
    public final ImageView ivCheckoutShippingFee;

    @NonNull
    public final ImageView ivCountryDropdown;

    @NonNull
    public final ImageView ivNotiDownArrow;

    @NonNull
    public final ImageView ivShipCountry;

    @NonNull
    public final LinearLayout llCartDetail;

    @NonNull
    public final LinearLayout llCharges;

    @NonNull
    public final LinearLayout llChargesDetail;

    @NonNull
    public final LinearLayout llDiscount;

    @NonNull
    public final LinearLayout llDiscountDetail;

    @NonNull
    public final LinearLayout llNoProduct;

    @NonNull
    public final LinearLayout llNoti;

    @NonNull
    public final LinearLayout llSeeAllBtn;

    @NonNull
    public final LinearLayout llSeeAllContent;

    @NonNull
    public final LinearLayout llShippingFee;

    @NonNull
    public final LinearLayout llShippingFeeDetail;

    @NonNull
    public final NestedScrollView nsvMain;

    @NonNull
    public final RelativeLayout rlChargesScope;

    @NonNull
    public final RelativeLayout rlCountry;

    @NonNull
    public final RelativeLayout rlDiscountScope;

    @NonNull
    public final RelativeLayout rlLoading;

    @NonNull
    public final RelativeLayout rlShippingFee;

    @NonNull
    public final RecyclerView rvPaymentIcons;

    @NonNull
    public final RecyclerView rvStore;

    @NonNull
    public final TextView tvCheckout;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvCouponCodeMsg;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvNoti;

    @NonNull
    public final TextView tvNotiSeeAll;

    @NonNull
    public final TextView tvPromoErrorHint;

    @NonNull
    public final TextView tvPromotionApply;

    @NonNull
    public final TextView tvShipValue;

    @NonNull
    public final TextView tvShipfee;

    /**
     * Unlike the plain view fields, these hold binding objects, so the banner's own views are
     * reached through this nested binding rather than directly from here.
     */
    @NonNull
    public final ViewholderPromoBannerBinding vNoProductPromoBanner;

    /**
     * A second, separate instance of the same banner binding type, so each of the two banners can
     * be read or changed independently.
     */
    @NonNull
    public final ViewholderPromoBannerBinding vPromoBanner;

    @Bindable
    protected GetCartResponse mCartData;

    /**
     * Same arrangement as mCartData: read by getCountry and written only through the subclass.
     */
    @Bindable
    protected GetCountryRegionListResponse mCountry;

    /**
     * The subclass passes views positionally, so this parameter order must match the order in
     * which it supplies its mapped views; a swap between two parameters of the same type would
     * still compile but wire the wrong views.
     */
    protected FragmentShoppingCartRenewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatCheckBox cbSelectAll, EditText etPromotionCode,
            ImageView ivBackToTop, ImageView ivCheckoutCharges, ImageView ivCheckoutDiscount,
            ImageView ivCheckoutShippingFee, ImageView ivCountryDropdown, ImageView ivNotiDownArrow,
            ImageView ivShipCountry, LinearLayout llCartDetail, LinearLayout llCharges,
            LinearLayout llChargesDetail, LinearLayout llDiscount, LinearLayout llDiscountDetail,
            LinearLayout llNoProduct, LinearLayout llNoti, LinearLayout llSeeAllBtn,
            LinearLayout llSeeAllContent, LinearLayout llShippingFee,
            LinearLayout llShippingFeeDetail, NestedScrollView nsvMain,
            RelativeLayout rlChargesScope, RelativeLayout rlCountry, RelativeLayout rlDiscountScope,
            RelativeLayout rlLoading, RelativeLayout rlShippingFee, RecyclerView rvPaymentIcons,
            RecyclerView rvStore, TextView tvCheckout, TextView tvCountry,
            TextView tvCouponCodeMsg, TextView tvDelete, TextView tvNoti, TextView tvNotiSeeAll,
            TextView tvPromoErrorHint, TextView tvPromotionApply, TextView tvShipValue,
            TextView tvShipfee, ViewholderPromoBannerBinding vNoProductPromoBanner,
            ViewholderPromoBannerBinding vPromoBanner) {
        // The superclass keeps the binding component, the root and the number of observed local
        // fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectAll = cbSelectAll;
        this.etPromotionCode = etPromotionCode;
        this.ivBackToTop = ivBackToTop;
        this.ivCheckoutCharges = ivCheckoutCharges;
        this.ivCheckoutDiscount = ivCheckoutDiscount;
        this.ivCheckoutShippingFee = ivCheckoutShippingFee;
        this.ivCountryDropdown = ivCountryDropdown;
        this.ivNotiDownArrow = ivNotiDownArrow;
        this.ivShipCountry = ivShipCountry;
        this.llCartDetail = llCartDetail;
        this.llCharges = llCharges;
        this.llChargesDetail = llChargesDetail;
        this.llDiscount = llDiscount;
        this.llDiscountDetail = llDiscountDetail;
        this.llNoProduct = llNoProduct;
        this.llNoti = llNoti;
        this.llSeeAllBtn = llSeeAllBtn;
        this.llSeeAllContent = llSeeAllContent;
        this.llShippingFee = llShippingFee;
        this.llShippingFeeDetail = llShippingFeeDetail;
        this.nsvMain = nsvMain;
        this.rlChargesScope = rlChargesScope;
        this.rlCountry = rlCountry;
        this.rlDiscountScope = rlDiscountScope;
        this.rlLoading = rlLoading;
        this.rlShippingFee = rlShippingFee;
        this.rvPaymentIcons = rvPaymentIcons;
        this.rvStore = rvStore;
        this.tvCheckout = tvCheckout;
        this.tvCountry = tvCountry;
        this.tvCouponCodeMsg = tvCouponCodeMsg;
        this.tvDelete = tvDelete;
        this.tvNoti = tvNoti;
        this.tvNotiSeeAll = tvNotiSeeAll;
        this.tvPromoErrorHint = tvPromoErrorHint;
        this.tvPromotionApply = tvPromotionApply;
        this.tvShipValue = tvShipValue;
        this.tvShipfee = tvShipfee;
        this.vNoProductPromoBanner = vNoProductPromoBanner;
        this.vPromoBanner = vPromoBanner;
    }

    /**
     * Abstract, and null is accepted; how the cart data is stored and shown depends entirely on
     * the subclass.
     */
    public abstract void setCartData(@Nullable GetCartResponse vCartData);

    @Nullable
    public GetCartResponse getCartData() {
        // Returns the field directly, so the caller gets the same response object the subclass
        // holds.
        return mCartData;
    }

    /**
     * Abstract like setCartData; a null country is accepted.
     */
    public abstract void setCountry(@Nullable GetCountryRegionListResponse vCountry);

    @Nullable
    public GetCountryRegionListResponse getCountry() {
        return mCountry;
    }

    
    public static FragmentShoppingCartRenewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller pass a parent for layout parameters and choose whether to attach the
        // inflated root to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    
    public static FragmentShoppingCartRenewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the cart layout through ViewDataBinding, which creates the concrete binding for
        // this layout id.
        return ViewDataBinding.<FragmentShoppingCartRenewBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart_renew, root, attachToRoot, component);
    }

    
    public static FragmentShoppingCartRenewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    
    public static FragmentShoppingCartRenewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached until the caller adds
        // it to a hierarchy.
        return ViewDataBinding.<FragmentShoppingCartRenewBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart_renew, null, false, component);
    }

    
    public static FragmentShoppingCartRenewBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    
    public static FragmentShoppingCartRenewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from fragment_shopping_cart_renew, since the lookup uses
        // that layout id.
        return (FragmentShoppingCartRenewBinding)bind(component, view, R.layout.fragment_shopping_cart_renew);
    }
}
