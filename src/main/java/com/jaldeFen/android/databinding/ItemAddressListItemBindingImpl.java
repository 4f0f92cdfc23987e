/*
 * Fills the address row binding by looking up the root and nine id-bearing views. The row has no
 * expressions, variables or observed fields, so each binding pass only clears the dirty flag.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// number of binding expressions: 0
// number of conditionals: 0
// number of loopers: 0
// number of listeners: 0
public class ItemAddressListItemBindingImpl extends ItemAddressListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row includes no other layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldeFen.android.R.id.rb, 1);
        sViewsWithIds.put(com.jaldeFen.android.R.id.txtDefault, 2);
        sViewsWithIds.put(com.jaldeFen.android.R.id.txtAddressNickName, 3);
        sViewsWithIds.put(com.jaldeFen.android.R.id.txtName, 4);
        sViewsWithIds.put(com.jaldeFen.android.R.id.txtAddress, 5);
        sViewsWithIds.put(com.jaldeFen.android.R.id.txtTelContent, 6);
        sViewsWithIds.put(com.jaldeFen.android.R.id.layoutButton, 7);
        sViewsWithIds.put(com.jaldeFen.android.R.id.imgEditAddress, 8);
        sViewsWithIds.put(com.jaldeFen.android.R.id.imgDeleteAddress, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundRoot;

    public ItemAddressListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, plus the nine views found by id at slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAddressListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts follow the base
        // constructor's parameter order, so the delete image from slot 9 comes first and the radio
        // button from slot 1 comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single refresh bit, so hasPendingBindings reports true until the next
                // pass runs.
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
        // Accepts any variable id and object without storing it, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no view takes bound data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
