/*
 * Concrete binding for the shop layout, for a layout that declares no variables. The public
 * constructor maps the view tree into a five-slot array laid out by sViewsWithIds, gives slots 1
 * to 4 to the superclass fields and keeps slot 0, the root RelativeLayout, for itself. Because
 * there is nothing to bind, a rebind only clears mDirtyFlags; invalidateAll, hasPendingBindings
 * and executeBindings read or write that flag under this object's lock.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaldeFen.android.R;

public class FragmentShopRenewBindingImpl extends FragmentShopRenewBinding  {

    

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array, for example R.id.list to slot 1;
        // slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.ivBackToTop, 2);
        sViewsWithIds.put(R.id.rlpbLoading, 3);
        sViewsWithIds.put(R.id.pbLoading, 4);
    }
    

    
    /**
     * Starts with all bits set, so a binding is pending before the constructor's first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;

    public FragmentShopRenewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers the root in slot 0 plus the four views with ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShopRenewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        
        // Marks the binding dirty and asks for a rebind, so one executeBindings pass is scheduled
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
