/*
 * Concrete binding for item_product_merchant_tag: the root LinearLayout takes the visibility, and
 * the inner TextView takes the background, text and text color. Each setter stores its value, ORs
 * one dirty bit under the lock, notifies listeners with its property id and requests a rebind.
 * executeBindings then snapshots and clears the bits and updates only the views whose bit, or the
 * full-refresh bit 0x10, is set.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProductMerchantTagBindingImpl extends ItemProductMerchantTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views

    private final android.widget.LinearLayout mboundView0;

    private final android.widget.TextView mboundView1;

    /**
     * -1L sets every bit until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemProductMerchantTagBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two slots hold the root LinearLayout and the TextView, both found by binding tags since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemProductMerchantTagBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the refresh-all bit, matched by every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 123 to 126 are the property ids the matching setters pass to notifyPropertyChanged;
        // any other id returns false.
        if (123 == variableId) {
            setTagBackground((android.graphics.drawable.Drawable) variable);
        } else if (124 == variableId) {
            setTagTitle((String) variable);
        } else if (125 == variableId) {
            // Unboxing the Integer throws NullPointerException when variable is null.
            setTagTitleColor((Integer) variable);
        } else if (126 == variableId) {
            setTagVisibility((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTagBackground(@Nullable android.graphics.drawable.Drawable TagBackground) {
        // The field is written before the lock is taken, so an executeBindings that later sees
        // this bit under the same lock also sees the new value.
        this.mTagBackground = TagBackground;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    public void setTagTitle(@Nullable String TagTitle) {
        this.mTagTitle = TagTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    public void setTagTitleColor(int TagTitleColor) {
        this.mTagTitleColor = TagTitleColor;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    public void setTagVisibility(int TagVisibility) {
        this.mTagVisibility = TagVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released, so a setter running now may already be
        // reflected while its bit waits for the next pass.
        android.graphics.drawable.Drawable tagBackground = mTagBackground;
        java.lang.String tagTitle = mTagTitle;
        int tagTitleColor = mTagTitleColor;
        int tagVisibility = mTagVisibility;

        // Each mask is one property bit plus 0x10. For example, after setTagTitle alone the flags
        // are 0x2, so only the 0x12 test passes and only setText runs.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setVisibility(tagVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, tagBackground);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tagTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setTextColor(tagTitleColor);
        }
    }
}
