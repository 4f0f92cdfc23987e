/*
 * Declares the image and title views and the SectionGridViewWithCardWidgetData variable of the
 * viewholder_main_page_section_item_rectangle layout, plus static factories that inflate that
 * layout or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, keyed to the
 * same layout id and cast to this type. setData is abstract: the subclass stores the value in
 * mData and schedules a rebind, and getData returns whatever was stored last.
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
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;

public abstract class ViewholderMainPageSectionItemRectangleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSectionItemImg;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected GetIndexContentResponse.SectionGridViewWithCardWidgetData mData;
    protected ViewholderMainPageSectionItemRectangleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivSectionItemImg, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSectionItemImg = ivSectionItemImg;
        this.tvTitle = tvTitle;
    }
    public abstract void setData(@Nullable GetIndexContentResponse.SectionGridViewWithCardWidgetData data);
    @Nullable
    public GetIndexContentResponse.SectionGridViewWithCardWidgetData getData() {
        return mData;
    }

    @NonNull
    public static ViewholderMainPageSectionItemRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderMainPageSectionItemRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the new view is not
        // added to it.
        return ViewDataBinding.<ViewholderMainPageSectionItemRectangleBinding>inflateInternal(inflater, R.layout.viewholder_main_page_section_item_rectangle, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderMainPageSectionItemRectangleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderMainPageSectionItemRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must add the returned root itself.
        return ViewDataBinding.<ViewholderMainPageSectionItemRectangleBinding>inflateInternal(inflater, R.layout.viewholder_main_page_section_item_rectangle, null, false, component);
    }
    public static ViewholderMainPageSectionItemRectangleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainPageSectionItemRectangleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from
        // viewholder_main_page_section_item_rectangle.
        return (ViewholderMainPageSectionItemRectangleBinding)bind(component, view, R.layout.viewholder_main_page_section_item_rectangle);
    }
}
