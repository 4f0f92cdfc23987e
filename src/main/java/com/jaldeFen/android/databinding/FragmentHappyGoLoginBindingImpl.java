/*
 * Binds the login layout to its view model. The phone and id edit texts mirror LiveData values in
 * both directions, two message views show idMsg and phoneMsg, and the start icon of the recaptcha
 * row shows whether the captcha token is empty. Three things set bits in mDirtyFlags and request a
 * rebind: LiveData callbacks (through onFieldChange), setVm and invalidateAll. executeBindings
 * then takes and clears those bits, re-reads only the values whose mask matches, and pushes them
 * to the views. Typed text flows the other way through two InverseBindingListeners that write into
 * the model's LiveData. The four LiveData values are watched through registration slots 0 to 3.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.newVM.HappyGoViewModel;
import com.jaldeFen.android.util.StringUtil;

public class FragmentHappyGoLoginBindingImpl extends FragmentHappyGoLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by resource id fill binding slots 6 to 15. Slots 0 to 5 (the root and
        // the five views with expressions) are not listed here and are matched through their tags
        // instead.
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.phoneScope, 7);
        sViewsWithIds.put(R.id.tvPhoneHelpText, 8);
        sViewsWithIds.put(R.id.idScope, 9);
        sViewsWithIds.put(R.id.tvIdHelpText, 10);
        sViewsWithIds.put(R.id.tvGoogleRecaptchaMsg, 11);
        sViewsWithIds.put(R.id.tvSubmit, 12);
        sViewsWithIds.put(R.id.llRecaptcha, 13);
        sViewsWithIds.put(R.id.wvRecaptcha, 14);
        sViewsWithIds.put(R.id.rlLoading, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the typed id back to vm.id
            java.lang.String etIdText = TextViewBindingAdapter.getTextString(etId);
            // mVm is read once into a local, so the null check and the write use the same model.
            // If there is no model or no id LiveData, the typed text is dropped.
            HappyGoViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<java.lang.String> vmId = vm.getId();
                if (vmId != null) {
                    // LiveData.setValue must run on the main thread. It fires onChangeVmId, so the
                    // next pass writes the same text back into etId, and
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged.
                    vmId.setValue(etIdText);
                }
            }
        }
    };
    /**
     * Same write-back as for the id field, but targeting vm.phone. A missing model or missing
     * phone LiveData drops the input.
     */
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the typed phone number back to vm.phone
            java.lang.String etPhoneNumberText = TextViewBindingAdapter.getTextString(etPhoneNumber);
            HappyGoViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<java.lang.String> vmPhone = vm.getPhone();
                if (vmPhone != null) {
                    vmPhone.setValue(etPhoneNumberText);
                }
            }
        }
    };

    public FragmentHappyGoLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of binding slots (indexes 0 to 15) that mapBindings fills from the
        // inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHappyGoLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves the observer slots 0 to 3 that updateLiveDataRegistration and onFieldChange
        // share. Each cast must match the view type placed at that slot index.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[14]
            );
        // Clears the tags that located the expression-bound views during mapping.
        this.etId.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoogleReCaptcha.setTag(null);
        this.tvIdMsg.setTag(null);
        this.tvPhoneMsg.setTag(null);
        // Tags the root with this binding so that bind and DataBindingUtil lookups can find it
        // later. invalidateAll then marks everything dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings includes it.
                // The next pass therefore refreshes every view and also installs the text
                // watchers, which only this bit triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so any nonzero dirty bit means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 132 is accepted, and it is routed to setVm. Any other id returns false,
        // telling the caller this layout does not use it.
        if (132 == variableId) {
            setVm((HappyGoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HappyGoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 falls inside every value mask (0x31, 0x32, 0x34, 0x30, 0x38). A new model
            // therefore re-reads and re-registers all four LiveData values and re-reads the
            // captcha token, but it does not reinstall the watchers.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id, 132, that setVariable accepts, so property observers of this binding
        // learn that vm changed.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is phone, 1 is id, 2 is
        // idMsg and 3 is phoneMsg. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIdMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPhoneMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        // A LiveData change arrives with fieldId 0. Any other value is ignored and returns false,
        // so no rebind is requested. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmId(androidx.lifecycle.MutableLiveData<java.lang.String> VmId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIdMsg(androidx.lifecycle.MutableLiveData<java.lang.String> VmIdMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneMsg(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneMsg, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and zeroing the flags inside the lock means that a change arriving while
            // this pass runs sets fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        java.lang.String vmPhoneGet = null;
        java.lang.String vmIdGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmId = null;
        java.lang.String vmIdMsgGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIdMsg = null;
        android.graphics.drawable.Drawable vmGoogleCaptchaTokenTestVmGoogleReCaptchaAndroidRAndroidDrawableIcCheckOnVmGoogleReCaptchaAndroidRAndroidDrawableIcCheckOff = null;
        // The model is read once, so the whole pass works from one instance even if setVm runs
        // meanwhile.
        com.jaldeFen.android.renew.newVM.HappyGoViewModel vm = mVm;
        java.lang.String vmPhoneMsgGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneMsg = null;

        // 0x3f covers bits 0 to 5, which are all the bits that setVm, invalidateAll or a LiveData
        // callback can set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 means phone, vm or invalidateAll. For example, after setVm the flags are
            // 0x10, and 0x10 & 0x31 = 0x10, so the phone LiveData is fetched again.
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.getPhone();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when vmPhone is
                // null. After this, changes to a replaced model's LiveData no longer trigger
                // rebinds.
                updateLiveDataRegistration(0, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.getValue()
                    vmPhoneGet = vmPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (vm != null) {
                        // read vm.id
                        vmId = vm.getId();
                    }
                    updateLiveDataRegistration(1, vmId);


                    if (vmId != null) {
                        // read vm.id.getValue()
                        vmIdGet = vmId.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {



                        if (vm != null) {
                            // read vm.idMsg
                            vmIdMsg = vm.getIdMsg();
                        }
                        updateLiveDataRegistration(2, vmIdMsg);


                        if (vmIdMsg != null) {
                            // read vm.idMsg.getValue()
                            vmIdMsgGet = vmIdMsg.getValue();
                        }
                    }
                    // The token comes from a plain getter, not LiveData, and is read only under
                    // 0x30. The icon therefore changes only when the model is replaced or
                    // everything is invalidated, never on a token change alone.
                    if ((dirtyFlags & 0x30L) != 0) {



                            // read StringUtil.isEmpty(vm.googleCaptchaToken)
                            boolean vmGoogleCaptchaTokenEmpty = false;
                            // read vm.googleCaptchaToken
                            java.lang.String vmGoogleCaptchaToken = null;
                            if (vm != null) {
                                // read vm.googleCaptchaToken
                                vmGoogleCaptchaToken = vm.getGoogleCaptchaToken();
                            }

                            // If StringUtil.isEmpty reports the token empty, ic_check_off is
                            // chosen; otherwise ic_check_on. The drawable is resolved against the
                            // context of tvGoogleReCaptcha.
                            vmGoogleCaptchaTokenEmpty = StringUtil.isEmpty(vmGoogleCaptchaToken);
                        if((dirtyFlags & 0x30L) != 0) {
                            if(vmGoogleCaptchaTokenEmpty) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                            // read StringUtil.isEmpty(vm.googleCaptchaToken) ? R.drawable.ic_check_off : R.drawable.ic_check_on
                            vmGoogleCaptchaTokenTestVmGoogleReCaptchaAndroidRAndroidDrawableIcCheckOnVmGoogleReCaptchaAndroidRAndroidDrawableIcCheckOff = AppCompatResources.getDrawable(tvGoogleReCaptcha.getContext(), vmGoogleCaptchaTokenEmpty ? R.drawable.ic_check_off : R.drawable.ic_check_on);
                    }
                    // Mask 0x38 means phoneMsg, vm or invalidateAll. When vm is null, the slot 3
                    // registration is cleared and tvPhoneMsg receives null.
                    if ((dirtyFlags & 0x38L) != 0) {



                            if (vm != null) {
                                // read vm.phoneMsg
                                vmPhoneMsg = vm.getPhoneMsg();
                            }
                            updateLiveDataRegistration(3, vmPhoneMsg);


                            if (vmPhoneMsg != null) {
                                // read vm.phoneMsg.getValue()
                                vmPhoneMsgGet = vmPhoneMsg.getValue();
                            }
                        }
        }
                    // Views are written only after all values are read. Each write uses the same
                    // mask as its read, so a value left null by a skipped read is never pushed.
                    if ((dirtyFlags & 0x32L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etId, vmIdGet);
                    }
                    // The watchers are attached only on the invalidateAll pass. They reach the
                    // model through mVm at the moment of each change, so replacing the model does
                    // not need new watchers.
                    if ((dirtyFlags & 0x20L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdandroidTextAttrChanged);
                        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
                    }
                    if ((dirtyFlags & 0x31L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, vmPhoneGet);
                    }
                    if ((dirtyFlags & 0x30L) != 0) {

                        // The icon goes at the start edge: left of the text in left-to-right
                        // layouts and right of it otherwise.
                        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvGoogleReCaptcha, vmGoogleCaptchaTokenTestVmGoogleReCaptchaAndroidRAndroidDrawableIcCheckOnVmGoogleReCaptchaAndroidRAndroidDrawableIcCheckOff);
                    }
                    if ((dirtyFlags & 0x34L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdMsg, vmIdMsgGet);
                    }
                    if ((dirtyFlags & 0x38L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneMsg, vmPhoneMsgGet);
                    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phone
        flag 1 (0x2L): vm.id
        flag 2 (0x4L): vm.idMsg
        flag 3 (0x8L): vm.phoneMsg
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): StringUtil.isEmpty(vm.googleCaptchaToken) ? R.drawable.ic_check_off : R.drawable.ic_check_on
        flag 7 (0x80L): StringUtil.isEmpty(vm.googleCaptchaToken) ? R.drawable.ic_check_off : R.drawable.ic_check_on
    flag mapping end*/
}
