/*
 * Declares typed references to the views of the shopping-cart store-section layout, plus static
 * factories that inflate or bind it. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.viewholder_shopping_cart_section_store. The object returned is a generated
 * subclass whose constructor fills the fields. No variables or setters are declared, so the class
 * only gives direct access to the views.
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
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewholderShoppingCartSectionStoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDiscountExp;

    @NonNull
    public final ImageView ivShippingMethods;

    @NonNull
    public final LinearLayout llDiscountList;

    @NonNull
    public final LinearLayout llDiscountSubject;

    @NonNull
    public final LinearLayout llShipMethodsSubject;

    @NonNull
    public final LinearLayout llShippingFeeList;

    @NonNull
    public final RelativeLayout rlDiscount;

    @NonNull
    public final RelativeLayout rlShipMethods;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProducts;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvQty;

    @NonNull
    public final TextView tvShipMethods;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    /**
     * Each field is final and is set once here from the slot that the subclass picks.
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    protected ViewholderShoppingCartSectionStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDiscountExp
        , ImageView ivShippingMethods
        , LinearLayout llDiscountList
        , LinearLayout llDiscountSubject
        , LinearLayout llShipMethodsSubject
        , LinearLayout llShippingFeeList
        , RelativeLayout rlDiscount
        , RelativeLayout rlShipMethods
        , androidx.recyclerview.widget.RecyclerView rvProducts
        , TextView tvDiscount
        , TextView tvQty
        , TextView tvShipMethods
        , TextView tvSubtitle
        , TextView tvTitle
        , TextView tvTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDiscountExp = ivDiscountExp;
        this.ivShippingMethods = ivShippingMethods;
        this.llDiscountList = llDiscountList;
        this.llDiscountSubject = llDiscountSubject;
        this.llShipMethodsSubject = llShipMethodsSubject;
        this.llShippingFeeList = llShippingFeeList;
        this.rlDiscount = rlDiscount;
        this.rlShipMethods = rlShipMethods;
        this.rvProducts = rvProducts;
        this.tvDiscount = tvDiscount;
        this.tvQty = tvQty;
        this.tvShipMethods = tvShipMethods;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static ViewholderShoppingCartSectionStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderShoppingCartSectionStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.viewholder_shopping_cart_section_store, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderShoppingCartSectionStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderShoppingCartSectionStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is returned detached.
        return inflateInternal(inflater, R.layout.viewholder_shopping_cart_section_store, null, false, component);
    }
    @NonNull
    public static ViewholderShoppingCartSectionStoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderShoppingCartSectionStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so it is cast to this layout's type.
        return (ViewholderShoppingCartSectionStoreBinding)bind(component, view, R.layout.viewholder_shopping_cart_section_store);
    }
}
