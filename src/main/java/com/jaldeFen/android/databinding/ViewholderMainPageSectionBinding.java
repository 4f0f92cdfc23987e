/*
 * Holds typed references to the nine views of the main page section layout and offers static ways
 * to get them. inflate builds a new view tree from viewholder_main_page_section, and bind wraps a
 * tree that is already inflated. Both return the concrete subclass, which casts each view from its
 * mapped slot and passes it to the constructor here. The binding declares no bindable variables,
 * so callers fill these views themselves.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class ViewholderMainPageSectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final LinearLayout llEndTime;
    @NonNull
    public final LinearLayout llSingleViewContainer;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RecyclerView rvTabList;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvSeeAll;
    @NonNull
    public final TextView tvTitle;
    /**
     * The constructor only stores the references it is given; _localFieldCount is handed on to
     * ViewDataBinding unchanged.
     */
    protected ViewholderMainPageSectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBanner, LinearLayout llEndTime,
        LinearLayout llSingleViewContainer, RecyclerView rvList, RecyclerView rvTabList,
        TextView tvDescription, TextView tvEndTime, TextView tvSeeAll, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.llEndTime = llEndTime;
        this.llSingleViewContainer = llSingleViewContainer;
        this.rvList = rvList;
        this.rvTabList = rvTabList;
        this.tvDescription = tvDescription;
        this.tvEndTime = tvEndTime;
        this.tvSeeAll = tvSeeAll;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the app-wide default binding component and inflates without a parent, so the root gets
     * no layout params from a parent.
     */
    public static ViewholderMainPageSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainPageSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing a null root with attachToRoot false returns a detached tree.
        return ViewDataBinding.<ViewholderMainPageSectionBinding>inflateInternal(inflater, R.layout.viewholder_main_page_section, null, false, bindingComponent);
    }
    /**
     * Given a parent and false, the root takes its layout params from the parent without being
     * added to it, which suits views that a RecyclerView adds itself.
     */
    public static ViewholderMainPageSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainPageSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewholderMainPageSectionBinding>inflateInternal(inflater, R.layout.viewholder_main_page_section, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps an existing view with the default component; the view is expected to be the root of
     * the section layout.
     */
    public static ViewholderMainPageSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainPageSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewholderMainPageSectionBinding)bind(bindingComponent, view, R.layout.viewholder_main_page_section);
    }
}
