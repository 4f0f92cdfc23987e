/*
 * Declares the views of the small card item layout, an image inside a relative layout plus a
 * title, together with one bindable card data record. The subclass implements setData to store the
 * record and request a rebind, and getData returns the record last stored. Static inflate and bind
 * methods build or wrap viewholder_main_page_section_item_card_small_item and return the binding
 * typed as this class.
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
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;

public abstract class ViewholderMainPageSectionItemCardSmallItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSectionItemImg;
    @NonNull
    public final RelativeLayout rlSectionItemImg;
    @NonNull
    public final TextView tvTitle;
    /**
     * Uses the same record type as the larger card binding and is changed only through setData.
     */
    @Bindable
    protected GetIndexContentResponse.SectionGridViewWithCardWidgetData mData;
    /**
     * Only stores the view references that the subclass has cast from its mapped slots.
     */
    protected ViewholderMainPageSectionItemCardSmallItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivSectionItemImg, RelativeLayout rlSectionItemImg,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSectionItemImg = ivSectionItemImg;
        this.rlSectionItemImg = rlSectionItemImg;
        this.tvTitle = tvTitle;
    }
    /**
     * The stored value is visible through getData at once; the title and image change only after
     * the next rebind.
     */
    public abstract void setData(@Nullable GetIndexContentResponse.SectionGridViewWithCardWidgetData data);
    @Nullable
    public GetIndexContentResponse.SectionGridViewWithCardWidgetData getData() {
        return mData;
    }

    /**
     * Uses the default binding component and inflates without a parent, so nothing is attached.
     */
    public static ViewholderMainPageSectionItemCardSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainPageSectionItemCardSmallItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewholderMainPageSectionItemCardSmallItemBinding>inflateInternal(inflater, R.layout.viewholder_main_page_section_item_card_small_item, null, false, bindingComponent);
    }
    public static ViewholderMainPageSectionItemCardSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainPageSectionItemCardSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a parent and attachToRoot false, the root gets the parent's layout params but is
        // left for the caller to add.
        return ViewDataBinding.<ViewholderMainPageSectionItemCardSmallItemBinding>inflateInternal(inflater, R.layout.viewholder_main_page_section_item_card_small_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps an existing root of the small card layout using the default component.
     */
    public static ViewholderMainPageSectionItemCardSmallItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainPageSectionItemCardSmallItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewholderMainPageSectionItemCardSmallItemBinding)bind(bindingComponent, view, R.layout.viewholder_main_page_section_item_card_small_item);
    }
}
