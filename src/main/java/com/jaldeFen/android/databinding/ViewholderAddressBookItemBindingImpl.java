/*
 * Binds a DeliveryAddress row. The select flag checks cbItemCheck, the full name, full address and
 * mobile go to three text views, and isNeedSelectBtn shows or hides the CheckBox. mDirtyFlags,
 * guarded by synchronizing on this, keeps one bit per input: 0x1 for data, 0x2 for isNeedSelectBtn
 * and 0x4 for invalidate-all. executeBindings splits its work by mask, so changing the address
 * never touches visibility and toggling the flag never rereads the address.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.BR;
import com.jaldeFen.android.R;

public class ViewholderAddressBookItemBindingImpl extends ViewholderAddressBookItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEdit, 5);
        // ivEdit and vDivider carry ids without expressions, so they take the slots after the four
        // expression views: 5 and 6.
        sViewsWithIds.put(R.id.vDivider, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewholderAddressBookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, CheckBox 1, name 2, address 3, mobile 4, ivEdit 5, divider 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewholderAddressBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // cbItemCheck and tvName are held by superclass fields, so only their tags are reset here.
        this.cbItemCheck.setTag(null);
        this.tvName.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks, 0x5 and 0x6, so a full invalidation refreshes both
                // the address views and the CheckBox visibility.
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
        if (BR.data == variableId) {
            setData((com.jaldeFen.android.renew.datastructure.DeliveryAddress) variable);
        }
        else if (BR.isNeedSelectBtn == variableId) {
            // An unboxing cast: a null value under BR.isNeedSelectBtn throws NullPointerException,
            // and a non-Boolean value throws ClassCastException.
            setIsNeedSelectBtn((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.jaldeFen.android.renew.datastructure.DeliveryAddress Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing preserves other pending bits, such as 0x2 from setIsNeedSelectBtn, until the
            // rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setIsNeedSelectBtn(boolean IsNeedSelectBtn) {
        this.mIsNeedSelectBtn = IsNeedSelectBtn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.isNeedSelectBtn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a setter that races with
            // this pass leaves a fresh bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.jaldeFen.android.renew.datastructure.DeliveryAddress data = mData;
        // isNeedSelectBtn
        boolean isNeedSelectBtn = mIsNeedSelectBtn;
        boolean dataSelect = false;
        java.lang.String dataFullName = null;
        java.lang.String dataFullAddress = null;
        java.lang.String dataMobile = null;
        int isNeedSelectBtnViewVISIBLEViewGONE = 0;

        // Example: after setData alone, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero and 0x1 &
        // 0x6 is zero, only the address values are read and pushed.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null address leaves the defaults: the CheckBox is unchecked and the three
                // texts are set to null.
                if (data != null) {
                    // read data.select
                    dataSelect = data.isSelect();
                    // read data.fullName
                    dataFullName = data.getFullName();
                    // read data.fullAddress
                    dataFullAddress = data.getFullAddress();
                    // read data.mobile
                    dataMobile = data.getMobile();
                }
        }
        // Example: after setIsNeedSelectBtn(true), dirtyFlags is 0x2, so only this block and the
        // visibility write run, giving View.VISIBLE. false gives View.GONE, which also frees the
        // CheckBox's space in the layout.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isNeedSelectBtn ? View.VISIBLE : View.GONE
                isNeedSelectBtnViewVISIBLEViewGONE = ((isNeedSelectBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbItemCheck, dataSelect);
            // The address goes to index 3 and the mobile number to index 4, matching the array
            // slots from the constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataFullName);
        }
        // The visibility is written only when the flag bit or the invalidate-all bit is set, never
        // by an address change alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.cbItemCheck.setVisibility(isNeedSelectBtnViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isNeedSelectBtn
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
