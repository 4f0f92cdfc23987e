/*
 * Fills the fields of FragmentOrderTrackBinding from an eight-slot map of the view tree: the root
 * at 0, the header binding at 1, and six views with ids at 2 to 7. A three-bit dirty mask, guarded
 * by this object's lock, records changes to data (0x1), the header (0x2) and full invalidation
 * (0x4). setVariable routes one variable id to setData, and onFieldChange routes local field ids
 * to the two change handlers. executeBindings clears the mask and forwards binding to the header,
 * and the lifecycle owner, invalidation and pending checks are passed to the header as well.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class FragmentOrderTrackBindingImpl extends FragmentOrderTrackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the include inside the root in slot 0 is bound into slot 1 with the header
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"viewholder_order_history_header"},
            new int[] {1},
            new int[] {R.layout.viewholder_order_history_header});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes cast in the private constructor, so both must change
        // together.
        sViewsWithIds.put(R.id.noBoxContainer, 2);
        sViewsWithIds.put(R.id.rvShipmentList, 3);
        sViewsWithIds.put(R.id.llNoResultFound, 4);
        sViewsWithIds.put(R.id.tvTimeDisplayHint, 5);
        sViewsWithIds.put(R.id.tvSubmit, 6);
        sViewsWithIds.put(R.id.rlLoading, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOrderTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOrderTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: data at id 0 and the header at id 1, matching onFieldChange. The casts
        // follow the superclass parameter order, so llNoResultFound takes slot 4 first.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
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
                // 0x4 is flag 2, a full rebind; assigning it drops the narrower data and header
                // bits, which it covers.
                mDirtyFlags = 0x4L;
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
        if (vSearchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 goes to setData; any other id returns false, so the caller knows the variable
        // was not taken.
        if (25 == variableId) {
            setData((com.jaldeFen.android.renew.datastructure.GetShipmentDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jaldeFen.android.renew.datastructure.GetShipmentDetailResponse Data) {
        // Only stores the reference; no dirty bit is set here.
        this.mData = Data;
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
                return onChangeData((com.jaldeFen.android.renew.datastructure.GetShipmentDetailResponse) object, fieldId);
            case 1 :
                return onChangeVSearchHeader((com.jaldeFen.android.databinding.ViewholderOrderHistoryHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.jaldeFen.android.renew.datastructure.GetShipmentDetailResponse Data, int fieldId) {
        // Field id 0 is a whole-object change; any other field id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSearchHeader(com.jaldeFen.android.databinding.ViewholderOrderHistoryHeaderBinding VSearchHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock before binding, so a change during the bind sets its bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(vSearchHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vSearchHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
