/*
 * Shows one ShippingMethodViewModel as a ToggleableRadioButton, whose checked state and text come
 * from the model's checked and title values, and a TextView holding its description. setViewModel
 * registers the model as observed slot 0, and onChangeViewModel turns each property change into
 * one dirty bit. executeBindings reads and clears those bits under the object lock, then calls
 * only the getters and adapters whose bits are set. On a full rebind, the radio button is also
 * passed with true to BaseDatabindingComponent.setOnCheckedChangeListener. The static inflate and
 * bind methods build the binding from the layout resource or from a view whose root tag names this
 * layout.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldeFen.android.R;

public class ViewShippingMethodBinding extends androidx.databinding.ViewDataBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView descriptionTextView;
    private final android.widget.LinearLayout mboundView0;
    public final com.jaldeFen.android.customviews.ToggleableRadioButton shippingMethodRadioButton;
    // variables
    private com.jaldeFen.android.ModelData.ShippingMethodViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1l;
    public ViewShippingMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three slots hold the root LinearLayout at 0, the radio button at 1 and the description
        // text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionTextView = (android.widget.TextView) bindings[2];
        this.descriptionTextView.setTag(null);
        this.shippingMethodRadioButton = (com.jaldeFen.android.customviews.ToggleableRadioButton) bindings[1];
        this.shippingMethodRadioButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x10 in place of the initial -1, so the first pass fills all
        // views and attaches the listener.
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
            case 15 :
                setViewModel((com.jaldeFen.android.ModelData.ShippingMethodViewModel) variable);
                break;
            default:
                variableSet = false;
                break;

        }
        return variableSet;
    }

    public void setViewModel(com.jaldeFen.android.ModelData.ShippingMethodViewModel ViewModel) {
        // Moves the observer in slot 0 from any earlier view model to this one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new view model refreshes the description,
            // checked state and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public com.jaldeFen.android.ModelData.ShippingMethodViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jaldeFen.android.ModelData.ShippingMethodViewModel) object, fieldId);
        }
        return false;
    }
    // maps a changed property of the view model to its dirty flag
    private boolean onChangeViewModel(com.jaldeFen.android.ModelData.ShippingMethodViewModel viewModel, int fieldId) {
        // The bits do not follow the field ids in order: checked is 0x2, title 0x4 and description
        // 0x8. Field 0 sets the new-model bit, and unlisted ids return false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 3 :
                // checked
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 5 :
                // description
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 14 :
                // title
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Reading and zeroing inside one lock keeps any change that lands during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        com.jaldeFen.android.ModelData.ShippingMethodViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        // With a null view model, the strings stay null and the checked state stays false, so both
        // views are cleared.
        boolean viewModelChecked = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, the description bit with the full-rebind and new-model
            // bits. A title-only change gives flags of 0x4, which skips this read and the checked
            // read but passes the 0x15 test.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.isChecked();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, viewModelDescription);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shippingMethodRadioButton, viewModelChecked);
        }
        // The title goes to the radio button's own text, so the button carries both the checked
        // state and the label.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingMethodRadioButton, viewModelTitle);
        }
        // Only the full-rebind bit attaches the listener, so a new view model does not set it
        // again.
        if ((dirtyFlags & 0x10L) != 0) {

            com.jaldeFen.android.BaseDatabindingComponent.setOnCheckedChangeListener(this.shippingMethodRadioButton, true);
        }
    }

    public static ViewShippingMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewShippingMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ViewShippingMethodBinding>inflate(inflater, R.layout.view_shipping_method, root, attachToRoot, bindingComponent);
    }
    public static ViewShippingMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewShippingMethodBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.view_shipping_method, null, false), bindingComponent);
    }
    public static ViewShippingMethodBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewShippingMethodBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // A view with another tag, or none, throws a RuntimeException that includes the tag it
        // found.
        if (!"layout/view_shipping_method_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewShippingMethodBinding(bindingComponent, view);
    }
}
