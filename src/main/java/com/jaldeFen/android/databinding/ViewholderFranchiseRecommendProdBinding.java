/*
 * Declares the view fields and the single ProductItem variable of the recommended-product row,
 * along with the static factories that create its binding. Each inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or bind with R.layout.viewholder_franchise_recommend_prod.
 * When no component is given, DataBindingUtil's default component is used. The subclass shown in
 * ViewholderFranchiseRecommendProdBindingImpl supplies the view references through the constructor
 * and implements setItemData.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.ProductItem;

/**
 * DataBinding-generated binding for the
 * {@code viewholder_franchise_recommend_prod} layout.
 *
 * <p>Holds references for every view that is resolved by id in this layout,
 * plus a single {@code @Bindable} {@link ProductItem} field that drives the
 * bound properties.</p>
 */
public abstract class ViewholderFranchiseRecommendProdBinding extends ViewDataBinding {

    // region Bindable data
    @Bindable
    protected ProductItem mItemData;
    // endregion

    // region Views
    public final ImageView ivProductFrame;
    public final ImageView ivProductImage;
    public final ImageView ivQrcode;
    public final RelativeLayout rlImgScope;
    public final RelativeLayout rlProductImage;
    public final TextView tvBrandName;
    public final TextView tvPrice;
    public final TextView tvProductName;
    public final TextView tvRrp;
    public final TextView tvSize;
    // endregion

    protected ViewholderFranchiseRecommendProdBinding(Object bindingComponent, View root, int localFieldCount,
                                                      ImageView ivProductFrame,
                                                      ImageView ivProductImage,
                                                      ImageView ivQrcode,
                                                      RelativeLayout rlImgScope,
                                                      RelativeLayout rlProductImage,
                                                      TextView tvBrandName,
                                                      TextView tvPrice,
                                                      TextView tvProductName,
                                                      TextView tvRrp,
                                                      TextView tvSize) {
        // localFieldCount sizes the table of observed objects; the subclass in this document
        // passes 2.
        super(bindingComponent, root, localFieldCount);
        // The view references arrive already located by the subclass from its bindings array, so
        // each field is final and set once.
        this.ivProductFrame = ivProductFrame;
        this.ivProductImage = ivProductImage;
        this.ivQrcode = ivQrcode;
        this.rlImgScope = rlImgScope;
        this.rlProductImage = rlProductImage;
        this.tvBrandName = tvBrandName;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvRrp = tvRrp;
        this.tvSize = tvSize;
    }

    /**
     * The subclass stores the item, registers it in observed slot 0, sets its dirty bit and
     * schedules a rebind; the views change in a later pass, not in this call.
     */
    public abstract void setItemData(@Nullable ProductItem itemData);

    @Nullable
    public ProductItem getItemData() {
        // Returns the last value given to setItemData, null before the first call.
        return mItemData;
    }

    // region inflate / bind overloads
    @NonNull
    public static ViewholderFranchiseRecommendProdBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root,
                                                                  boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderFranchiseRecommendProdBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root,
                                                                  boolean attachToRoot,
                                                                  @Nullable Object component) {
        // inflateInternal inflates the fixed layout id under root, attaching it only when
        // attachToRoot is true, and the result is cast to this type.
        return (ViewholderFranchiseRecommendProdBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.viewholder_franchise_recommend_prod, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderFranchiseRecommendProdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, via the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderFranchiseRecommendProdBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        return (ViewholderFranchiseRecommendProdBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.viewholder_franchise_recommend_prod, null, false, component);
    }

    @NonNull
    public static ViewholderFranchiseRecommendProdBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderFranchiseRecommendProdBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to create for the view; the result is cast to
        // this type.
        return (ViewholderFranchiseRecommendProdBinding) bind(component, view,
                R.layout.viewholder_franchise_recommend_prod);
    }
    // endregion
}
