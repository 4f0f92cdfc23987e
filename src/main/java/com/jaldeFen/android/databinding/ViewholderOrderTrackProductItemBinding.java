/*
 * Declares the binding for an order-track product row; it exposes the product image view and holds
 * the bindable cart product. The static inflate and bind methods create the concrete binding or
 * attach it to an existing view. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, and every inflate path loads the same layout through
 * inflateInternal.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewholderOrderTrackProductItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProductImage;
    /**
     * Stored by the subclass's setProd; getProd only returns it and may give null.
     */
    @Bindable
    protected com.jaldeFen.android.renew.datastructure.GetCartResponse.GetCartStoreProd mProd;

    protected ViewholderOrderTrackProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivProductImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductImage = ivProductImage;
    }

    public abstract void setProd(@Nullable com.jaldeFen.android.renew.datastructure.GetCartResponse.GetCartStoreProd Prod);

    @Nullable
    public com.jaldeFen.android.renew.datastructure.GetCartResponse.GetCartStoreProd getProd() {
        return mProd;
    }


    @NonNull
    public static ViewholderOrderTrackProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller choose the parent and whether to attach, then delegates with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderOrderTrackProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewholderOrderTrackProductItemBinding>inflateInternal(inflater, R.layout.viewholder_order_track_product_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderOrderTrackProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderOrderTrackProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns the row unattached, so the caller must add
        // it to a parent.
        return ViewDataBinding.<ViewholderOrderTrackProductItemBinding>inflateInternal(inflater, R.layout.viewholder_order_track_product_item, null, false, component);
    }

    public static ViewholderOrderTrackProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderOrderTrackProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout.
        return (ViewholderOrderTrackProductItemBinding) bind(component, view, R.layout.viewholder_order_track_product_item);
    }

}
