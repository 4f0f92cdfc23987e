/*
 * Typed entry point for the item_product_merchant_tag layout, holding four bindable values: a
 * background Drawable, a title String, a title color int and a visibility int. The setters are
 * abstract so the subclass can record which value changed and schedule a rebind; the getters here
 * just return the cached fields. Inflate and bind overloads resolve to ViewDataBinding with this
 * layout id, using DataBindingUtil.getDefaultComponent() unless a component is passed.
 */
package com.jaldeFen.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ItemProductMerchantTagBinding extends ViewDataBinding {
    /**
     * These fields are written only by the subclass setters; executeBindings reads them when
     * applying changes to the views.
     */
    @Bindable
    protected Drawable mTagBackground;

    @Bindable
    protected String mTagTitle;

    /**
     * The subclass uses this as a text color int, passing it straight to TextView.setTextColor.
     */
    @Bindable
    protected int mTagTitleColor;

    /**
     * This is passed unchanged to the root's setVisibility, so it should hold a View visibility
     * constant.
     */
    @Bindable
    protected int mTagVisibility;

    protected ItemProductMerchantTagBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value and mark it dirty; setting the field alone does not
     * update the view.
     */
    public abstract void setTagBackground(@Nullable Drawable tagBackground);

    @Nullable
    public Drawable getTagBackground() {
        return mTagBackground;
    }

    public abstract void setTagTitle(@Nullable String tagTitle);

    @Nullable
    public String getTagTitle() {
        return mTagTitle;
    }

    public abstract void setTagTitleColor(int tagTitleColor);

    public int getTagTitleColor() {
        return mTagTitleColor;
    }

    public abstract void setTagVisibility(int tagVisibility);

    /**
     * Returns the last stored value, which may not be on screen yet if a rebind is pending.
     */
    public int getTagVisibility() {
        return mTagVisibility;
    }

    @NonNull
    public static ItemProductMerchantTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductMerchantTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductMerchantTagBinding>inflateInternal(inflater, R.layout.item_product_merchant_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductMerchantTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductMerchantTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProductMerchantTagBinding>inflateInternal(inflater, R.layout.item_product_merchant_tag, null, false, component);
    }

    public static ItemProductMerchantTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductMerchantTagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductMerchantTagBinding) bind(component, view, R.layout.item_product_merchant_tag);
    }

}
