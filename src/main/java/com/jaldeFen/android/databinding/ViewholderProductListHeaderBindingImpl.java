/*
 * Concrete binding for the header layout: it locates the root and both containers and runs binding
 * passes that only reset the dirty flag, as nothing is bound to variables here. mapBindings fills
 * a three-slot array with the root in slot 0, filter in slot 1 and sort in slot 2. The constructor
 * forwards slots 1 and 2 to the parent and finishes with invalidateAll, and hasPendingBindings
 * stays true until executeBindings zeroes mDirtyFlags.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class ViewholderProductListHeaderBindingImpl extends ViewholderProductListHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 and 2 must agree with the indexes read in the private constructor and with the
        // array length 3 passed to mapBindings.
        sViewsWithIds.put(R.id.llProductFilter, 1);
        sViewsWithIds.put(R.id.llProductSort, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewholderProductListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderProductListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All invalidation reduces to bit 0x1, which also overwrites the all-ones starting
                // value when the constructor calls this.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as handled, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
