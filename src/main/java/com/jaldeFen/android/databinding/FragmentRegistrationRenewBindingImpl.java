/*
 * Keeps a registration form's views in step with a RegisterViewModel in both directions: the view
 * model's User values and validation flags flow into the edit texts and error views, and typed
 * text flows back into that User object or into the nbTeacherCode LiveData. Each setter, LiveData
 * change or User property notification ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and refreshes only the
 * views whose masks they hit. The user LiveData, its current User value and the nbTeacherCode
 * LiveData are observed through listener slots 1, 0 and 2, and these are re-registered whenever
 * their part of the bindings is recomputed, so observation follows whatever objects the view model
 * holds.
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.User;
import com.jaldeFen.android.renew.newVM.RegisterViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 is the current User as a whole, 0x2 the user LiveData, 0x4 the
 * nbTeacherCode LiveData, 0x8 vm, 0x10 isStoreTermsAgree and 0x20 isCn. Bits 0x40 through 0x80000
 * each stand for one User property. 0x100000 is the full-refresh bit that invalidateAll sets and
 * that every mask in executeBindings includes. Bits above 0x100000 only ever appear in the local
 * copy inside executeBindings. The field starts at -1L, all bits set, until the constructor's
 * invalidateAll replaces it.
 */
public class FragmentRegistrationRenewBindingImpl extends FragmentRegistrationRenewBinding {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Binding-array slots for views that have an id but no expression. mapBindings puts them at 20
     * to 29, after the tagged views in slots 0 to 19, and the constructor reads them back by those
     * indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbPwdShow, 20);
        sViewsWithIds.put(R.id.cbPwdConfirmShow, 21);
        sViewsWithIds.put(R.id.tvStoreHelpText, 22);
        sViewsWithIds.put(R.id.cbTermsAgree, 23);
        sViewsWithIds.put(R.id.tvTerms, 24);
        sViewsWithIds.put(R.id.cbStoreAgree, 25);
        sViewsWithIds.put(R.id.tvStoreTerms, 26);
        sViewsWithIds.put(R.id.cbSubscribe, 27);
        sViewsWithIds.put(R.id.tvSubmit, 28);
        sViewsWithIds.put(R.id.pbLoading, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * VISIBLE while vm.user.isFirstNameFail() is false and GONE while it is true, the mirror of
     * mboundView2, so exactly one of the pair is laid out.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Error view for vm.user.isEmailIncorrect(). It uses INVISIBLE rather than GONE when hidden,
     * so it keeps its space and the form does not shift when it appears.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Error view for vm.user.isPasswordFail(), hidden as INVISIBLE.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Error view for vm.user.isPasswordIncorrect(), hidden as INVISIBLE.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * VISIBLE only when isCn and isStoreTermsAgree are both true. Otherwise it is GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * VISIBLE when isCn is true and GONE otherwise. A null isCn counts as false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Shown when the first name fails validation. It swaps places with mboundView1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Mirror of mboundView5: VISIBLE while the last name is not failing and GONE while it is.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Shown when vm.user.isLastNameFail() is true and GONE otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Error view for vm.user.isPhoneNumberFail(), hidden as INVISIBLE.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Error view for vm.user.isEmailFail(), hidden as INVISIBLE.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etEmail once executeBindings has attached it, and copies the
        // text into vm.user.account. It reads mVm at change time, so a later setVm needs no
        // re-attach.
        @Override
        public void onChange() {
            // Inverse of vm.user.account
            //         is vm.user.setAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // vm.user
            com.jaldeFen.android.renew.datastructure.User vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getUser() != null
            boolean vmUserJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.RegisterViewModel vm = mVm;
            // vm.getUser()
            MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmUser1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // Each link of the chain is checked: vm, its user LiveData and that LiveData's
                // current value. A null anywhere drops the typed text without error, so typing
                // before a view model with a user is bound leaves the model unchanged.
                vmUser1 = vm.getUser();

                vmUserJavaLangObjectNull = (vmUser1) != (null);
                if (vmUserJavaLangObjectNull) {



                    vmUser = vmUser1.getValue();

                    if (vmUser != null) {
                        // Writing back does not by itself refresh etEmail. The value returns to
                        // the view only if User notifies the change, which sets bit 0x2000 and
                        // re-runs setText. TextViewBindingAdapter.setText skips text that already
                        // matches, so this round trip neither loops nor moves the cursor.
                        vmUser.setAccount(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain as the etEmail listener, but it stores the text as
     * vm.user.emailConfirm. Bit 0x8000 is the one that carries it back into etEmailConfirm.
     */
    private InverseBindingListener etEmailConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.emailConfirm
            //         is vm.user.setEmailConfirm((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmailConfirm);
            // localize variables for thread safety
            // vm.user
            com.jaldeFen.android.renew.datastructure.User vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getUser() != null
            boolean vmUserJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.RegisterViewModel vm = mVm;
            // vm.getUser()
            MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmUser1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser1 = vm.getUser();

                vmUserJavaLangObjectNull = (vmUser1) != (null);
                if (vmUserJavaLangObjectNull) {



                    vmUser = vmUser1.getValue();

                    if (vmUser != null) {
                        vmUser.setEmailConfirm(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Stores etFirstName's text as vm.user.firstName. Bit 0x80 reflects it back through mask
     * 0x10008b.
     */
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.firstName
            //         is vm.user.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // vm.user
            com.jaldeFen.android.renew.datastructure.User vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getUser() != null
            boolean vmUserJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.RegisterViewModel vm = mVm;
            // vm.getUser()
            MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmUser1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser1 = vm.getUser();

                vmUserJavaLangObjectNull = (vmUser1) != (null);
                if (vmUserJavaLangObjectNull) {



                    vmUser = vmUser1.getValue();

                    if (vmUser != null) {
                        vmUser.setFirstName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Stores etLastName's text as vm.user.lastName. Bit 0x200 reflects it back through mask
     * 0x10020b.
     */
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.lastName
            //         is vm.user.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // vm.user
            com.jaldeFen.android.renew.datastructure.User vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getUser() != null
            boolean vmUserJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.RegisterViewModel vm = mVm;
            // vm.getUser()
            MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmUser1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser1 = vm.getUser();

                vmUserJavaLangObjectNull = (vmUser1) != (null);
                if (vmUserJavaLangObjectNull) {



                    vmUser = vmUser1.getValue();

                    if (vmUser != null) {
                        vmUser.setLastName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Stores etPassword's text as vm.user.password. Bit 0x20000 reflects it back through mask
     * 0x12000b.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.password
            //         is vm.user.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // vm.user
            com.jaldeFen.android.renew.datastructure.User vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getUser() != null
            boolean vmUserJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.RegisterViewModel vm = mVm;
            // vm.getUser()
            MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmUser1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser1 = vm.getUser();

                vmUserJavaLangObjectNull = (vmUser1) != (null);
                if (vmUserJavaLangObjectNull) {



                    vmUser = vmUser1.getValue();

                    if (vmUser != null) {
                        vmUser.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Stores etPasswordConfirm's text as vm.user.passwordConfirm. Bit 0x80000 reflects it back
     * through mask 0x18000b.
     */
    private InverseBindingListener etPasswordConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.passwordConfirm
            //         is vm.user.setPasswordConfirm((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPasswordConfirm);
            // localize variables for thread safety
            // vm.user
            com.jaldeFen.android.renew.datastructure.User vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getUser() != null
            boolean vmUserJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.RegisterViewModel vm = mVm;
            // vm.getUser()
            MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmUser1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser1 = vm.getUser();

                vmUserJavaLangObjectNull = (vmUser1) != (null);
                if (vmUserJavaLangObjectNull) {



                    vmUser = vmUser1.getValue();

                    if (vmUser != null) {
                        vmUser.setPasswordConfirm(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Stores etPhoneNumber's text as vm.user.phoneNumber. Bit 0x800 reflects it back through mask
     * 0x10080b.
     */
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.phoneNumber
            //         is vm.user.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // vm.user
            com.jaldeFen.android.renew.datastructure.User vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getUser() != null
            boolean vmUserJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.RegisterViewModel vm = mVm;
            // vm.getUser()
            MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmUser1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser1 = vm.getUser();

                vmUserJavaLangObjectNull = (vmUser1) != (null);
                if (vmUserJavaLangObjectNull) {



                    vmUser = vmUser1.getValue();

                    if (vmUser != null) {
                        vmUser.setPhoneNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Unlike the other listeners, this one writes straight into the view model's nbTeacherCode
     * LiveData rather than into the User object, so only vm and that LiveData are null-checked.
     */
    private InverseBindingListener etStoreNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.nbTeacherCode
            //         is vm.nbTeacherCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etStoreNumber);
            // localize variables for thread safety
            // vm.nbTeacherCode != null
            boolean vmNbTeacherCodeJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.RegisterViewModel vm = mVm;
            // vm.getNbTeacherCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNbTeacherCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNbTeacherCode = vm.getNbTeacherCode();

                vmNbTeacherCodeJavaLangObjectNull = (vmNbTeacherCode) != (null);
                if (vmNbTeacherCodeJavaLangObjectNull) {
                    // MutableLiveData.setValue must run on the main thread, where EditText text
                    // watchers fire. The observer in slot 2 then sets bit 0x4, and etStoreNumber
                    // is set again to the same string.
                    vmNbTeacherCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;

    public FragmentRegistrationRenewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 30-slot array: tagged views go to their tag
        // index and id-only views go to their sViewsWithIds index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationRenewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-object slots, matching localFieldId 0 to 2 in
        // onFieldChange. The casts hand the named views to the base class in the order its
        // constructor declares them.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            );
        // The tags served only to let mapBindings locate these views. Clearing them leaves getTag
        // free for other use.
        this.etEmail.setTag(null);
        this.etEmailConfirm.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordConfirm.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etStoreNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because every mask in executeBindings includes 0x100000,
                // which already covers any partial bits pending.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including one from a setter whose rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (132 == variableId) {
            setVm((com.jaldeFen.android.renew.newVM.RegisterViewModel) variable);
        }
        else if (59 == variableId) {
            setIsStoreTermsAgree((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setIsCn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldeFen.android.renew.newVM.RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 appears in every User mask and in 0x10000c, so a new view model recomputes all
            // model-derived views and moves the LiveData registrations to its LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setIsStoreTermsAgree(@Nullable java.lang.Boolean IsStoreTermsAgree) {
        this.mIsStoreTermsAgree = IsStoreTermsAgree;
        synchronized(this) {
            // 0x10 sits only in mask 0x100030, so this refreshes mboundView17 but not
            // mboundView19, whose mask 0x100020 depends on isCn alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsCn(@Nullable java.lang.Boolean IsCn) {
        this.mIsCn = IsCn;
        synchronized(this) {
            // 0x20 is in both 0x100030 and 0x100020, so a change of isCn refreshes mboundView17
            // and mboundView19.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserGetValue((com.jaldeFen.android.renew.datastructure.User) object, fieldId);
            case 1 :
                return onChangeVmUser((MutableLiveData<com.jaldeFen.android.renew.datastructure.User>) object, fieldId);
            case 2 :
                return onChangeVmNbTeacherCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserGetValue(com.jaldeFen.android.renew.datastructure.User VmUserGetValue, int fieldId) {
        // fieldId 0 marks the whole User dirty with bit 0x1, which is in every User mask. Any
        // other listed id sets just its property's bit. For example, 35 sets 0x40, which is in
        // mask 0x10004b, so only the first-name error pair is recomputed. Unlisted ids return
        // false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // 34 sets 0x80, matched only by mask 0x10008b, which reads getFirstName and sets
            // etFirstName's text.
            case 34: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 68: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 67: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 89: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 88: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // 83 sets 0x10000. It is caught by mask 0x11000b and recomputes mboundView13 from
            // isPasswordFail.
            case 83: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 81: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 84: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 82: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmUser(MutableLiveData<com.jaldeFen.android.renew.datastructure.User> VmUser, int fieldId) {
        // fieldId 0 means the LiveData's value was set. Bit 0x2 is in every User mask, so a new
        // User refreshes all its views and moves slot 0 to it. Ids 35 and 68 set the same bits the
        // User handler uses for them.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 68: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmNbTeacherCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmNbTeacherCode, int fieldId) {
        // Any value change of nbTeacherCode sets 0x4, which is matched only by mask 0x10000c, so
        // only etStoreNumber's text is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a change arriving
        // mid-pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so every view in this pass sees the same snapshot even if a
        // setter runs meanwhile.
        RegisterViewModel vm = mVm;
        java.lang.Boolean isStoreTermsAgree = mIsStoreTermsAgree;
        java.lang.Boolean isCn = mIsCn;
        MutableLiveData<User> vmUser = null;
        User vmUserGetValue = null;
        MutableLiveData<java.lang.String> vmNbTeacherCode = null;
        java.lang.String vmNbTeacherCodeGetValue = null;
        java.lang.String vmUserPhoneNumber = null;
        java.lang.String vmUserPasswordConfirm = null;
        java.lang.String vmUserLastName = null;
        java.lang.String vmUserAccount = null;
        java.lang.String vmUserFirstName = null;
        java.lang.String vmUserEmailConfirm = null;
        java.lang.String vmUserPassword = null;
        boolean vmUserIsEmailIncorrect = false;
        boolean vmUserIsPhoneNumberFail = false;
        boolean vmUserIsLastNameFail = false;
        boolean notVmUserIsLastNameFail = false;
        boolean vmUserIsFirstNameFail = false;
        boolean notVmUserIsFirstNameFail = false;
        boolean vmUserIsPasswordIncorrect = false;
        boolean vmUserIsPasswordFail = false;
        boolean vmUserIsEmailFail = false;
        int vmUserIsEmailIncorrectViewVISIBLEViewINVISIBLE = 0;
        int vmUserIsPhoneNumberFailViewVISIBLEViewINVISIBLE = 0;
        int vmUserIsLastNameFailViewVISIBLEViewGONE = 0;
        int notVmUserIsLastNameFailViewVISIBLEViewGONE = 0;
        int vmUserIsFirstNameFailViewVISIBLEViewGONE = 0;
        int notVmUserIsFirstNameFailViewVISIBLEViewGONE = 0;
        int vmUserIsPasswordIncorrectViewVISIBLEViewINVISIBLE = 0;
        int vmUserIsPasswordFailViewVISIBLEViewINVISIBLE = 0;
        int vmUserIsEmailFailViewVISIBLEViewINVISIBLE = 0;
        boolean isCnUnboxed = false;
        int isCnViewVISIBLEViewGONE = 0;
        boolean isStoreTermsAgreeUnboxed = false;
        boolean isCnIsStoreTermsAgreeBooleanFalse = false;
        int isCnIsStoreTermsAgreeBooleanFalseViewVISIBLEViewGONE = 0;

        // 0x1fffcf is every defined bit except 0x10 and 0x20. This whole section is skipped when
        // only the two Boolean variables changed.
        if ((dirtyFlags & 0x1fffcfL) != 0) {


            // 0x1fffcb further leaves out 0x4, because nothing read from the User depends on
            // nbTeacherCode.
            if ((dirtyFlags & 0x1fffcbL) != 0) {
                    if (vm != null) {
                        // read vm.user
                        vmUser = vm.getUser();
                    }
                    // With a null vm, vmUser stays null and slot 1 ends up observing nothing, so
                    // events from a previous view model's LiveData no longer reach this binding.
                    updateLiveDataRegistration(1, vmUser);


                    if (vmUser != null) {
                        // read vm.user.getValue()
                        vmUserGetValue = vmUser.getValue();
                    }
                    // Registering the current value lets property notifications from this User
                    // arrive as onFieldChange slot 0. When the LiveData holds a different User,
                    // the observation moves to it.
                    updateRegistration(0, vmUserGetValue);


                    // Each property block tests its own mask: its own property bit plus 0x1, 0x2,
                    // 0x8 and 0x100000. For example, 0x10400b is 0x100000 | 0x4000 | 0x8 | 0x2 |
                    // 0x1. A null User leaves the flag false, so the error view ends up INVISIBLE.
                    if ((dirtyFlags & 0x10400bL) != 0) {

                            if (vmUserGetValue != null) {
                                // read vm.user.isEmailIncorrect()
                                vmUserIsEmailIncorrect = vmUserGetValue.isEmailIncorrect();
                            }
                        if((dirtyFlags & 0x10400bL) != 0) {
                            if(vmUserIsEmailIncorrect) {
                                    dirtyFlags |= 0x100000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000000L;
                            }
                        }


                                // read vm.user.isEmailIncorrect() ? View.VISIBLE : View.INVISIBLE
                                vmUserIsEmailIncorrectViewVISIBLEViewINVISIBLE = ((vmUserIsEmailIncorrect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                    if ((dirtyFlags & 0x18000bL) != 0) {

                            if (vmUserGetValue != null) {
                                // read vm.user.passwordConfirm
                                vmUserPasswordConfirm = vmUserGetValue.getPasswordConfirm();
                            }
                    }
                    if ((dirtyFlags & 0x10040bL) != 0) {

                            if (vmUserGetValue != null) {
                                // read vm.user.isPhoneNumberFail()
                                vmUserIsPhoneNumberFail = vmUserGetValue.isPhoneNumberFail();
                            }
                        if((dirtyFlags & 0x10040bL) != 0) {
                            if(vmUserIsPhoneNumberFail) {
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }


                                // read vm.user.isPhoneNumberFail() ? View.VISIBLE : View.INVISIBLE
                                vmUserIsPhoneNumberFailViewVISIBLEViewINVISIBLE = ((vmUserIsPhoneNumberFail) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                    // The last-name flag drives two views with opposite results. If
                    // isLastNameFail() is true, mboundView5 becomes VISIBLE and mboundView4 GONE.
                    // If it is false, or the User is null, mboundView4 becomes VISIBLE and
                    // mboundView5 GONE.
                    if ((dirtyFlags & 0x10010bL) != 0) {

                            if (vmUserGetValue != null) {
                                // read vm.user.isLastNameFail()
                                vmUserIsLastNameFail = vmUserGetValue.isLastNameFail();
                            }
                        if((dirtyFlags & 0x10010bL) != 0) {
                            if(vmUserIsLastNameFail) {
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                            }
                        }

                            // read !vm.user.isLastNameFail()
                            notVmUserIsLastNameFail = !vmUserIsLastNameFail;
                            // read vm.user.isLastNameFail() ? View.VISIBLE : View.GONE
                            vmUserIsLastNameFailViewVISIBLEViewGONE = ((vmUserIsLastNameFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        if((dirtyFlags & 0x10010bL) != 0) {
                            if(notVmUserIsLastNameFail) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }


                            // read !vm.user.isLastNameFail() ? View.VISIBLE : View.GONE
                            notVmUserIsLastNameFailViewVISIBLEViewGONE = ((notVmUserIsLastNameFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if ((dirtyFlags & 0x10800bL) != 0) {

                            if (vmUserGetValue != null) {
                                // read vm.user.emailConfirm
                                vmUserEmailConfirm = vmUserGetValue.getEmailConfirm();
                            }
                    }
                    if ((dirtyFlags & 0x10200bL) != 0) {

                            if (vmUserGetValue != null) {
                                // read vm.user.account
                                vmUserAccount = vmUserGetValue.getAccount();
                            }
                    }
                    // Same paired logic for the first name: mboundView2 follows isFirstNameFail()
                    // and mboundView1 follows its negation, both switching between VISIBLE and
                    // GONE.
                    if ((dirtyFlags & 0x10004bL) != 0) {

                            if (vmUserGetValue != null) {
                                // read vm.user.isFirstNameFail()
                                vmUserIsFirstNameFail = vmUserGetValue.isFirstNameFail();
                            }
                        if((dirtyFlags & 0x10004bL) != 0) {
                            if(vmUserIsFirstNameFail) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                        }

                            // read !vm.user.isFirstNameFail()
                            notVmUserIsFirstNameFail = !vmUserIsFirstNameFail;
                            // read vm.user.isFirstNameFail() ? View.VISIBLE : View.GONE
                            vmUserIsFirstNameFailViewVISIBLEViewGONE = ((vmUserIsFirstNameFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        if((dirtyFlags & 0x10004bL) != 0) {
                            if(notVmUserIsFirstNameFail) {
                                    dirtyFlags |= 0x40000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000000L;
                            }
                        }


                            // read !vm.user.isFirstNameFail() ? View.VISIBLE : View.GONE
                            notVmUserIsFirstNameFailViewVISIBLEViewGONE = ((notVmUserIsFirstNameFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if ((dirtyFlags & 0x10008bL) != 0) {

                            if (vmUserGetValue != null) {
                                // read vm.user.firstName
                                vmUserFirstName = vmUserGetValue.getFirstName();
                            }
                    }
                    // Password errors hide as INVISIBLE like the other single error views. Only
                    // the name pairs use GONE.
                    if ((dirtyFlags & 0x14000bL) != 0) {

                            if (vmUserGetValue != null) {
                                // read vm.user.isPasswordIncorrect()
                                vmUserIsPasswordIncorrect = vmUserGetValue.isPasswordIncorrect();
                            }
                        if((dirtyFlags & 0x14000bL) != 0) {
                            if(vmUserIsPasswordIncorrect) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }


                                // read vm.user.isPasswordIncorrect() ? View.VISIBLE : View.INVISIBLE
                                vmUserIsPasswordIncorrectViewVISIBLEViewINVISIBLE = ((vmUserIsPasswordIncorrect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                    if ((dirtyFlags & 0x11000bL) != 0) {

                            if (vmUserGetValue != null) {
                                // read vm.user.isPasswordFail()
                                vmUserIsPasswordFail = vmUserGetValue.isPasswordFail();
                            }
                        if((dirtyFlags & 0x11000bL) != 0) {
                            if(vmUserIsPasswordFail) {
                                    dirtyFlags |= 0x10000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000000L;
                            }
                        }


                                // read vm.user.isPasswordFail() ? View.VISIBLE : View.INVISIBLE
                                vmUserIsPasswordFailViewVISIBLEViewINVISIBLE = ((vmUserIsPasswordFail) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                    if ((dirtyFlags & 0x10020bL) != 0) {

                            if (vmUserGetValue != null) {
                                // read vm.user.lastName
                                vmUserLastName = vmUserGetValue.getLastName();
                            }
                    }
                    if ((dirtyFlags & 0x12000bL) != 0) {

                            if (vmUserGetValue != null) {
                                // read vm.user.password
                                vmUserPassword = vmUserGetValue.getPassword();
                            }
                    }
                    if ((dirtyFlags & 0x10100bL) != 0) {

                            if (vmUserGetValue != null) {
                                // read vm.user.isEmailFail()
                                vmUserIsEmailFail = vmUserGetValue.isEmailFail();
                            }
                        if((dirtyFlags & 0x10100bL) != 0) {
                            if(vmUserIsEmailFail) {
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                            }
                        }


                                // read vm.user.isEmailFail() ? View.VISIBLE : View.INVISIBLE
                                vmUserIsEmailFailViewVISIBLEViewINVISIBLE = ((vmUserIsEmailFail) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                    if ((dirtyFlags & 0x10080bL) != 0) {

                            if (vmUserGetValue != null) {
                                // read vm.user.phoneNumber
                                vmUserPhoneNumber = vmUserGetValue.getPhoneNumber();
                            }
                    }
            }
            // 0x10000c fires on full refresh, a vm change or an nbTeacherCode value change. It
            // re-registers slot 2 so the LiveData of the current vm is the one observed.
            if ((dirtyFlags & 0x10000cL) != 0) {

                    if (vm != null) {
                        // read vm.nbTeacherCode
                        vmNbTeacherCode = vm.getNbTeacherCode();
                    }
                    updateLiveDataRegistration(2, vmNbTeacherCode);


                    if (vmNbTeacherCode != null) {
                        // read vm.nbTeacherCode.getValue()
                        vmNbTeacherCodeGetValue = vmNbTeacherCode.getValue();
                    }
            }
        }
        // 0x100030 fires when either Boolean changes or on full refresh. safeUnbox turns a null
        // isCn into false.
        if ((dirtyFlags & 0x100030L) != 0) {


                // read safeUnbox(isCn)
                isCnUnboxed = ViewDataBinding.safeUnbox(isCn);
            if((dirtyFlags & 0x100030L) != 0) {
                if(isCnUnboxed) {
                        // 0x1000000 is the one branch bit read again later, so isStoreTermsAgree
                        // is only unboxed when isCn is true in this pass.
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // mask 0x100020 excludes the isStoreTermsAgree bit, so isCn's own visibility is worked
            // out only when isCn changed or on full refresh.
            if((dirtyFlags & 0x100020L) != 0) {
                if(isCnUnboxed) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x100020L) != 0) {
                    // read isCn ? View.VISIBLE : View.GONE
                    isCnViewVISIBLEViewGONE = ((isCnUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: with isCn true and isStoreTermsAgree null, safeUnbox gives false and
        // mboundView17 ends up GONE. With isCn false this stays false without reading
        // isStoreTermsAgree.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read safeUnbox(isStoreTermsAgree)
                isStoreTermsAgreeUnboxed = ViewDataBinding.safeUnbox(isStoreTermsAgree);
        }
        // Equals isCn AND isStoreTermsAgree. Only true and true makes mboundView17 VISIBLE.
        if ((dirtyFlags & 0x100030L) != 0) {

                // read isCn ? isStoreTermsAgree : false
                isCnIsStoreTermsAgreeBooleanFalse = ((isCnUnboxed) ? (isStoreTermsAgreeUnboxed) : (false));
            if((dirtyFlags & 0x100030L) != 0) {
                if(isCnIsStoreTermsAgreeBooleanFalse) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read (isCn ? isStoreTermsAgree : false) ? View.VISIBLE : View.GONE
                isCnIsStoreTermsAgreeBooleanFalseViewVISIBLEViewGONE = ((isCnIsStoreTermsAgreeBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // etEmail's text is rewritten only when the account bit or the vm/user chain above it is
        // dirty.
        if ((dirtyFlags & 0x10200bL) != 0) {

            TextViewBindingAdapter.setText(this.etEmail, vmUserAccount);
        }
        // The watchers are attached only on full-refresh passes. They read mVm when they fire, so
        // later setVm calls need no new attachment.
        if ((dirtyFlags & 0x100000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmailConfirm, null, null, null, etEmailConfirmandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFirstName, null, null, null, etFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLastName, null, null, null, etLastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPasswordConfirm, null, null, null, etPasswordConfirmandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, null, null, null, etPhoneNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etStoreNumber, null, null, null, etStoreNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10800bL) != 0) {

            TextViewBindingAdapter.setText(this.etEmailConfirm, vmUserEmailConfirm);
        }
        if ((dirtyFlags & 0x10008bL) != 0) {

            TextViewBindingAdapter.setText(this.etFirstName, vmUserFirstName);
        }
        if ((dirtyFlags & 0x10020bL) != 0) {

            TextViewBindingAdapter.setText(this.etLastName, vmUserLastName);
        }
        if ((dirtyFlags & 0x12000bL) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, vmUserPassword);
        }
        if ((dirtyFlags & 0x18000bL) != 0) {

            TextViewBindingAdapter.setText(this.etPasswordConfirm, vmUserPasswordConfirm);
        }
        if ((dirtyFlags & 0x10080bL) != 0) {

            TextViewBindingAdapter.setText(this.etPhoneNumber, vmUserPhoneNumber);
        }
        // Fills etStoreNumber from nbTeacherCode's current value. A null vm or LiveData yields
        // null here.
        if ((dirtyFlags & 0x10000cL) != 0) {

            TextViewBindingAdapter.setText(this.etStoreNumber, vmNbTeacherCodeGetValue);
        }
        // Both views are written under the same mask, so the pair cannot get out of step.
        if ((dirtyFlags & 0x10004bL) != 0) {

            this.mboundView1.setVisibility(notVmUserIsFirstNameFailViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(vmUserIsFirstNameFailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10400bL) != 0) {

            this.mboundView11.setVisibility(vmUserIsEmailIncorrectViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x11000bL) != 0) {

            this.mboundView13.setVisibility(vmUserIsPasswordFailViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x14000bL) != 0) {

            this.mboundView15.setVisibility(vmUserIsPasswordIncorrectViewVISIBLEViewINVISIBLE);
        }
        // Recomputed when isCn, isStoreTermsAgree or a full refresh is dirty.
        if ((dirtyFlags & 0x100030L) != 0) {

            this.mboundView17.setVisibility(isCnIsStoreTermsAgreeBooleanFalseViewVISIBLEViewGONE);
        }
        // Only isCn or a full refresh changes this view. A change of isStoreTermsAgree alone
        // leaves it as it was.
        if ((dirtyFlags & 0x100020L) != 0) {

            this.mboundView19.setVisibility(isCnViewVISIBLEViewGONE);
        }
        // Same pairing as the first-name views, driven by mask 0x10010b.
        if ((dirtyFlags & 0x10010bL) != 0) {

            this.mboundView4.setVisibility(notVmUserIsLastNameFailViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmUserIsLastNameFailViewVISIBLEViewGONE);
        }
        // Phone error visibility, driven by mask 0x10040b.
        if ((dirtyFlags & 0x10040bL) != 0) {

            this.mboundView7.setVisibility(vmUserIsPhoneNumberFailViewVISIBLEViewINVISIBLE);
        }
        // Email error visibility, driven by mask 0x10100b. It is separate from mboundView11, which
        // follows isEmailIncorrect().
        if ((dirtyFlags & 0x10100bL) != 0) {

            this.mboundView9.setVisibility(vmUserIsEmailFailViewVISIBLEViewINVISIBLE);
        }
    }
}
