/*
 * Binds one CartShipment to a delivery-method row: the check box follows isSelected and the text
 * shows getNameAndAmount, called with a string resource. setShipment, reached directly or through
 * setVariable with id 111, stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags and writes both views. Bit 0x2 stands for a
 * full invalidation and is set at construction. The shipment is not registered for observation, so
 * changes inside a CartShipment appear only after setShipment or invalidateAll.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class ViewholderDeliveryMethodBindingImpl extends ViewholderDeliveryMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only these three views are looked up by id (slots 3 to 5); the root, tvItemText and
        // rbItem occupy slots 0, 1 and 2.
        sViewsWithIds.put(R.id.rlClickScope, 3);
        sViewsWithIds.put(R.id.llDescriptions, 4);
        sViewsWithIds.put(R.id.vDivider, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewholderDeliveryMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5, match the highest mapped index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewholderDeliveryMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the shipment is not observed; rbItem comes from slot 2
        // and tvItemText from slot 1.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two views that receive bound values have their tags reset to null.
        this.rbItem.setTag(null);
        this.tvItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses bit 0x2, which is separate from the shipment bit 0x1; the 0x3
            // mask in executeBindings catches either one.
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
        // Returns false for any id other than 111, so callers can tell that this layout does not
        // use that variable.
        boolean variableSet = true;
        // 111 is the binding id of the "shipment" variable
        if (111 == variableId) {
            setShipment((com.jaldeFen.android.renew.datastructure.GetCartResponse.CartShipment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShipment(@Nullable com.jaldeFen.android.renew.datastructure.GetCartResponse.CartShipment Shipment) {
        // The field is assigned before the flag is raised, so the next executeBindings reads the
        // new shipment.
        this.mShipment = Shipment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the shipment variable (id 111) changed.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them under the lock. A setShipment that arrives after
            // this point sets the bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shipmentSelected = false;
        java.lang.String shipmentNameAndAmount = null;
        com.jaldeFen.android.renew.datastructure.GetCartResponse.CartShipment shipment = mShipment;

        // Either bit triggers the work. For example, right after construction the flags are 0x2,
        // and 0x2 & 0x3 = 2, so the views are written even though no shipment has been set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null shipment the defaults stay false and null, and those are what get
                // written to the check box and the text.
                if (shipment != null) {
                    // read shipment.getNameAndAmount(tvItemText.getResources().getString(R.string.arr658))
                    shipmentNameAndAmount = shipment.getNameAndAmount(tvItemText.getResources().getString(R.string.arr658));
                    // read shipment.isSelected()
                    shipmentSelected = shipment.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in the same pass, so the check state and the label always
            // come from the same shipment.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbItem, shipmentSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemText, shipmentNameAndAmount);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shipment
        flag 1 (0x2L): null
    flag mapping end*/
}
