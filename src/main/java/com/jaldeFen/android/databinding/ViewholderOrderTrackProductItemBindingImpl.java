/*
 * Concrete binding for the product row, holding the root ConstraintLayout and passing the one
 * image view to the parent. setProd only stores the product: it sets no dirty bit and asks for no
 * rebind. executeBindings just clears the flags, so no view is written from the product here.
 * Callers reach the image through the parent's ivProductImage field.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class ViewholderOrderTrackProductItemBindingImpl extends ViewholderOrderTrackProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image has an id and maps to slot 1, and slot 0 is the root, so mapBindings is
        // given an array size of 2.
        sViewsWithIds.put(R.id.ivProductImage, 1);
    }

    // views

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewholderOrderTrackProductItemBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewholderOrderTrackProductItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; executeBindings ignores the bits, so this only makes
            // hasPendingBindings report true until the next pass.
            mDirtyFlags = 0x2L;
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
        // 93 is the only variable id accepted; any other id returns false.
        if (93 == variableId) {
            setProd((com.jaldeFen.android.renew.datastructure.GetCartResponse.GetCartStoreProd) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProd(@Nullable com.jaldeFen.android.renew.datastructure.GetCartResponse.GetCartStoreProd Prod) {
        this.mProd = Prod;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
