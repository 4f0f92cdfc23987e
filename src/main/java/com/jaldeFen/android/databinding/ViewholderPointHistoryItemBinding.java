/*
 * Declares the binding for a bonus point history row. It exposes a point icon, a title text view
 * and a divider view, and holds one bindable HistoryRecord. Subclasses implement setItem. The
 * static inflate and bind methods create the binding or attach it from the
 * viewholder_point_history_item layout, and the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewholderPointHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPoint;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vDivider;
    /**
     * Set through setItem and returned by getItem, which may give null before any item is set.
     */
    @Bindable
    protected com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse.HistoryRecord mItem;

    protected ViewholderPointHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivPoint, TextView tvTitle, View vDivider
    ) {
        // The three views come from the subclass's bindings array and are stored unchanged for
        // callers.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPoint = ivPoint;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    public abstract void setItem(@Nullable com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse.HistoryRecord Item);

    @Nullable
    public com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse.HistoryRecord getItem() {
        return mItem;
    }


    @NonNull
    public static ViewholderPointHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderPointHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewholderPointHistoryItemBinding>inflateInternal(inflater, R.layout.viewholder_point_history_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderPointHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderPointHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the row is returned unattached.
        return ViewDataBinding.<ViewholderPointHistoryItemBinding>inflateInternal(inflater, R.layout.viewholder_point_history_item, null, false, component);
    }

    public static ViewholderPointHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderPointHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the point history item layout.
        return (ViewholderPointHistoryItemBinding) bind(component, view, R.layout.viewholder_point_history_item);
    }

}
