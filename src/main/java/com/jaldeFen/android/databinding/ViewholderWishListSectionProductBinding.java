/*
 * Declares the views of a wish-list product row and a bindable ProductItem, which a generated
 * subclass receives through setData. getData returns whatever was last stored in mData. The static
 * inflate and bind factories create or attach the binding for
 * R.layout.viewholder_wish_list_section_product, filling the fields through the subclass
 * constructor.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.ProductItem;

public abstract class ViewholderWishListSectionProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final LinearLayout llAddToBag;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llRemove;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvRrp;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final View vDivider;

    @Bindable
    protected ProductItem mData;

    /**
     * The generated subclass passes the eleven views from its slot array; each field is assigned
     * once here.
     */
    protected ViewholderWishListSectionProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDelete
        , ImageView ivProductImage
        , LinearLayout llAddToBag
        , LinearLayout llContent
        , LinearLayout llRemove
        , TextView tvBrandName
        , TextView tvPrice
        , TextView tvProductName
        , TextView tvRrp
        , TextView tvSize
        , View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivProductImage = ivProductImage;
        this.llAddToBag = llAddToBag;
        this.llContent = llContent;
        this.llRemove = llRemove;
        this.tvBrandName = tvBrandName;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvRrp = tvRrp;
        this.tvSize = tvSize;
        this.vDivider = vDivider;
    }
    /**
     * Abstract, so the view updates for an item live in the generated subclass. The annotation
     * allows null.
     */
    public abstract void setData(@Nullable ProductItem Data);
    @Nullable
    public ProductItem getData() {
        // Returns mData as last stored, which may be null.
        return mData;
    }

    @NonNull
    public static ViewholderWishListSectionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the caller adds the returned root,
        // as a RecyclerView does.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderWishListSectionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.viewholder_wish_list_section_product, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderWishListSectionProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout params from the XML are not resolved.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderWishListSectionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.viewholder_wish_list_section_product, null, false, component);
    }
    @NonNull
    public static ViewholderWishListSectionProductBinding bind(@NonNull View view) {
        // Binds a view that is already the root of this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderWishListSectionProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewholderWishListSectionProductBinding)bind(component, view, R.layout.viewholder_wish_list_section_product);
    }
}
