/*
 * Binds a RelativeLayout-rooted view tree to fixed fields. mapBindings fills six slots: the root
 * at 0, the included header binding at 1, and four views with ids at 2 to 5. The private
 * constructor then hands these slots to the superclass. Dirty state lives in mDirtyFlags, guarded
 * by this object's lock. invalidateAll and header changes set bits, and executeBindings clears
 * them and forwards binding to the header. Lifecycle, invalidate and pending checks are passed on
 * to the header binding too.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the six slots; the root in slot 0 holds one include, and its binding goes into
        // slot 1 with the header layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"viewholder_order_history_header"},
            new int[] {1},
            new int[] {R.layout.viewholder_order_history_header});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes cast in the private constructor, so change
        // both together.
        sViewsWithIds.put(R.id.rvOrders, 2);
        sViewsWithIds.put(R.id.llNoResultFound, 3);
        sViewsWithIds.put(R.id.ivBackToTop, 4);
        sViewsWithIds.put(R.id.rlLoading, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the header at local id 0.
        // The arguments follow the superclass parameter order, not slot order, so slot 4 comes
        // first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jaldeFen.android.databinding.ViewholderOrderHistoryHeaderBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.vSearchHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x2 is flag 1, a full rebind, which already
                // covers the header bit.
                mDirtyFlags = 0x2L;
        }
        vSearchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, under the lock; the header is asked only when they are all
        // clear.
        if (vSearchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vSearchHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVSearchHeader((com.jaldeFen.android.databinding.ViewholderOrderHistoryHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVSearchHeader(com.jaldeFen.android.databinding.ViewholderOrderHistoryHeaderBinding VSearchHeader, int fieldId) {
        // Field id 0 is a whole-object change. Any other id leaves the flags unchanged and returns
        // false, so no rebind follows.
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
            // Cleared before binding, so a change that arrives during the bind sets a bit again
            // and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(vSearchHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vSearchHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
