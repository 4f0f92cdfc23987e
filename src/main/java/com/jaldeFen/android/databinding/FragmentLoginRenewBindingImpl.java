/*
 * Keeps a login screen's views in step with a LoginViewModel and a showGuest flag: two account
 * EditTexts, a password EditText, three error TextViews and a guest section. Setters and change
 * callbacks OR bits into mDirtyFlags under this object's lock and then ask for a rebind.
 * executeBindings takes and clears those bits, reads only the view-model values whose bits are
 * set, re-points its observers at the LiveData and User objects it just read, and writes text and
 * visibility. Typing in the three EditTexts flows back through the InverseBindingListeners into
 * the User objects currently held by the view model.
 */
package com.jaldeFen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public class FragmentLoginRenewBindingImpl extends FragmentLoginRenewBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 8 to 19 are
        // views that have ids but no bound expressions. Slots 0 to 7 are the bound views whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbPwdShow, 8);
        sViewsWithIds.put(R.id.tvForgetPwd, 9);
        sViewsWithIds.put(R.id.tvLoginBtn, 10);
        sViewsWithIds.put(R.id.llOrText, 11);
        sViewsWithIds.put(R.id.llEtLogin, 12);
        sViewsWithIds.put(R.id.ivEtLogo, 13);
        sViewsWithIds.put(R.id.tvEtLogin, 14);
        sViewsWithIds.put(R.id.tvCreateAcc, 15);
        sViewsWithIds.put(R.id.rlFbLogin, 16);
        sViewsWithIds.put(R.id.rlGoogleLogin, 17);
        sViewsWithIds.put(R.id.tvGuestLoginBtn, 18);
        sViewsWithIds.put(R.id.rlLoading, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The bound views below have no id-backed field in the base class, so they are kept here. Slot
     * 1 shows the account error, slot 3 the password error, slot 5 is the guest section whose
     * visibility follows showGuest, and slot 6 shows the guest account error.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private androidx.databinding.InverseBindingListener accountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etAcc's text changes, once the fallback pass has installed its watcher. It
        // writes the text into the User held by vm.user as its account. It mutates that object in
        // place and posts no new LiveData value. If vm, the LiveData or its value is null, the
        // edit is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.user.account
            //         is vm.user.setAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAcc);
            // localize variables for thread safety
            // vm.user
            androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.LoginViewModel vm = mVm;
            // vm.user.getValue()
            com.jaldeFen.android.renew.datastructure.User vmUserGetValue = null;



            // Each link of vm.user.getValue() is null-checked in turn, so an unset view model or
            // an empty LiveData is silently ignored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser = vm.getUser();

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUserGetValue = vmUser.getValue();

                    if (vmUserGetValue != null) {
                        vmUserGetValue.setAccount(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same as the account listener, but it copies etGuessAcc's text into the User held by
     * vm.guestUser.
     */
    private androidx.databinding.InverseBindingListener guestAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.guestUser.account
            //         is vm.guestUser.setAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGuessAcc);
            // localize variables for thread safety
            // vm.guestUser
            androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmGuestUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.guestUser != null
            boolean vmGuestUserJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.LoginViewModel vm = mVm;
            // vm.guestUser.getValue()
            com.jaldeFen.android.renew.datastructure.User vmGuestUserGetValue = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGuestUser = vm.getGuestUser();

                vmGuestUserJavaLangObjectNull = (vmGuestUser) != (null);
                if (vmGuestUserJavaLangObjectNull) {




                    vmGuestUserGetValue = vmGuestUser.getValue();

                    if (vmGuestUserGetValue != null) {
                        vmGuestUserGetValue.setAccount(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies etPwd's text into the password of the User held by vm.user, under the same null rules
     * as the account listener.
     */
    private androidx.databinding.InverseBindingListener pwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.password
            //         is vm.user.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // vm.user
            androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmUser = null;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.LoginViewModel vm = mVm;
            // vm.user.getValue()
            com.jaldeFen.android.renew.datastructure.User vmUserGetValue = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUser = vm.getUser();

                vmUserJavaLangObjectNull = (vmUser) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUserGetValue = vmUser.getValue();

                    if (vmUserGetValue != null) {
                        vmUserGetValue.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with the fallback bit alone.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills 20 slots (0 to 19), using sViewsWithIds for the id-backed
     * views.
     */
    public FragmentLoginRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLoginRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observed local fields, matching localFieldId values 0 to 6 in
        // onFieldChange. Slots 2, 7 and 4 are the three EditTexts that the binding later writes
        // and listens to.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            );
        // The bound views' tags served only to locate them during mapping. Clearing them leaves
        // each view's tag free.
        this.etAcc.setTag(null);
        this.etGuessAcc.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to root so that it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind. Nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. Every mask tested in executeBindings
        // includes 0x1000, so this single bit forces one pass through every branch, including
        // installation of the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pending pass. The check is made under the same lock the setters use
        // when they write bits.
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
        // 114 and 132 are the variable ids for showGuest and vm; the setters pass the same ids to
        // notifyPropertyChanged. An unknown id returns false. A value of the wrong type fails at
        // the cast.
        if (114 == variableId) {
            setShowGuest((java.lang.Boolean) variable);
        }
        else if (132 == variableId) {
            setVm((com.jaldeFen.android.renew.newVM.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowGuest(@Nullable java.lang.Boolean ShowGuest) {
        // 0x80 is covered only by the 0x1080 mask, so a new showGuest value changes only the guest
        // section's visibility. The view model is left alone.
        this.mShowGuest = ShowGuest;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.jaldeFen.android.renew.newVM.LoginViewModel Vm) {
        // 0x100 is part of every view-model mask (0x1703, 0x1104, 0x1108, 0x1110, 0x1960), so
        // swapping the view model re-reads all of its LiveData and re-points every observer slot.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. The slots are: 0 user value, 1 user
        // LiveData, 2 guest account error, 3 password error, 4 account error, 5 guest user value,
        // 6 guest user LiveData. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserGetValue((com.jaldeFen.android.renew.datastructure.User) object, fieldId);
            case 1 :
                return onChangeVmUser((androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User>) object, fieldId);
            case 2 :
                return onChangeVmGuestAccountErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPwdErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAccountErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmGuestUserGetValue((com.jaldeFen.android.renew.datastructure.User) object, fieldId);
            case 6 :
                return onChangeVmGuestUser((androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0, meaning all properties, sets 0x1, which reaches both user branches. Id 1 sets
     * 0x200, which passes only the account mask 0x1303. Id 81 sets 0x400, which passes only the
     * password mask 0x1503. For example, a notification with id 81 gives flags 0x400: masks
     * 0x1f7f, 0x1703 and 0x1503 match, 0x1303 does not, so only etPwd is rewritten.
     */
    private boolean onChangeVmUserGetValue(com.jaldeFen.android.renew.datastructure.User VmUserGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value posted to vm.user sets 0x2. That bit makes executeBindings read getValue() again
     * and move observer slot 0 to the new User.
     */
    private boolean onChangeVmUser(androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User> VmUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGuestAccountErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> VmGuestAccountErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPwdErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> VmPwdErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccountErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The guest user has no password binding, so only id 0 (all properties) and id 1 are handled;
     * id 1 sets 0x800, which reaches mask 0x1960 only. Any other id returns false, and no rebind
     * follows.
     */
    private boolean onChangeVmGuestUserGetValue(com.jaldeFen.android.renew.datastructure.User VmGuestUserGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value posted to vm.guestUser sets 0x40. The 0x1960 branch then re-reads the value and
     * re-points observer slot 5.
     */
    private boolean onChangeVmGuestUser(androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User> VmGuestUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding is
        // under way sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or false. When a link in the view-model chain is null, the
        // text written stays null and the error visibility becomes INVISIBLE.
        java.lang.Boolean showGuest = mShowGuest;
        java.lang.String vmAccountErrorMsgGetValue = null;
        java.lang.String vmUserGetValueAccount = null;
        int vmPwdErrorMsgGetValueLengthInt0Int0 = 0;
        androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmGuestUser = null;
        androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmUser = null;
        com.jaldeFen.android.renew.datastructure.User vmUserGetValue = null;
        boolean vmAccountErrorMsgGetValueLengthInt0 = false;
        int vmUserGetValueVisibilityVmAccountErrorMsgGetValueLengthInt0Int0 = 0;
        java.lang.String vmUserGetValuePassword = null;
        boolean vmPwdErrorMsgGetValueLengthInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPwdErrorMsg = null;
        java.lang.String vmPwdErrorMsgGetValue = null;
        java.lang.String vmGuestUserGetValueAccount = null;
        com.jaldeFen.android.renew.newVM.LoginViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGuestAccountErrorMsg = null;
        boolean vmGuestAccountErrorMsgGetValueLengthInt0 = false;
        java.lang.String vmGuestAccountErrorMsgGetValue = null;
        com.jaldeFen.android.renew.datastructure.User vmGuestUserGetValue = null;
        int vmPwdErrorMsgGetValueVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAccountErrorMsg = null;

        int vmGuestAccountErrorMsgGetValueLengthInt0Int0 = 0;
        int vmGuestAccountErrorMsgGetValueLengthInt0Int012 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowGuestBooleanTrueBooleanFalse = 0;

        // 0x1f7f is every bit from 0 to 12 except 0x80, so the view model is not touched when only
        // showGuest changed.
        if ((dirtyFlags & 0x1f7fL) != 0) {


            if ((dirtyFlags & 0x1703L) != 0) {
                    if (vm != null) {
                        // read vm.user
                        vmUser = vm.getUser();
                    }
                    // Moves observer slot 1 to the LiveData just read. After a view-model swap,
                    // the binding stops reacting to the old LiveData.
                    updateLiveDataRegistration(1, vmUser);


                    if (vmUser != null) {
                        // read vm.user.getValue()
                        vmUserGetValue = vmUser.getValue();
                    }
                    // Slot 0 now follows the current User, so its property notifications reach
                    // onChangeVmUserGetValue.
                    updateRegistration(0, vmUserGetValue);


                    // The account is read only when the user object, the view model, the account
                    // property or the fallback bit changed. A password-only change skips it.
                    if ((dirtyFlags & 0x1303L) != 0) {

                            if (vmUserGetValue != null) {
                                // read vm.user.getValue().account
                                vmUserGetValueAccount = vmUserGetValue.getAccount();
                            }
                    }
                    if ((dirtyFlags & 0x1503L) != 0) {

                            if (vmUserGetValue != null) {
                                // read vm.user.getValue().password
                                vmUserGetValuePassword = vmUserGetValue.getPassword();
                            }
                    }
            }
            // A null or empty message has length 0 and yields INVISIBLE; the view keeps its space
            // in the layout. A message of length 3 yields VISIBLE.
            if ((dirtyFlags & 0x1104L) != 0) {

                    if (vm != null) {
                        // read vm.guestAccountErrorMsg
                        vmGuestAccountErrorMsg = vm.getGuestAccountErrorMsg();
                    }
                    updateLiveDataRegistration(2, vmGuestAccountErrorMsg);


                    if (vmGuestAccountErrorMsg != null) {
                        // read vm.guestAccountErrorMsg.getValue()
                        vmGuestAccountErrorMsgGetValue = vmGuestAccountErrorMsg.getValue();
                    }


                    if (vmGuestAccountErrorMsgGetValue != null) {
                        // read vm.guestAccountErrorMsg.getValue().length()
                        vmGuestAccountErrorMsgGetValueLengthInt0Int0 = vmGuestAccountErrorMsgGetValue.length();
                    }


                    // read vm.guestAccountErrorMsg.getValue().length() > 0
                    vmGuestAccountErrorMsgGetValueLengthInt0 = (vmGuestAccountErrorMsgGetValueLengthInt0Int0) > (0);
                if((dirtyFlags & 0x1104L) != 0) {
                    if(vmGuestAccountErrorMsgGetValueLengthInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.guestAccountErrorMsg.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
                    vmGuestAccountErrorMsgGetValueLengthInt0Int012 = ((vmGuestAccountErrorMsgGetValueLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Same rule as the guest error, for the password error shown in slot 3.
            if ((dirtyFlags & 0x1108L) != 0) {

                    if (vm != null) {
                        // read vm.pwdErrorMsg
                        vmPwdErrorMsg = vm.getPwdErrorMsg();
                    }
                    updateLiveDataRegistration(3, vmPwdErrorMsg);


                    if (vmPwdErrorMsg != null) {
                        // read vm.pwdErrorMsg.getValue()
                        vmPwdErrorMsgGetValue = vmPwdErrorMsg.getValue();
                    }


                    if (vmPwdErrorMsgGetValue != null) {
                        // read vm.pwdErrorMsg.getValue().length()
                        vmPwdErrorMsgGetValueLengthInt0Int0 = vmPwdErrorMsgGetValue.length();
                    }


                    // read vm.pwdErrorMsg.getValue().length() > 0
                    vmPwdErrorMsgGetValueLengthInt0 = (vmPwdErrorMsgGetValueLengthInt0Int0) > (0);
                if((dirtyFlags & 0x1108L) != 0) {
                    if(vmPwdErrorMsgGetValueLengthInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.pwdErrorMsg.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
                    vmPwdErrorMsgGetValueVisibility = ((vmPwdErrorMsgGetValueLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Same rule for the account error shown in slot 1.
            if ((dirtyFlags & 0x1110L) != 0) {

                    if (vm != null) {
                        // read vm.accountErrorMsg
                        vmAccountErrorMsg = vm.getAccountErrorMsg();
                    }
                    updateLiveDataRegistration(4, vmAccountErrorMsg);


                    if (vmAccountErrorMsg != null) {
                        // read vm.accountErrorMsg.getValue()
                        vmAccountErrorMsgGetValue = vmAccountErrorMsg.getValue();
                    }


                    if (vmAccountErrorMsgGetValue != null) {
                        // read vm.accountErrorMsg.getValue().length()
                        vmUserGetValueVisibilityVmAccountErrorMsgGetValueLengthInt0Int0 = vmAccountErrorMsgGetValue.length();
                    }


                    // read vm.accountErrorMsg.getValue().length() > 0
                    vmAccountErrorMsgGetValueLengthInt0 = (vmUserGetValueVisibilityVmAccountErrorMsgGetValueLengthInt0Int0) > (0);
                if((dirtyFlags & 0x1110L) != 0) {
                    if(vmAccountErrorMsgGetValueLengthInt0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vm.accountErrorMsg.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
                    vmUserGetValueVisibilityVmAccountErrorMsgGetValueLengthInt0Int0 = ((vmAccountErrorMsgGetValueLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Guest branch: it re-points slots 6 and 5 and reads only the account, which is the
            // one guest property bound here.
            if ((dirtyFlags & 0x1960L) != 0) {

                    if (vm != null) {
                        // read vm.guestUser
                        vmGuestUser = vm.getGuestUser();
                    }
                    updateLiveDataRegistration(6, vmGuestUser);


                    if (vmGuestUser != null) {
                        // read vm.guestUser.getValue()
                        vmGuestUserGetValue = vmGuestUser.getValue();
                    }
                    updateRegistration(5, vmGuestUserGetValue);


                    if (vmGuestUserGetValue != null) {
                        // read vm.guestUser.getValue().account
                        vmGuestUserGetValueAccount = vmGuestUserGetValue.getAccount();
                    }
            }
        }
        // safeUnbox turns a null showGuest into false, so the guest section stays INVISIBLE until
        // true is set. It runs outside the view-model block and so works even with no view model.
        if ((dirtyFlags & 0x1080L) != 0) {

                // read safeUnbox(showGuest)
                boolean showGuestJavaLangBooleanValueOfShowGuest = ViewDataBinding.safeUnbox(showGuest);
            if((dirtyFlags & 0x1080L) != 0) {
                if(showGuestJavaLangBooleanValueOfShowGuest) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read safeUnbox(showGuest) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxShowGuestBooleanTrueBooleanFalse = ((showGuestJavaLangBooleanValueOfShowGuest) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The data-binding text adapter leaves the view alone when the new text equals what it
        // already shows. This keeps the inverse listener from feeding the same value back in a
        // loop.
        if ((dirtyFlags & 0x1303L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAcc, vmUserGetValueAccount);
        }
        // Only the fallback bit reaches here, so the three watchers are installed on the first
        // full pass or after invalidateAll, not on every change. No edits flow back into the User
        // objects until then.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAcc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGuessAcc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, guestAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1960L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGuessAcc, vmGuestUserGetValueAccount);
        }
        if ((dirtyFlags & 0x1503L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, vmUserGetValuePassword);
        }
        if ((dirtyFlags & 0x1110L) != 0) {

            this.mboundView1.setVisibility(vmUserGetValueVisibilityVmAccountErrorMsgGetValueLengthInt0Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmAccountErrorMsgGetValue);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            this.mboundView3.setVisibility(vmPwdErrorMsgGetValueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPwdErrorMsgGetValue);
        }
        // Slot 5 is a LinearLayout, so the whole guest group is hidden or shown at once.
        if ((dirtyFlags & 0x1080L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowGuestBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            this.mboundView6.setVisibility(vmGuestAccountErrorMsgGetValueLengthInt0Int012);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmGuestAccountErrorMsgGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.user.getValue()
        flag 1 (0x2L): vm.user
        flag 2 (0x4L): vm.guestAccountErrorMsg
        flag 3 (0x8L): vm.pwdErrorMsg
        flag 4 (0x10L): vm.accountErrorMsg
        flag 5 (0x20L): vm.guestUser.getValue()
        flag 6 (0x40L): vm.guestUser
        flag 7 (0x80L): showGuest
        flag 8 (0x100L): vm
        flag 9 (0x200L): vm.user.account
        flag 10 (0x400L): vm.user.password
        flag 11 (0x800L): vm.guestUser.account
        flag 12 (0x1000L): fallback
        flag 13 (0x2000L): vm.guestAccountErrorMsg.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): vm.guestAccountErrorMsg.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): vm.pwdErrorMsg.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): vm.pwdErrorMsg.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): safeUnbox(showGuest) ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): safeUnbox(showGuest) ? View.VISIBLE : View.INVISIBLE
        flag 19 (0x80000L): vm.accountErrorMsg.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 20 (0x100000L): vm.accountErrorMsg.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
