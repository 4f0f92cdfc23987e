/*
 * Fills the wish-list binding from the view tree and keeps the included no-result binding in step
 * with it. The layout declares no variables, so this binding's own dirty bits only trigger passes
 * whose sole work is to run the included binding's pending bindings.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWishListRenewBindingImpl extends FragmentWishListRenewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in slot 0 includes the no-result layout at slot 1, and the list and
        // loading views are found by id at slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_account_no_result"},
            new int[] {1},
            new int[] {com.jaldeFen.android.R.layout.layout_account_no_result});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldeFen.android.R.id.rvList, 2);
        sViewsWithIds.put(com.jaldeFen.android.R.id.rlLoading, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundRoot;

    public FragmentWishListRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWishListRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included binding, which is handled as local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.jaldeFen.android.databinding.LayoutAccountNoResultBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        setContainedBinding(this.noResult);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. The include is invalidated as well because it
                // keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        noResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and object without storing the value, and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoResult((com.jaldeFen.android.databinding.LayoutAccountNoResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoResult(LayoutAccountNoResultBinding NoResult, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the only work left is to pass on
            // to the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noResult
        flag 1 (0x2L): null
    flag mapping end*/
}
