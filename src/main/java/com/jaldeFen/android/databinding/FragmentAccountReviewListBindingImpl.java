/*
 * Connects the review-list views and drives two visibility rules from the hasData and hasFilter
 * variables. mapBindings fills a six-slot array and the private constructor casts the slots into
 * the abstract class's fields. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings then takes a snapshot of the bits and updates only the views whose
 * inputs changed. The mDirtyFlags bits, including the 0x4 rebind-all bit, are state shared under
 * the object lock between the setters, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class FragmentAccountReviewListBindingImpl extends FragmentAccountReviewListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three ids are mapped. Slots 1 and 2 (tvFilterByYear and llNoResultFound) are not in
        // this map and are found by mapBindings through their binding tags instead, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.vSearchHeader, 3);
        sViewsWithIds.put(R.id.rvReviews, 4);
        sViewsWithIds.put(R.id.rlLoading, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAccountReviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two tagged views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAccountReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters; for example llNoResultFound is the
        // first argument yet comes from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The tagged views and the root have their tags cleared once they are mapped.
        this.llNoResultFound.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterByYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit; masks 0x5 and 0x6 in executeBindings both include it,
                // so a full pass updates both views.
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
        // Identifier 41 selects hasData and 42 selects hasFilter, the same values the setters pass
        // to notifyPropertyChanged. A value of the wrong type throws ClassCastException from the
        // cast.
        if (41 == variableId) {
            setHasData((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setHasFilter((java.lang.Boolean) variable);
        }
        else {
            // Any other id leaves variableSet false so the caller can see that this binding did
            // not consume the variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the lock is taken; only the flag update is synchronized.
     */
    public void setHasData(@Nullable java.lang.Boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            // Marks only hasData dirty, so the next pass leaves tvFilterByYear unchanged.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that hasData changed, then schedules the rebind.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setHasFilter(@Nullable java.lang.Boolean HasFilter) {
        this.mHasFilter = HasFilter;
        synchronized(this) {
            // Marks only hasFilter dirty, so the next pass leaves llNoResultFound unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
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
            // Snapshot and clear together under the lock; a setter that runs after this adds its
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so both rules in this pass use the same values.
        java.lang.Boolean hasData = mHasData;
        java.lang.Boolean hasFilter = mHasFilter;
        int hasDataViewGONEViewVISIBLE = 0;
        int hasFilterViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the hasData bit plus rebind-all. After setHasData(true) the flags are 0x1:
        // 0x1 & 0x5 is nonzero, so GONE is computed, while 0x1 & 0x6 is zero, so the hasFilter
        // rule is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read hasData ? GONE : VISIBLE
                    hasDataViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(hasData)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox treats null as false, so an unset hasFilter hides tvFilterByYear and an unset
        // hasData shows llNoResultFound.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read hasFilter ? VISIBLE : GONE
                    hasFilterViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(hasFilter)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The no-result layout is visible exactly when hasData is false or null.
            this.llNoResultFound.setVisibility(hasDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The year filter label is shown only when hasFilter is true.
            this.tvFilterByYear.setVisibility(hasFilterViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 hasData, 0x2 hasFilter, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
