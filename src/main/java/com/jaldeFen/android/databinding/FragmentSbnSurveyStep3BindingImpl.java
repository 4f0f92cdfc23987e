/*
 * Builds the concrete binding for fragment_sbn_survey_step3. mapBindings walks the inflated tree
 * and fills a fourteen-entry array using the id-to-slot table. The private constructor casts
 * thirteen slots to their view types and passes them to FragmentSbnSurveyStep3Binding, keeping
 * slot 0 as the ScrollView root. Slots follow table order while the superclass takes its own
 * parameter order, which is why the indices in the super call jump about. With no variables or
 * observed fields, the dirty flag is the only state: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reports it.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class FragmentSbnSurveyStep3BindingImpl extends FragmentSbnSurveyStep3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.tvNext maps to slot 13, so after mapBindings bindings[13] holds that
        // TextView. The highest slot, 13, plus the root slot 0 gives the array size of 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wvStep3, 1);
        sViewsWithIds.put(R.id.llStep3Birthday, 2);
        sViewsWithIds.put(R.id.ivBirthday, 3);
        sViewsWithIds.put(R.id.rlBirthdayContainer, 4);
        sViewsWithIds.put(R.id.rlBirthday, 5);
        sViewsWithIds.put(R.id.tvBirthday, 6);
        sViewsWithIds.put(R.id.llStep3Address, 7);
        sViewsWithIds.put(R.id.ivShipping, 8);
        sViewsWithIds.put(R.id.rlAddressContainer, 9);
        sViewsWithIds.put(R.id.rvDeliverAddress, 10);
        sViewsWithIds.put(R.id.tvAddDeliveryAddress, 11);
        sViewsWithIds.put(R.id.tvReqHint, 12);
        sViewsWithIds.put(R.id.tvNext, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSbnSurveyStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 must exceed every slot in sViewsWithIds, or storing the higher views would
        // index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSbnSurveyStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not the slot numbers: bindings[3]
        // comes first and bindings[1], the WebView, comes last. Reordering one side without the
        // other would hand views to the wrong parameters or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, then attaches this binding to root through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag dirty. requestRebind defers executeBindings to a later
                // pass.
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
            // Every id is accepted and ignored, since this layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because a local field count of 0 leaves no field id to match. The
        // method always returns false, so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to 0 under the lock. Nothing else follows because no view is set
            // from an expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
