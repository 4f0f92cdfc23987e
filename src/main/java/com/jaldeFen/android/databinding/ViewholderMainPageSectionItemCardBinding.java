/*
 * Declares the views and the two bindable values of the section item card layout: an image, a
 * content container holding a title and a description, a card data record, and a Boolean that
 * governs whether the description is visible. The subclass implements both setters, and the
 * getters here return whatever was last stored. Static inflate and bind methods create or wrap
 * viewholder_main_page_section_item_card and return the binding typed as this class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;

public abstract class ViewholderMainPageSectionItemCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSectionItemImg;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;
    /**
     * Set only through setData; on each rebind the subclass reads the title, image URL and
     * description from it.
     */
    @Bindable
    protected GetIndexContentResponse.SectionGridViewWithCardWidgetData mData;
    /**
     * Boxed so it can be null; the subclass unboxes null as false, which hides the description.
     */
    @Bindable
    protected Boolean mIsDescriptionShow;
    protected ViewholderMainPageSectionItemCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivSectionItemImg, LinearLayout llContent,
        TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSectionItemImg = ivSectionItemImg;
        this.llContent = llContent;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind, so the getter
     * reflects it at once but the view changes only on the next pass.
     */
    public abstract void setIsDescriptionShow(@Nullable Boolean isDescriptionShow);
    @Nullable
    public Boolean getIsDescriptionShow() {
        return mIsDescriptionShow;
    }
    /**
     * Same contract as the setter above: stored at once, shown on the next rebind.
     */
    public abstract void setData(@Nullable GetIndexContentResponse.SectionGridViewWithCardWidgetData data);
    @Nullable
    public GetIndexContentResponse.SectionGridViewWithCardWidgetData getData() {
        return mData;
    }

    public static ViewholderMainPageSectionItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainPageSectionItemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Detached inflate: there is no parent, so nothing is attached and no parent layout params
        // are applied.
        return ViewDataBinding.<ViewholderMainPageSectionItemCardBinding>inflateInternal(inflater, R.layout.viewholder_main_page_section_item_card, null, false, bindingComponent);
    }
    public static ViewholderMainPageSectionItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainPageSectionItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing the parent with attachToRoot false gives the root that parent's layout params
        // without adding it to the parent.
        return ViewDataBinding.<ViewholderMainPageSectionItemCardBinding>inflateInternal(inflater, R.layout.viewholder_main_page_section_item_card, root, attachToRoot, bindingComponent);
    }
    public static ViewholderMainPageSectionItemCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainPageSectionItemCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated root of the card layout and casts the result to this type.
        return (ViewholderMainPageSectionItemCardBinding)bind(bindingComponent, view, R.layout.viewholder_main_page_section_item_card);
    }
}
