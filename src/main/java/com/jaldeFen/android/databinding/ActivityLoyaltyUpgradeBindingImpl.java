/*
 * Maps the activity_loyalty_upgrade tree into eight slots and hands all of them to
 * ActivityLoyaltyUpgradeBinding. The root is a public ScrollView in slot 0, so no private root
 * field is kept. mapBindings fills slots 1 to 7 from the ids in sViewsWithIds. The private
 * constructor casts each slot into superclass order, clears the ScrollView's tag and registers the
 * binding on the root. Nothing is observed, so state is a single dirty bit that invalidateAll sets
 * and executeBindings clears.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class ActivityLoyaltyUpgradeBindingImpl extends ActivityLoyaltyUpgradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: txtEarnDesc 1, txtEarnPoint 2, txtFAQ 3, layoutTerms 4, cbAgree 5, txtAgree 6,
        // btnUpgrade 7; slot 0 is the root.
        sViewsWithIds.put(R.id.txtEarnDesc, 1);
        sViewsWithIds.put(R.id.txtEarnPoint, 2);
        sViewsWithIds.put(R.id.txtFAQ, 3);
        sViewsWithIds.put(R.id.layoutTerms, 4);
        sViewsWithIds.put(R.id.cbAgree, 5);
        sViewsWithIds.put(R.id.txtAgree, 6);
        sViewsWithIds.put(R.id.btnUpgrade, 7);
    }
    // views

    public ActivityLoyaltyUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, root plus the seven ids; the count must exceed the highest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoyaltyUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order, so slot 7 comes first and the root in slot 0
        // fourth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a public field here, so its mapping tag is cleared through scrollView.
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag, 0x1, covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock lets hasPendingBindings report false once this
            // pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
