/*
 * Holds the two views of the multi-recommended-product tab item, llContent and tvTitle. It offers
 * inflate and bind factories that all resolve to
 * R.layout.viewholder_widget_multi_recommended_product_tab_item. The shorter overloads supply the
 * default component and forward to the longer ones, which call inflateInternal or the base bind.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewholderWidgetMultiRecommendedProductTabItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * The generated subclass assigns both fields once here, from its slot array.
     */
    protected ViewholderWidgetMultiRecommendedProductTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContent
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewholderWidgetMultiRecommendedProductTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderWidgetMultiRecommendedProductTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.viewholder_widget_multi_recommended_product_tab_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderWidgetMultiRecommendedProductTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderWidgetMultiRecommendedProductTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.viewholder_widget_multi_recommended_product_tab_item, null, false, component);
    }
    @NonNull
    public static ViewholderWidgetMultiRecommendedProductTabItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderWidgetMultiRecommendedProductTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this layout's binding type.
        return (ViewholderWidgetMultiRecommendedProductTabItemBinding)bind(component, view, R.layout.viewholder_widget_multi_recommended_product_tab_item);
    }
}
