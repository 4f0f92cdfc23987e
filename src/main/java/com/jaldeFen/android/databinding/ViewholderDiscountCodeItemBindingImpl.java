/*
 * Shows a CouponItem in three text views: the discount name, the code, and a line made of a string
 * resource, a space and the item's getToDate. The item is registered as an observable in slot 0.
 * Because of this, a change notification from the item reaches onFieldChange and onChangeItem,
 * which mark it dirty, not only replacement through setItem or setVariable with id 64. Bit 0x1
 * means the item changed and bit 0x2 means a full invalidation; executeBindings acts on either.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class ViewholderDiscountCodeItemBindingImpl extends ViewholderDiscountCodeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the divider is found by id (slot 4). Slots 0 to 3 hold the root and the three text
        // views.
        sViewsWithIds.put(R.id.vDivider, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewholderDiscountCodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4, match the highest mapped index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewholderDiscountCodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the base class one registration slot, which setItem uses
        // for the item.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[4]
        );
        // The root and the three text views are captured from slots 0 to 3 and their tags are
        // reset.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation is bit 0x2, separate from the item bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 64 is the binding id of the "item" variable
        if (64 == variableId) {
            setItem((com.jaldeFen.android.renew.datastructure.CouponItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.jaldeFen.android.renew.datastructure.CouponItem Item) {
        // Moves the slot-0 listener from the previous item to the new one, so later change
        // notifications come from the current item only; passing null leaves nothing observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners that the item variable (id 64) changed.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration set up in setItem, so any callback for it carries a
        // CouponItem.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.jaldeFen.android.renew.datastructure.CouponItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) marks the binding dirty and returns true. A
     * notification for any specific property id returns false and causes no rebind.
     */
    private boolean onChangeItem(com.jaldeFen.android.renew.datastructure.CouponItem Item, int fieldId) {
        // field id 0 means any property of the item changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes the pending flags and clears them under the lock; a change that arrives later
            // sets a bit again and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemDiscName = null;
        java.lang.String javaLangStringConcatMboundView3ResourcesGetStringR_string_arr485String = null;
        java.lang.String itemCode = null;
        java.lang.String stringConcatMboundView3ResourcesGetStringR_string_arr485String = null;
        com.jaldeFen.android.renew.datastructure.CouponItem item = mItem;
        java.lang.String itemToDate = null;

        // Either bit triggers a recompute, so the constructor's 0x2 fills the views even before an
        // item exists.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three values stay null.
                if (item != null) {
                    // read item.getDiscName()
                    itemDiscName = item.getDiscName();
                    // read item.getCode()
                    itemCode = item.getCode();
                    // read item.getToDate()
                    itemToDate = item.getToDate();
                }


                // read mboundView3.getResources().getString(R.string.arr485)
                stringConcatMboundView3ResourcesGetStringR_string_arr485String = mboundView3.getResources().getString(R.string.arr485);
                // read (mboundView3.getResources().getString(R.string.arr485)).concat(" ")
                javaLangStringConcatMboundView3ResourcesGetStringR_string_arr485String = stringConcatMboundView3ResourcesGetStringR_string_arr485String.concat(" ");
                // read ((mboundView3.getResources().getString(R.string.arr485)).concat(" ")).concat(item.getToDate())
                javaLangStringConcatMboundView3ResourcesGetStringR_string_arr485String = javaLangStringConcatMboundView3ResourcesGetStringR_string_arr485String.concat(itemToDate != null ? itemToDate : "");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together from a single read of the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDiscName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringConcatMboundView3ResourcesGetStringR_string_arr485String);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
