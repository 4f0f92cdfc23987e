/*
 * Declares the binding for a selectable payment method tile, exposing its LinearLayout and holding
 * a bindable CartPayment. The subclass implements setData. The static inflate and bind methods
 * build the binding or attach it from the viewholder_payment_method_image layout, with the
 * overloads without a component passing DataBindingUtil's default component.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewholderPaymentMethodImageBinding extends ViewDataBinding {
    /**
     * The layout's root view, which the subclass passes up from slot 0 of its bindings array.
     */
    @NonNull
    public final LinearLayout llPaymentMethod;
    /**
     * Set by setData and read during binding for its image and selected state; getData may return
     * null.
     */
    @Bindable
    protected com.jaldeFen.android.renew.datastructure.CartPayment mData;

    protected ViewholderPaymentMethodImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llPaymentMethod
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPaymentMethod = llPaymentMethod;
    }

    public abstract void setData(@Nullable com.jaldeFen.android.renew.datastructure.CartPayment Data);

    @Nullable
    public com.jaldeFen.android.renew.datastructure.CartPayment getData() {
        return mData;
    }


    @NonNull
    public static ViewholderPaymentMethodImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller choose the parent and whether to attach; the deprecated overload does
        // the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderPaymentMethodImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewholderPaymentMethodImageBinding>inflateInternal(inflater, R.layout.viewholder_payment_method_image, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderPaymentMethodImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderPaymentMethodImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and never attached, so the caller adds the returned root itself.
        return ViewDataBinding.<ViewholderPaymentMethodImageBinding>inflateInternal(inflater, R.layout.viewholder_payment_method_image, null, false, component);
    }

    public static ViewholderPaymentMethodImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderPaymentMethodImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the payment method image layout.
        return (ViewholderPaymentMethodImageBinding) bind(component, view, R.layout.viewholder_payment_method_image);
    }

}
