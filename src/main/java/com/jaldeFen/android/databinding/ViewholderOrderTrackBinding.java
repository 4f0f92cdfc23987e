/*
 * Declares the binding for the order-tracking row layout. It holds a shipment box and a title as
 * bindable values and exposes four views with ids. Static factories either inflate
 * viewholder_order_track or attach to a view already inflated from it. Subclasses implement
 * setData and setTitle, and the getters here return mData and mTitle as they stand.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetShipmentDetailResponse;

public abstract class ViewholderOrderTrackBinding extends ViewDataBinding {

    /**
     * Bindable marks these as properties whose changes can be announced to the layout's
     * expressions.
     */
    @Bindable
    protected GetShipmentDetailResponse.Box mData;
    @Bindable
    protected String mTitle;
    /**
     * Each view is set once by the constructor and never reassigned.
     */
    public final LinearLayout llContainer;
    public final NestedScrollView nsRvProductImages;
    public final RecyclerView rvProductImages;
    public final TextView tvTrackingNumber;

    protected ViewholderOrderTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llContainer, NestedScrollView nsRvProductImages, RecyclerView rvProductImages,
        TextView tvTrackingNumber) {
        // _localFieldCount is the number of observable values the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.nsRvProductImages = nsRvProductImages;
        this.rvProductImages = rvProductImages;
        this.tvTrackingNumber = tvTrackingNumber;
    }
    public abstract void setData(@Nullable GetShipmentDetailResponse.Box data);
    public GetShipmentDetailResponse.Box getData() {
        return mData;
    }
    public abstract void setTitle(@Nullable String title);
    public String getTitle() {
        return mTitle;
    }
    /**
     * Uses the default binding component; with attachToRoot true, the inflated view is added to
     * root.
     */
    public static ViewholderOrderTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderOrderTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null; the result is cast to this type.
        return (ViewholderOrderTrackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_order_track, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, for a caller that adds the view later.
     */
    public static ViewholderOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderOrderTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewholderOrderTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_order_track, null, false, component);
    }
    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewholderOrderTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderOrderTrackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewholderOrderTrackBinding)bind(component, view, R.layout.viewholder_order_track);
    }
}
