/*
 * Reflects three boolean delivery choices of a ShippingModelData in three ToggleableRadioButtons
 * inside a ScrollView. On a full rebind, it passes each button with true to
 * BaseDatabindingComponent.setOnCheckedChangeListener. setModelData registers the model as
 * observed slot 0, and onChangeModelData turns each property change into one dirty bit.
 * executeBindings later reads the bits under the object lock and updates only the matching
 * buttons. A fourth view, a LinearLayout, is bound by its id rather than by a tag and carries no
 * data. The static inflate and bind methods build the binding from the layout resource or from a
 * view with this layout's root tag.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldeFen.android.R;

public class FragmentShippingBinding extends androidx.databinding.ViewDataBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 4 in the mapBindings result is reserved for the view with this id, the one view
        // found by id rather than by a binding tag.
        sViewsWithIds.put(R.id.shipping_linear_layout, 4);
    }
    // views
    public final com.jaldeFen.android.customviews.ToggleableRadioButton homeDeliveryRadioButton;
    private final android.widget.ScrollView mboundView0;
    public final com.jaldeFen.android.customviews.ToggleableRadioButton officeDeliveryRadioButton;
    public final com.jaldeFen.android.customviews.ToggleableRadioButton selfPickUpRadioButton;
    public final android.widget.LinearLayout shippingLinearLayout;
    // variables
    private com.jaldeFen.android.ModelData.ShippingModelData mModelData;
    // runtime
    private long mDirtyFlags = -1l;
    public FragmentShippingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five slots hold the root ScrollView, the three radio buttons and, at index 4, the
        // LinearLayout found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.homeDeliveryRadioButton = (com.jaldeFen.android.customviews.ToggleableRadioButton) bindings[1];
        this.homeDeliveryRadioButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.officeDeliveryRadioButton = (com.jaldeFen.android.customviews.ToggleableRadioButton) bindings[2];
        this.officeDeliveryRadioButton.setTag(null);
        this.selfPickUpRadioButton = (com.jaldeFen.android.customviews.ToggleableRadioButton) bindings[3];
        this.selfPickUpRadioButton.setTag(null);
        // Unlike the other views, this view's tag is left as it is, since the view was located by
        // id.
        this.shippingLinearLayout = (android.widget.LinearLayout) bindings[4];
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 0x10, so the first pass sets every
        // button and attaches the listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 74 :
                setModelData((com.jaldeFen.android.ModelData.ShippingModelData) variable);
                break;
            default:
                variableSet = false;
                break;

        }
        return variableSet;
    }

    public void setModelData(com.jaldeFen.android.ModelData.ShippingModelData ModelData) {
        // Switches observation in slot 0 to the new model; property changes on it then come in
        // through onFieldChange.
        updateRegistration(0, ModelData);
        this.mModelData = ModelData;
        synchronized(this) {
            // Bit 0x1 appears in all three read masks, so a new model re-reads all three booleans.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public com.jaldeFen.android.ModelData.ShippingModelData getModelData() {
        return mModelData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelData((com.jaldeFen.android.ModelData.ShippingModelData) object, fieldId);
        }
        return false;
    }
    // maps a changed property of the model to its dirty flag
    private boolean onChangeModelData(com.jaldeFen.android.ModelData.ShippingModelData modelData, int fieldId) {
        // field ids 43, 79 and 108 map to bits 0x2, 0x4 and 0x8; fieldId 0 is a whole-object change
        // and counts as a new model; unlisted ids return false
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 43 :
                // homeDelivery
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 79 :
                // officeDelivery
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 108 :
                // selfPickUp
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed in one lock, so a change during this pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        boolean modelDataOfficeDelivery = false;
        com.jaldeFen.android.ModelData.ShippingModelData modelData = mModelData;
        boolean modelDataHomeDelivery = false;
        // Each boolean stays false when its bit is set but the model is null, so a null model
        // unchecks every button.
        boolean modelDataSelfPickUp = false;

        // 0x1f covers every bit; with no bits set, neither the getters nor the adapters run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is 0x10 | 0x4 | 0x1. For example, after only homeDelivery changes the flags are
            // 0x2. Then 0x2 & 0x15 is 0 and officeDelivery is not read, while 0x2 & 0x13 is 0x2
            // and homeDelivery is read.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (modelData != null) {
                        // read modelData.officeDelivery
                        modelDataOfficeDelivery = modelData.isOfficeDelivery();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (modelData != null) {
                        // read modelData.homeDelivery
                        modelDataHomeDelivery = modelData.isHomeDelivery();
                    }
            }
            // 0x19 joins the full-rebind, selfPickUp and new-model bits.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (modelData != null) {
                        // read modelData.selfPickUp
                        modelDataSelfPickUp = modelData.isSelfPickUp();
                    }
            }
        }
        // Each setChecked call uses the same mask as its read, so a button is touched only when
        // its own value, the model or the full-rebind bit changed.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.homeDeliveryRadioButton, modelDataHomeDelivery);
        }
        // Listeners are attached only when bit 0x10 is set, which happens after construction or
        // invalidateAll, not when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.jaldeFen.android.BaseDatabindingComponent.setOnCheckedChangeListener(this.homeDeliveryRadioButton, true);
            com.jaldeFen.android.BaseDatabindingComponent.setOnCheckedChangeListener(this.officeDeliveryRadioButton, true);
            com.jaldeFen.android.BaseDatabindingComponent.setOnCheckedChangeListener(this.selfPickUpRadioButton, true);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.officeDeliveryRadioButton, modelDataOfficeDelivery);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selfPickUpRadioButton, modelDataSelfPickUp);
        }
    }
    public static FragmentShippingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShippingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentShippingBinding>inflate(inflater, R.layout.fragment_shipping, root, attachToRoot, bindingComponent);
    }
    public static FragmentShippingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShippingBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_shipping, null, false), bindingComponent);
    }
    public static FragmentShippingBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShippingBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag found.
        if (!"layout/fragment_shipping_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShippingBinding(bindingComponent, view);
    }
}
