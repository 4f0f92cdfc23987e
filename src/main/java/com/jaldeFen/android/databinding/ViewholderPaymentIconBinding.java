/*
 * Declares the binding for a payment icon row, which holds one bindable URL string and exposes no
 * named views. Callers create it with the inflate overloads or attach it to an existing view with
 * bind. The overloads without a component pass DataBindingUtil's default component on, and every
 * path uses the viewholder_payment_icon layout.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewholderPaymentIconBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setUrl, which also schedules the image reload; getUrl returns the
     * last value set, possibly null.
     */
    @Bindable
    protected String mUrl;

    protected ViewholderPaymentIconBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view arguments are passed because the layout has no views with ids for this class to
        // expose.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUrl(@Nullable String Url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }


    @NonNull
    public static ViewholderPaymentIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderPaymentIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewholderPaymentIconBinding>inflateInternal(inflater, R.layout.viewholder_payment_icon, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderPaymentIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderPaymentIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<ViewholderPaymentIconBinding>inflateInternal(inflater, R.layout.viewholder_payment_icon, null, false, component);
    }

    public static ViewholderPaymentIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderPaymentIconBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewholderPaymentIconBinding) bind(component, view, R.layout.viewholder_payment_icon);
    }

}
