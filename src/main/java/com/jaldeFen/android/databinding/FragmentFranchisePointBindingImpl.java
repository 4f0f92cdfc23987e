/*
 * Connects the franchise point layout's views to a single string, the record date, which is shown
 * in the TextView at index 1. The constructor maps the inflated view tree into a four-slot array,
 * passes slots 2 and 3 to the parent class, keeps slots 0 and 1 for itself, and then marks
 * everything dirty. setRecordDate and setVariable store the value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock, and
 * it writes the text when either of its two bits is set.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class FragmentFranchisePointBindingImpl extends FragmentFranchisePointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index is a position in the array that mapBindings fills, and it must match the cast
        // in the private constructor: rvRecord lands in slot 2 and is cast to RecyclerView, and
        // llNoRecord lands in slot 3 and is cast to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRecord, 2);
        sViewsWithIds.put(R.id.llNoRecord, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentFranchisePointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers the root at 0, the TextView at 1 and the two id-mapped views at 2 and
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFranchisePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once each view is held in a field, its tag is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so any pending bits are replaced by 0x2 alone.
                // executeBindings tests the mask 0x3, so the text is still rewritten even if
                // recordDate never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 103 is accepted. Any other id leaves the state untouched and returns false, so
        // the caller learns that this layout has no such variable.
        if (103 == variableId) {
            setRecordDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordDate(@Nullable java.lang.String RecordDate) {
        this.mRecordDate = RecordDate;
        synchronized(this) {
            // OR keeps a full-invalidate bit that is already pending, so this setter cannot lose
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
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
            // The flags are copied and zeroed under the lock. A setter that runs while binding is
            // under way therefore sets a fresh bit and gets its own later pass, instead of being
            // cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordDate = mRecordDate;

        // For example, after setRecordDate alone the flags are 0x1, and 0x1 & 0x3 = 1, so the text
        // is set. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the text is set as
        // well.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordDate
        flag 1 (0x2L): null
    flag mapping end*/
}
