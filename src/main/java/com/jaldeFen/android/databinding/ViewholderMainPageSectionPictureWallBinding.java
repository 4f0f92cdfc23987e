/*
 * Describes the view-holder layout for one picture-wall tile: an image view plus a bindable data
 * item whose image address the Impl subclass loads into it. Callers get an instance from inflate,
 * which builds the layout from R.layout.viewholder_main_page_section_picture_wall, or from bind,
 * which wraps a view already inflated from that layout. Both routes use the default binding
 * component unless one is passed. After that, setData supplies the item and getData returns
 * whatever was last set.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;

public abstract class ViewholderMainPageSectionPictureWallBinding extends ViewDataBinding {
    /**
     * Image view from the layout, fixed at construction; the Impl fills it from the data item's
     * image address on every rebind.
     */
    @NonNull
    public final ImageView ivSectionItemImg;
    /**
     * Last item handed to setData. It is null until then, and the Impl then passes a null address
     * to the image loader.
     */
    @Bindable
    protected GetIndexContentResponse.SectionPictureWallWidgetData mData;
    protected ViewholderMainPageSectionPictureWallBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivSectionItemImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSectionItemImg = ivSectionItemImg;
    }
    public abstract void setData(@Nullable GetIndexContentResponse.SectionPictureWallWidgetData data);
    @Nullable
    public GetIndexContentResponse.SectionPictureWallWidgetData getData() {
        return mData;
    }

    @NonNull
    public static ViewholderMainPageSectionPictureWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; with attachToRoot
        // true the new views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderMainPageSectionPictureWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewholderMainPageSectionPictureWallBinding>inflateInternal(inflater, R.layout.viewholder_main_page_section_picture_wall, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderMainPageSectionPictureWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderMainPageSectionPictureWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewholderMainPageSectionPictureWallBinding>inflateInternal(inflater, R.layout.viewholder_main_page_section_picture_wall, null, false, component);
    }
    public static ViewholderMainPageSectionPictureWallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainPageSectionPictureWallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewholderMainPageSectionPictureWallBinding)bind(component, view, R.layout.viewholder_main_page_section_picture_wall);
    }
}
