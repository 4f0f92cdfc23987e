/*
 * Keeps a card-payment form and a PaymentMethodViewModel in step in both directions. Model-side
 * changes set bits in mDirtyFlags through setVm, invalidateAll and the two observed fields handled
 * by onFieldChange. requestRebind then schedules executeBindings, which re-reads only what the
 * dirty bits call for and pushes card number, holder, CVV, the panel visibility and both spinner
 * positions into the views. In the other direction, the text watchers and item-selected listeners
 * installed on a full invalidate call the InverseBindingListener fields, which write user input
 * back into the current PaymentMethod or the view model. mDirtyFlags is the state shared by these
 * paths, and each access to it is under the instance lock.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.PaymentMethod;
import com.jaldeFen.android.renew.newVM.PaymentMethodViewModel;

/**
 * The bits of mDirtyFlags are set as follows: 0x1 when the PaymentMethod reports fieldId 0, 0x2
 * when the LiveData value changes, 0x4 when setVm is called, 0x8/0x10/0x20 for the single-field
 * ids that lead to the card number, holder and CVV reads, and 0x40 on a full invalidate.
 * executeBindings tests unions of these; for example 0x4f (0x40|0x8|0x4|0x2|0x1) guards the
 * card-number read and write.
 */
public class FragmentPayMethodBindingImpl extends FragmentPayMethodBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each id-bearing view that has no binding expression to its slot in the array built
        // by mapBindings, filling slots 7 to 25; slots 0 to 6 hold the bound views (root, inner
        // panel, three text fields, two spinners) that the constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvPaymentImage, 7);
        sViewsWithIds.put(R.id.llCardNum, 8);
        sViewsWithIds.put(R.id.tvCardNumHint, 9);
        sViewsWithIds.put(R.id.tvCardNumBottomHint, 10);
        sViewsWithIds.put(R.id.llCardHolder, 11);
        sViewsWithIds.put(R.id.tvCardHolderHint, 12);
        sViewsWithIds.put(R.id.tvCardHolderBottomHint, 13);
        sViewsWithIds.put(R.id.llCardMonth, 14);
        sViewsWithIds.put(R.id.tvMonthHint, 15);
        sViewsWithIds.put(R.id.tvMonthBottomHint, 16);
        sViewsWithIds.put(R.id.llCardYear, 17);
        sViewsWithIds.put(R.id.tvYearHint, 18);
        sViewsWithIds.put(R.id.tvYearBottomHint, 19);
        sViewsWithIds.put(R.id.llCardCVV, 20);
        sViewsWithIds.put(R.id.tvCVVHint, 21);
        sViewsWithIds.put(R.id.ivCVV, 22);
        sViewsWithIds.put(R.id.tvCVVBottomHint, 23);
        sViewsWithIds.put(R.id.tvSubmit, 24);
        sViewsWithIds.put(R.id.pbLoading, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner LinearLayout whose visibility follows PaymentMethod.isShow(); it is held here
     * because the base class does not expose it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers

    private InverseBindingListener etCVVandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each CVV text change: reads the current text, then walks vm,
        // vm.getPaymentMethod() and its current value, and calls setCardCVV only when all three
        // are non-null, so input typed before a view model or payment method exists is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.paymentMethod.cardCVV
            //         is vm.paymentMethod.setCardCVV((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCVV);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.paymentMethod.getValue()
            PaymentMethod vmPaymentMethodGetValue = null;
            // vm.paymentMethod.getValue() != null
            boolean vmPaymentMethodGetValueJavaLangObjectNull = false;
            // vm.paymentMethod
            androidx.lifecycle.MutableLiveData<PaymentMethod> vmPaymentMethod = null;
            // vm
            PaymentMethodViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.paymentMethod
                vmPaymentMethod = vm.getPaymentMethod();

                vmPaymentMethodGetValueJavaLangObjectNull = (vmPaymentMethod) != (null);
                if (vmPaymentMethodGetValueJavaLangObjectNull) {

                    vmPaymentMethodGetValue = vmPaymentMethod.getValue();

                    // The same flag is reused for the LiveData check and then for its value, so it
                    // ends true only when a PaymentMethod is actually held.
                    vmPaymentMethodGetValueJavaLangObjectNull = (vmPaymentMethodGetValue) != (null);
                    if (vmPaymentMethodGetValueJavaLangObjectNull) {

                        vmPaymentMethodGetValue.setCardCVV(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked walk as the CVV listener, but for the card-holder field and setCardHolder.
     */
    private InverseBindingListener etCardHolderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.paymentMethod.cardHolder
            //         is vm.paymentMethod.setCardHolder((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCardHolder);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.paymentMethod.getValue()
            PaymentMethod vmPaymentMethodGetValue = null;
            // vm.paymentMethod.getValue() != null
            boolean vmPaymentMethodGetValueJavaLangObjectNull = false;
            // vm.paymentMethod
            androidx.lifecycle.MutableLiveData<PaymentMethod> vmPaymentMethod = null;
            // vm
            PaymentMethodViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.paymentMethod
                vmPaymentMethod = vm.getPaymentMethod();

                vmPaymentMethodGetValueJavaLangObjectNull = (vmPaymentMethod) != (null);
                if (vmPaymentMethodGetValueJavaLangObjectNull) {

                    vmPaymentMethodGetValue = vmPaymentMethod.getValue();

                    vmPaymentMethodGetValueJavaLangObjectNull = (vmPaymentMethodGetValue) != (null);
                    if (vmPaymentMethodGetValueJavaLangObjectNull) {

                        vmPaymentMethodGetValue.setCardHolder(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked walk as the CVV listener, but for the card-number field and setCardNumber.
     */
    private InverseBindingListener etCardNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.paymentMethod.cardNumber
            //         is vm.paymentMethod.setCardNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCardNumber);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.paymentMethod.getValue()
            PaymentMethod vmPaymentMethodGetValue = null;
            // vm.paymentMethod.getValue() != null
            boolean vmPaymentMethodGetValueJavaLangObjectNull = false;
            // vm.paymentMethod
            androidx.lifecycle.MutableLiveData<PaymentMethod> vmPaymentMethod = null;
            // vm
            PaymentMethodViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.paymentMethod
                vmPaymentMethod = vm.getPaymentMethod();

                vmPaymentMethodGetValueJavaLangObjectNull = (vmPaymentMethod) != (null);
                if (vmPaymentMethodGetValueJavaLangObjectNull) {

                    vmPaymentMethodGetValue = vmPaymentMethod.getValue();

                    vmPaymentMethodGetValueJavaLangObjectNull = (vmPaymentMethodGetValue) != (null);
                    if (vmPaymentMethodGetValueJavaLangObjectNull) {

                        vmPaymentMethodGetValue.setCardNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener spMonthandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // The spinner position goes straight into the view model with no LiveData step, so only a
        // null vm drops it. The value is the adapter index from getSelectedItemPosition, which is
        // AdapterView.INVALID_POSITION (-1) when nothing is selected.
        @Override
        public void onChange() {
            // Inverse of vm.monthSelection
            //         is vm.setMonthSelection((int) callbackArg_0)
            int callbackArg_0 = spMonth.getSelectedItemPosition();
            // localize variables for thread safety
            // vm.monthSelection
            int vmMonthSelection = 0;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            PaymentMethodViewModel vm = mVm;


            vmMonthSelection = callbackArg_0;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setMonthSelection(vmMonthSelection);
            }
        }
    };
    private InverseBindingListener spYearandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // Same as the month listener, for the year spinner and setYearSelection; the null test and
        // the copy run in the opposite order, which changes nothing.
        @Override
        public void onChange() {
            // Inverse of vm.yearSelection
            //         is vm.setYearSelection((int) callbackArg_0)
            int callbackArg_0 = spYear.getSelectedItemPosition();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            PaymentMethodViewModel vm = mVm;
            // vm.yearSelection
            int vmYearSelection = 0;


            vmJavaLangObjectNull = (vm) != (null);
            vmYearSelection = callbackArg_0;
            if (vmJavaLangObjectNull) {


                vm.setYearSelection(vmYearSelection);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and fills a 26-slot array (indices 0 to 25) from the binding tags and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentPayMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentPayMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 for the PaymentMethod value and
        // index 1 for its LiveData, matching the cases in onFieldChange. The casts must follow the
        // base constructor's parameter order.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.ProgressBar) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.Spinner) bindings[4]
                , (android.widget.Spinner) bindings[5]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
        );
        // The tags mapBindings used to locate these bound views are cleared now that the views are
        // captured.
        this.etCVV.setTag(null);
        this.etCardHolder.setTag(null);
        this.etCardNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.spMonth.setTag(null);
        this.spYear.setTag(null);
        // Links the root view to this binding, so a later lookup from the view can find it.
        setRootTag(root);
        // Sets 0x40, so the first executeBindings fills every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR: 0x40 alone is enough, because every mask
            // executeBindings tests (0x7f, 0x44, 0x47, 0x4f, 0x57, 0x67 and 0x40) contains it.
            mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any recorded change has not yet been applied by executeBindings; the
            // field starts at -1, so a pending state exists even before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 132 is the only variable id this layout accepts; any other id returns false, so the
        // caller can tell it was not applied.
        if (132 == variableId) {
            setVm((PaymentMethodViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable PaymentMethodViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 is in every mask executeBindings tests, so a new view model refreshes all
            // bound views. It is absent from the 0x40-only test, though, so the listeners are not
            // reinstalled.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the property with id 132 changed.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true means a dirty bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeVmPaymentMethodGetValue((PaymentMethod) object, fieldId);
            case 1:
                return onChangeVmPaymentMethod((androidx.lifecycle.MutableLiveData<PaymentMethod>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 sets 0x1, which is in the visibility mask and in all three text masks. Each other
     * accepted id sets one bit that only one text mask tests. For example, fieldId 13 sets 0x10,
     * which matches 0x57 but not 0x4f or 0x67, so only the card holder is re-read. Unlisted ids
     * return false.
     */
    private boolean onChangeVmPaymentMethodGetValue(PaymentMethod VmPaymentMethodGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 is handled. It sets 0x2, which is in the three text masks and 0x47 but not
     * 0x44, so the spinner positions are not re-pushed.
     */
    private boolean onChangeVmPaymentMethod(androidx.lifecycle.MutableLiveData<PaymentMethod> VmPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes that arrive during this
        // pass set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentMethod vmPaymentMethodGetValue = null;
        java.lang.String vmPaymentMethodGetValueCardHolder = null;
        java.lang.String vmPaymentMethodGetValueCardNumber = null;
        java.lang.String vmPaymentMethodGetValueCardCVV = null;
        boolean vmPaymentMethodGetValueShow = false;
        int vmPaymentMethodGetValueShowViewVISIBLEViewGONE = 0;
        PaymentMethodViewModel vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmMonthSelection = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmYearSelection = 0;
        androidx.lifecycle.MutableLiveData<PaymentMethod> vmPaymentMethod = null;

        // 0x7f covers every recorded bit. This block only reads model values; the blocks after it
        // write to the views.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The spinner positions depend only on the vm itself (0x4) or a full invalidate
            // (0x40). With a null vm both stay 0.
            if ((dirtyFlags & 0x44L) != 0) {

                    if (vm != null) {
                        // read vm.monthSelection
                        androidxDatabindingViewDataBindingSafeUnboxVmMonthSelection = vm.getMonthSelection();
                        // read vm.yearSelection
                        androidxDatabindingViewDataBindingSafeUnboxVmYearSelection = vm.getYearSelection();
                    }
            }

            // The LiveData and its value are registered again on every pass, so observation
            // follows the current vm and its current PaymentMethod. Index 1 and index 0 route
            // their changes back through onFieldChange.
            if (vm != null) {
                // read vm.paymentMethod
                vmPaymentMethod = vm.getPaymentMethod();
            }
            updateLiveDataRegistration(1, vmPaymentMethod);


            if (vmPaymentMethod != null) {
                // read vm.paymentMethod.getValue()
                vmPaymentMethodGetValue = vmPaymentMethod.getValue();
            }
            updateRegistration(0, vmPaymentMethodGetValue);


            // show defaults to false, so if the vm, the LiveData or its value is missing, the
            // panel is set to GONE.
            if ((dirtyFlags & 0x47L) != 0) {

                    if (vmPaymentMethodGetValue != null) {
                        // read vm.paymentMethod.getValue().show
                        vmPaymentMethodGetValueShow = vmPaymentMethodGetValue.isShow();
                    }
                if((dirtyFlags & 0x47L) != 0) {
                    if(vmPaymentMethodGetValueShow) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.paymentMethod.getValue().show ? View.VISIBLE : View.GONE
                    vmPaymentMethodGetValueShowViewVISIBLEViewGONE = ((vmPaymentMethodGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each text is read only when its own bit or a shared bit is dirty. If any link in the
            // chain is null, the local stays null and null is passed to setText.
            if ((dirtyFlags & 0x67L) != 0) {

                    if (vmPaymentMethodGetValue != null) {
                        // read vm.paymentMethod.getValue().cardCVV
                        vmPaymentMethodGetValueCardCVV = vmPaymentMethodGetValue.getCardCVV();
                    }
            }
            if ((dirtyFlags & 0x57L) != 0) {

                    if (vmPaymentMethodGetValue != null) {
                        // read vm.paymentMethod.getValue().cardHolder
                        vmPaymentMethodGetValueCardHolder = vmPaymentMethodGetValue.getCardHolder();
                    }
            }
            if ((dirtyFlags & 0x4fL) != 0) {

                    if (vmPaymentMethodGetValue != null) {
                        // read vm.paymentMethod.getValue().cardNumber
                        vmPaymentMethodGetValueCardNumber = vmPaymentMethodGetValue.getCardNumber();
                    }
            }
        }
        // Each view write uses the same mask as its read above, so a view is touched only when its
        // source was re-read in this pass.
        if ((dirtyFlags & 0x67L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCVV, vmPaymentMethodGetValueCardCVV);
        }
        // Runs only on a full invalidate (0x40). It attaches the watchers and item-selected
        // listeners that feed the inverse listeners; setVm alone does not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCVV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCVVandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardHolder, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCardHolderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spMonth, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spMonthandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spYear, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spYearandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x57L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardHolder, vmPaymentMethodGetValueCardHolder);
        }
        if ((dirtyFlags & 0x4fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardNumber, vmPaymentMethodGetValueCardNumber);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // Applies the VISIBLE/GONE value derived from isShow() to the inner panel.
            this.mboundView1.setVisibility(vmPaymentMethodGetValueShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Pushes the view model's positions into the spinners; a user pick flows back through
            // the inverse listeners to the same setters.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spMonth, androidxDatabindingViewDataBindingSafeUnboxVmMonthSelection);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spYear, androidxDatabindingViewDataBindingSafeUnboxVmYearSelection);
        }
    }
}
