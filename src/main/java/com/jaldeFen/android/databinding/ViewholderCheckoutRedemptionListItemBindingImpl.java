/*
 * Shows a store gift group's header in the checkout. The gift's name goes into the title view, and
 * a second text view gets a resource string when the gift type is 1 or an empty string otherwise.
 * setGift marks dirty bit 0x1, fires property 39 and requests a rebind. executeBindings then reads
 * the gift's name and type and writes both texts.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class ViewholderCheckoutRedemptionListItemBindingImpl extends ViewholderCheckoutRedemptionListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rvGift is found by id, in slot 3. Slots 0 to 2 are tagged views.
        sViewsWithIds.put(R.id.rvGift, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewholderCheckoutRedemptionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderCheckoutRedemptionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the title and slot 3 the list. The root (slot 0) and the second text view
        // (slot 1) are kept privately below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.checkoutStrawPointTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the invalidate-all bit. Together with bit 0x1 it forms the 0x3 mask that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // Only id 39 is recognised. Other ids return false, and a non-StoreGift object fails the
        // cast.
        if (39 == variableId) {
            setGift((com.jaldeFen.android.renew.datastructure.GetCartResponse.StoreGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable com.jaldeFen.android.renew.datastructure.GetCartResponse.StoreGift Gift) {
        this.mGift = Gift;
        synchronized(this) {
            // OR-ing keeps any bits still waiting for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setGift that arrives mid-pass
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        com.jaldeFen.android.renew.datastructure.GetCartResponse.StoreGift gift = mGift;
        java.lang.String giftName = null;
        java.lang.String stringValueValue = null;
        int giftType = 0;
        boolean giftTypeInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null gift leaves the name null and the type 0, so the title is cleared and the
                // second view gets an empty string.
                if (gift != null) {
                    // read Gift.name
                    giftName = gift.getName();
                    // read Gift.type
                    giftType = gift.getType();
                }


                // read Gift.type == 1
                giftTypeInt1 = (giftType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(giftTypeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // Example: type 1 loads R.string.arr421 through mboundView1's resources, while type 2
            // or 0 gives an empty string.
            if (giftTypeInt1) {
                    // read @string/arr421
                    stringValueValue = mboundView1.getResources().getString(R.string.arr421);
            }
            else {
                    stringValueValue = "";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutStrawPointTitle, giftName);
            // Both texts are rewritten on every pass that sees bit 0x1 or 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Gift
        flag 1 (0x2L): null
        flag 2 (0x4L): Gift.type == 1 ? @string/arr421 : ""
        flag 3 (0x8L): Gift.type == 1 ? @string/arr421 : ""
    flag mapping end*/
}
