/*
 * Binds the contact form whose six address-field blocks are included layouts, and keeps their
 * bindings in step with its own. The root takes slot 0, the six includes take slots 1 to 6 and the
 * id-mapped views take 7 to 9. The constructor casts those slots into the parent fields and links
 * each child binding to this one. Invalidating, checking pending work, executing and setting a
 * lifecycle owner all act on this binding first, then on each child in a fixed order. Bits 0x1 to
 * 0x20 of mDirtyFlags mark a changed child and 0x40 marks a full invalidation.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.BR;
import com.jaldeFen.android.R;

public class ViewItemAccountContactUsBindingImpl extends ViewItemAccountContactUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total; the 0 passed to setIncludes is the parent slot, so all six includes
        // sit directly inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_item_address_field", "view_item_address_field", "view_item_address_field", "view_item_address_field", "view_item_address_field", "view_item_address_field"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.view_item_address_field, R.layout.view_item_address_field, R.layout.view_item_address_field, R.layout.view_item_address_field, R.layout.view_item_address_field, R.layout.view_item_address_field});
        // tvMessage, etMessage and tvSubmit take slots 7, 8 and 9, after the six include slots, so
        // no slot is shared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage, 7);
        sViewsWithIds.put(R.id.etMessage, 8);
        sViewsWithIds.put(R.id.tvSubmit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemAccountContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 matches the IncludedLayouts size: the root, six includes and three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewItemAccountContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per child, matching cases 0 to 5 in
        // onFieldChange. Slots follow layout order while arguments are alphabetical, so vFirstName
        // is read from bindings[1] though it is the seventh argument.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.jaldeFen.android.databinding.ViewItemAddressFieldBinding) bindings[3]
            , (com.jaldeFen.android.databinding.ViewItemAddressFieldBinding) bindings[4]
            , (com.jaldeFen.android.databinding.ViewItemAddressFieldBinding) bindings[5]
            , (com.jaldeFen.android.databinding.ViewItemAddressFieldBinding) bindings[1]
            , (com.jaldeFen.android.databinding.ViewItemAddressFieldBinding) bindings[2]
            , (com.jaldeFen.android.databinding.ViewItemAddressFieldBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each child is linked to this binding before invalidateAll runs, so the rebinds that call
        // triggers in the children are driven through this parent.
        setContainedBinding(this.vFirstName);
        setContainedBinding(this.vLastName);
        setContainedBinding(this.vEmail);
        setContainedBinding(this.vEmailConfirm);
        setContainedBinding(this.vEnquiry);
        setContainedBinding(this.vOrderNumber);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidation replaces any child bits with 0x40
                // alone, since executeBindings visits every child anyway.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated outside the lock, so this binding's monitor is never held while
        // a child takes its own.
        vFirstName.invalidateAll();
        vLastName.invalidateAll();
        vEmail.invalidateAll();
        vEmailConfirm.invalidateAll();
        vEnquiry.invalidateAll();
        vOrderNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the whole form report pending even when this binding's
        // own flags are 0.
        if (vFirstName.hasPendingBindings()) {
            return true;
        }
        if (vLastName.hasPendingBindings()) {
            return true;
        }
        if (vEmail.hasPendingBindings()) {
            return true;
        }
        if (vEmailConfirm.hasPendingBindings()) {
            return true;
        }
        if (vEnquiry.hasPendingBindings()) {
            return true;
        }
        if (vOrderNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding to every child lets observables inside the included fields follow the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        vFirstName.setLifecycleOwner(lifecycleOwner);
        vLastName.setLifecycleOwner(lifecycleOwner);
        vEmail.setLifecycleOwner(lifecycleOwner);
        vEmailConfirm.setLifecycleOwner(lifecycleOwner);
        vEnquiry.setLifecycleOwner(lifecycleOwner);
        vOrderNumber.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number pairs one local field id with one child and one dirty bit; any other id
        // falls out of the switch and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVFirstName((com.jaldeFen.android.databinding.ViewItemAddressFieldBinding) object, fieldId);
            case 1 :
                return onChangeVLastName((com.jaldeFen.android.databinding.ViewItemAddressFieldBinding) object, fieldId);
            case 2 :
                return onChangeVEmail((com.jaldeFen.android.databinding.ViewItemAddressFieldBinding) object, fieldId);
            case 3 :
                return onChangeVEmailConfirm((com.jaldeFen.android.databinding.ViewItemAddressFieldBinding) object, fieldId);
            case 4 :
                return onChangeVEnquiry((com.jaldeFen.android.databinding.ViewItemAddressFieldBinding) object, fieldId);
            case 5 :
                return onChangeVOrderNumber((com.jaldeFen.android.databinding.ViewItemAddressFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVFirstName(ViewItemAddressFieldBinding VFirstName, int fieldId) {
        // Only a whole-object change, BR._all, marks the child dirty. For example, with fieldId
        // BR._all, mDirtyFlags 0x40 becomes 0x41 and true is returned. Any single-property id
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVLastName(ViewItemAddressFieldBinding VLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVEmail(ViewItemAddressFieldBinding VEmail, int fieldId) {
        // Same rule as for the first name, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVEmailConfirm(ViewItemAddressFieldBinding VEmailConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVEnquiry(ViewItemAddressFieldBinding VEnquiry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVOrderNumber(ViewItemAddressFieldBinding VOrderNumber, int fieldId) {
        // Same rule, using bit 0x20, the last child bit below the 0x40 invalidation bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock before the children run, so a change
            // reported during those child passes sets a fresh bit for the next pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every child is handed to executeBindingsOn on each pass, regardless of which bits were
        // set, in the same order used by invalidateAll.
        executeBindingsOn(vFirstName);
        executeBindingsOn(vLastName);
        executeBindingsOn(vEmail);
        executeBindingsOn(vEmailConfirm);
        executeBindingsOn(vEnquiry);
        executeBindingsOn(vOrderNumber);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vFirstName
        flag 1 (0x2L): vLastName
        flag 2 (0x4L): vEmail
        flag 3 (0x8L): vEmailConfirm
        flag 4 (0x10L): vEnquiry
        flag 5 (0x20L): vOrderNumber
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
