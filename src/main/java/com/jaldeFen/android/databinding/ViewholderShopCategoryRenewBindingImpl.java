/*
 * Implements the category row binding: it finds the image, text and relative layout views once and
 * tracks in a bit mask which of its two inputs changed. On each scheduled pass it copies the
 * item's content text and the drawable into the views. Each setter stores its value, sets its bit,
 * notifies observers with the property id and asks for a rebind. executeBindings then snapshots
 * and clears the mask under the lock and updates only the views whose bits are set.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class ViewholderShopCategoryRenewBindingImpl extends ViewholderShopCategoryRenewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RelativeLayout is found by id; slots 0 to 2 come from tags in the layout, which
        // is why those views get setTag(null) below and the array size is 4.
        sViewsWithIds.put(R.id.root, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewholderShopCategoryRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderShopCategoryRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivItemImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for everything, and both masks in executeBindings include it, so
                // every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (65 == variableId) {
            setItemData((com.jaldeFen.android.renew.datastructure.GetCategoryListResponse) variable);
        }
        else if (30 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.jaldeFen.android.renew.datastructure.GetCategoryListResponse ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // The OR keeps any bit already pending: setting both inputs before the next frame
            // gives 0x3, and one pass updates both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a setter running during the pass sets a
        // fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldeFen.android.renew.datastructure.GetCategoryListResponse itemData = mItemData;
        java.lang.String mItemDataContent = null;
        android.graphics.drawable.Drawable drawable = mDrawable;

        // Example: after only setDrawable the mask is 0x2, and 0x2 & 0x5 is 0, so the text is left
        // alone; 0x2 & 0x6 is nonzero, so the image updates.
        if ((dirtyFlags & 0x5L) != 0) {



                // If item data is null, mItemDataContent stays null and the TextView is given null
                // text.
                if (itemData != null) {
                    // read itemData.content
                    mItemDataContent = itemData.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItemImage, drawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemContent, mItemDataContent);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): drawable
    flag mapping end*/
}
