/*
 * Binds one DynamicWidget to a section card: its mobile image address, its title and its button
 * text. setData records the widget, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets
 * bit 0x2 for a full refresh. executeBindings snapshots and clears the bits under the lock and
 * reads the three values once. It then pushes them to the image view through
 * AppCom.picassoBindImageView and to two text views through TextViewBindingAdapter.setText.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class ViewholderMainPageSectionSingleCardBindingImpl extends ViewholderMainPageSectionSingleCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewholderMainPageSectionSingleCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the image, 2 the title text and 3 the button text,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderMainPageSectionSingleCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on the bound views and the root are cleared after mapping, before setRootTag
        // attaches this binding to root.
        this.ivSectionItemImg.setTag(null);
        this.tvBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Because it lies in mask 0x3, the pass scheduled by
                // the constructor's call redraws all three views even before setData runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 matches the id setData reports; other ids return false and leave the card untouched.
        if (25 == variableId) {
            setData((com.jaldeFen.android.renew.datastructure.DynamicWidget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.jaldeFen.android.renew.datastructure.DynamicWidget Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataImageUrlMobile = null;
        // mData is read once so every view in this pass comes from the same widget, even if
        // setData runs meanwhile.
        com.jaldeFen.android.renew.datastructure.DynamicWidget data = mData;
        java.lang.String dataBtnText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null widget all three locals stay null, and the views are fed null rather
                // than skipped.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.imageUrlMobile
                    dataImageUrlMobile = data.getImageUrlMobile();
                    // read data.btnText
                    dataBtnText = data.getBtnText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.jaldeFen.android.renew.utils.AppCom.picassoBindImageView(this.ivSectionItemImg, dataImageUrlMobile, com.squareup.picasso.Picasso.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtn, dataBtnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
