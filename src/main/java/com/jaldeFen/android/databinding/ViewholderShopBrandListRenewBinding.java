/*
 * Exposes the llBrand container and the tvBrandAndCount and tvLangBrand labels of the
 * viewholder_shop_brand_list_renew layout. It creates bindings by inflating that layout or by
 * binding a view already inflated from it. Every factory passes this layout id to
 * ViewDataBinding's inflateInternal or bind. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewholderShopBrandListRenewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBrand;
    @NonNull
    public final TextView tvBrandAndCount;
    @NonNull
    public final TextView tvLangBrand;
    /**
     * Stores the three views that the subclass passes in. They are final and meant to be non-null
     * for the binding's lifetime.
     */
    protected ViewholderShopBrandListRenewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llBrand, TextView tvBrandAndCount, TextView tvLangBrand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBrand = llBrand;
        this.tvBrandAndCount = tvBrandAndCount;
        this.tvLangBrand = tvLangBrand;
    }

    @NonNull
    public static ViewholderShopBrandListRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderShopBrandListRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller adds
        // the row view itself.
        return ViewDataBinding.<ViewholderShopBrandListRenewBinding>inflateInternal(inflater, R.layout.viewholder_shop_brand_list_renew, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderShopBrandListRenewBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderShopBrandListRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root isn't attached anywhere.
        return ViewDataBinding.<ViewholderShopBrandListRenewBinding>inflateInternal(inflater, R.layout.viewholder_shop_brand_list_renew, null, false, component);
    }
    public static ViewholderShopBrandListRenewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderShopBrandListRenewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout; the binding found for it is cast to
        // this type.
        return (ViewholderShopBrandListRenewBinding)bind(component, view, R.layout.viewholder_shop_brand_list_renew);
    }
}
