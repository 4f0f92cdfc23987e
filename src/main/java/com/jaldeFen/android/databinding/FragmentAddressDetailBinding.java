/*
 * Shows three strings from an AddressDetailModelData in three TextViews, and passes an edit button
 * and a ToggleableRadioButton with the value true to two BaseDatabindingComponent adapters.
 * setAddressDetailModelData registers the model as observed slot 0, so each property change
 * reaches onFieldChange and sets one dirty bit. Replacing the model sets bit 0x1, and
 * invalidateAll sets 0x10. executeBindings reads the bits once under the object lock, calls only
 * the getters whose bits are set and updates only the views they feed. The static inflate and bind
 * methods create the binding from the layout resource or from a view carrying this layout's root
 * tag.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldeFen.android.R;

public class FragmentAddressDetailBinding extends androidx.databinding.ViewDataBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView buildingAddressTextview;
    public final android.widget.TextView contactNumberTextview;
    public final android.widget.Button editAddressButton;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mobileTextview;
    public final com.jaldeFen.android.customviews.ToggleableRadioButton shippingDifferentRadioButton;
    // variables
    private com.jaldeFen.android.ModelData.AddressDetailModelData mAddressDetailModelData;
    // runtime
    private long mDirtyFlags = -1l;
    public FragmentAddressDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class that one observable, the model, can be registered.
        super(bindingComponent, root, 1);
        // Six slots hold the root LinearLayout and five child views, each found by its tag at the
        // index used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buildingAddressTextview = (android.widget.TextView) bindings[1];
        this.buildingAddressTextview.setTag(null);
        this.contactNumberTextview = (android.widget.TextView) bindings[3];
        this.contactNumberTextview.setTag(null);
        this.editAddressButton = (android.widget.Button) bindings[2];
        this.editAddressButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileTextview = (android.widget.TextView) bindings[4];
        this.mobileTextview.setTag(null);
        this.shippingDifferentRadioButton = (com.jaldeFen.android.customviews.ToggleableRadioButton) bindings[5];
        this.shippingDifferentRadioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit. It is also the only bit that sets the button
                // and radio button listeners, so they are set after construction or invalidateAll,
                // not on each model change.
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
            case 2 :
                setAddressDetailModelData((com.jaldeFen.android.ModelData.AddressDetailModelData) variable);
                break;
            default:
                variableSet = false;
                break;

        }
        return variableSet;
    }

    public void setAddressDetailModelData(com.jaldeFen.android.ModelData.AddressDetailModelData AddressDetailModelData) {
        // Moves the listener from any previous model to this one in slot 0; with null, no model is
        // observed.
        updateRegistration(0, AddressDetailModelData);
        this.mAddressDetailModelData = AddressDetailModelData;
        synchronized(this) {
            // Bit 0x1 is part of every read mask below, so a new model refreshes all three text
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.jaldeFen.android.ModelData.AddressDetailModelData getAddressDetailModelData() {
        return mAddressDetailModelData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot returns false.
                return onChangeAddressDetailModelData((com.jaldeFen.android.ModelData.AddressDetailModelData) object, fieldId);
        }
        return false;
    }
    // maps a changed property of the model to its dirty flag
    private boolean onChangeAddressDetailModelData(com.jaldeFen.android.ModelData.AddressDetailModelData addressDetailModelData, int fieldId) {
        // Field 0 is a change to the whole object and sets the same bit as a new model. Any
        // unlisted field id returns false, which the base class takes as nothing to rebind.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 9 :
                // buildingAddress
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 18 :
                // contactNumber
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 73 :
                // mobile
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
            // Clearing under the lock means a change that arrives while the views are updated sets
            // a new bit and schedules a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // These values stay null when the model is null, so each bound TextView then gets null
        // text.
        java.lang.String addressDetailModelDataMobile = null;
        java.lang.String addressDetailModelDataContactNumber = null;
        com.jaldeFen.android.ModelData.AddressDetailModelData addressDetailModelData = mAddressDetailModelData;
        java.lang.String addressDetailModelDataBuildingAddress = null;

        // 0x1f is the union of all five bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x10 | 0x2 | 0x1: full rebind, buildingAddress or new model. If only mobile
            // changed, the flags are 0x8, this test gives 0 and the getter is not called.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (addressDetailModelData != null) {
                        // read addressDetailModelData.buildingAddress
                        addressDetailModelDataBuildingAddress = addressDetailModelData.getBuildingAddress();
                    }
            }
            // 0x19 joins the full-rebind, mobile and new-model bits.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (addressDetailModelData != null) {
                        // read addressDetailModelData.mobile
                        addressDetailModelDataMobile = addressDetailModelData.getMobile();
                    }
            }
            // 0x15 joins the full-rebind, contactNumber and new-model bits.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (addressDetailModelData != null) {
                        // read addressDetailModelData.contactNumber
                        addressDetailModelDataContactNumber = addressDetailModelData.getContactNumber();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is set only when its value was
        // fetched in this pass.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingAddressTextview, addressDetailModelDataBuildingAddress);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNumberTextview, addressDetailModelDataContactNumber);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.jaldeFen.android.BaseDatabindingComponent.setOnClickListener(this.editAddressButton, true);
            com.jaldeFen.android.BaseDatabindingComponent.setOnCheckedChangeListener(this.shippingDifferentRadioButton, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileTextview, addressDetailModelDataMobile);
        }
    }
    public static FragmentAddressDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddressDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentAddressDetailBinding>inflate(inflater, R.layout.fragment_address_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddressDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddressDetailBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_address_detail, null, false), bindingComponent);
    }
    public static FragmentAddressDetailBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddressDetailBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not exactly this layout's root tag string, including a
        // null tag, and throws a RuntimeException that names the tag found.
        if (!"layout/fragment_address_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddressDetailBinding(bindingComponent, view);
    }
}
