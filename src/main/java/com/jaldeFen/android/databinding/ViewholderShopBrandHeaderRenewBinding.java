/*
 * Exposes the RecyclerView rvHeader of the viewholder_shop_brand_header_renew layout and creates
 * bindings for it. A binding comes from inflating the layout or from binding an existing view
 * inflated from it. All factories pass this layout id to ViewDataBinding's inflateInternal or
 * bind. The overloads without a component use DataBindingUtil's default component.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class ViewholderShopBrandHeaderRenewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHeader;
    protected ViewholderShopBrandHeaderRenewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once by the subclass constructor from the mapped views. The caller configures
        // the list's adapter and layout manager through it.
        this.rvHeader = rvHeader;
    }

    @NonNull
    public static ViewholderShopBrandHeaderRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderShopBrandHeaderRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false lets the parent size the root while the caller, such as a
        // RecyclerView adapter, adds the view later.
        return ViewDataBinding.<ViewholderShopBrandHeaderRenewBinding>inflateInternal(inflater, R.layout.viewholder_shop_brand_header_renew, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderShopBrandHeaderRenewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderShopBrandHeaderRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root's layout parameters aren't resolved against any
        // container.
        return ViewDataBinding.<ViewholderShopBrandHeaderRenewBinding>inflateInternal(inflater, R.layout.viewholder_shop_brand_header_renew, null, false, component);
    }
    public static ViewholderShopBrandHeaderRenewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderShopBrandHeaderRenewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be one inflated from this layout; the binding found is cast to this type.
        return (ViewholderShopBrandHeaderRenewBinding)bind(component, view, R.layout.viewholder_shop_brand_header_renew);
    }
}
