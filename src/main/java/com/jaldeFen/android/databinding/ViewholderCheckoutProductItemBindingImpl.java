/*
 * Binds the checkout product row layout by mapping its root ConstraintLayout and its product image
 * from the inflated tree, and accepts a GetCartStoreProd through setVariable or setProd. The views
 * are found once, in the constructor, through mapBindings. After that the dirty-flag word only
 * records whether a rebind is pending, and executeBindings clears it without writing to any view.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class ViewholderCheckoutProductItemBindingImpl extends ViewholderCheckoutProductItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The product image has an android:id, so it is looked up by that id and placed in binding
        // slot 1. Slot 0 holds the root.
        sViewsWithIds.put(R.id.ivProductImage, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderCheckoutProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the length of the bindings array: one slot for the root and one for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderCheckoutProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find the root, so the tree is not
        // matched again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit named null in the flag mapping below.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 93 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (93 == variableId) {
            setProd((com.jaldeFen.android.renew.datastructure.GetCartResponse.GetCartStoreProd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProd(@Nullable com.jaldeFen.android.renew.datastructure.GetCartResponse.GetCartStoreProd Prod) {
        this.mProd = Prod;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens under the same lock that writers use, so a concurrent
            // invalidateAll either lands before it and is cleared, or lands after it and stays
            // pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Prod
        flag 1 (0x2L): null
    flag mapping end*/
}
