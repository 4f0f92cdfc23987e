/*
 * Keeps the personal information form in sync with a PersonalInfoViewModel in both directions.
 * From model to view, the vm's user LiveData and the User object it holds are observed as local
 * fields 1 and 0. Their change callbacks set bits in mDirtyFlags, and executeBindings later reads
 * and clears those bits so it pushes only the affected texts, visibilities and spinner position.
 * From view to model, five text listeners and one spinner listener are installed on the first full
 * bind and write edits back through vm.getUser().getValue() or vm.setUserGenderPosition. The
 * constructor ends with invalidateAll so that full first bind happens, and after construction each
 * write to mDirtyFlags is made inside synchronized (this).
 */
package com.jaldeFen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

/**
 * Concrete binding for the personal information layout. The superclass receives the named views
 * and holds mVm, while this class keeps the unnamed views, the listeners and the bit-set
 * bookkeeping.
 */
public class FragmentPersonalInformationBindingImpl extends FragmentPersonalInformationBinding {

    /**
     * Null because this layout includes no other binding layouts; it is only passed through to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are reached by resource id rather than by a binding expression, each mapped to
     * its slot in the bindings array. Slots 0 to 17 are the tagged views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbPwdShow, 18);
        sViewsWithIds.put(R.id.tvPwdEdit, 19);
        sViewsWithIds.put(R.id.tvPwdBtmHint, 20);
        sViewsWithIds.put(R.id.llPwdConfirm, 21);
        sViewsWithIds.put(R.id.cbPwdConfirmShow, 22);
        sViewsWithIds.put(R.id.tvSubmit, 23);
        sViewsWithIds.put(R.id.rlpbLoading, 24);
        sViewsWithIds.put(R.id.pbLoading, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 take opposite visibilities from firstNameFail. mboundView2 is
     * VISIBLE on failure and GONE otherwise, and mboundView1 is the reverse.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Driven by emailFail. When the flag is false it is set INVISIBLE, not GONE, so its space in
     * the layout stays reserved.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the User's account text. No inverse listener is attached, so this is one-way from
     * model to view.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Visibility follows passwordFail, using VISIBLE or INVISIBLE.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Visibility follows passwordIncorrect, using VISIBLE or INVISIBLE.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView4 and mboundView5 are the same opposite pair as mboundView1 and mboundView2,
     * driven by lastNameFail instead.
     */
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Visibility follows phoneNumberFail, using VISIBLE or INVISIBLE.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etFirstName once executeBindings has installed the watcher,
        // and stores the current text as the User's first name. Each link (vm, its user LiveData
        // and the LiveData's value) is checked in turn; if any is null, the edit is dropped
        // without error and the model keeps its old value.
        @Override
        public void onChange() {
            //         is vm.getUser().getValue().setFirstName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // vm.getUser().getValue() != null
            boolean vmUserGetValueJavaLangObjectNull = false;
            // vm.getUser().getValue()
            com.jaldeFen.android.renew.datastructure.User vmUserGetValue = null;
            // vm.getUser()
            androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.PersonalInfoViewModel vm = mVm;


            // From here each step only runs if the previous link exists, so a form shown before
            // setVm or before the LiveData holds a User never throws on typing.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUser = vm.getUser();

                vmUserGetValueJavaLangObjectNull = (vmUser) != (null);
                if (vmUserGetValueJavaLangObjectNull) {


                    vmUserGetValue = vmUser.getValue();

                    vmUserGetValueJavaLangObjectNull = (vmUserGetValue) != (null);
                    if (vmUserGetValueJavaLangObjectNull) {




                        // If the User reports this change as field 34, onChangeVmUserGetValue sets
                        // bit 0x10 and the next pass writes the same text back into etFirstName.
                        // TextViewBindingAdapter.setText leaves a view alone when its text already
                        // equals the new value, so the round trip ends there.
                        vmUserGetValue.setFirstName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded chain as the first-name listener, copying etLastName's text into
        // setLastName.
        @Override
        public void onChange() {
            //         is vm.getUser().getValue().setLastName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // vm.getUser().getValue() != null
            boolean vmUserGetValueJavaLangObjectNull = false;
            // vm.getUser().getValue()
            com.jaldeFen.android.renew.datastructure.User vmUserGetValue = null;
            // vm.getUser()
            androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.PersonalInfoViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUser = vm.getUser();

                vmUserGetValueJavaLangObjectNull = (vmUser) != (null);
                if (vmUserGetValueJavaLangObjectNull) {


                    vmUserGetValue = vmUser.getValue();

                    vmUserGetValueJavaLangObjectNull = (vmUserGetValue) != (null);
                    if (vmUserGetValueJavaLangObjectNull) {




                        // A reported lastName change (field 67) sets bit 0x40, which is tested
                        // only by mask 0x8047 for etLastName.
                        vmUserGetValue.setLastName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded chain, copying etPassword's text into setPassword.
        @Override
        public void onChange() {
            //         is vm.getUser().getValue().setPassword(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // vm.getUser().getValue() != null
            boolean vmUserGetValueJavaLangObjectNull = false;
            // vm.getUser().getValue()
            com.jaldeFen.android.renew.datastructure.User vmUserGetValue = null;
            // vm.getUser()
            androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.PersonalInfoViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUser = vm.getUser();

                vmUserGetValueJavaLangObjectNull = (vmUser) != (null);
                if (vmUserGetValueJavaLangObjectNull) {


                    vmUserGetValue = vmUser.getValue();

                    vmUserGetValueJavaLangObjectNull = (vmUserGetValue) != (null);
                    if (vmUserGetValueJavaLangObjectNull) {




                        // A reported password change (field 81) sets bit 0x1000, which is tested
                        // by mask 0x9007 for etPassword.
                        vmUserGetValue.setPassword(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded chain, copying etPasswordConfirm's text into setPasswordConfirm.
        @Override
        public void onChange() {
            //         is vm.getUser().getValue().setPasswordConfirm(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordConfirm);
            // localize variables for thread safety
            // vm.getUser().getValue() != null
            boolean vmUserGetValueJavaLangObjectNull = false;
            // vm.getUser().getValue()
            com.jaldeFen.android.renew.datastructure.User vmUserGetValue = null;
            // vm.getUser()
            androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.PersonalInfoViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUser = vm.getUser();

                vmUserGetValueJavaLangObjectNull = (vmUser) != (null);
                if (vmUserGetValueJavaLangObjectNull) {


                    vmUserGetValue = vmUser.getValue();

                    vmUserGetValueJavaLangObjectNull = (vmUserGetValue) != (null);
                    if (vmUserGetValueJavaLangObjectNull) {




                        // A reported passwordConfirm change (field 82) sets bit 0x4000, which is
                        // tested by mask 0xc007 for etPasswordConfirm.
                        vmUserGetValue.setPasswordConfirm(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded chain, copying etPhoneNumber's text into setPhoneNumber.
        @Override
        public void onChange() {
            //         is vm.getUser().getValue().setPhoneNumber(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // vm.getUser().getValue() != null
            boolean vmUserGetValueJavaLangObjectNull = false;
            // vm.getUser().getValue()
            com.jaldeFen.android.renew.datastructure.User vmUserGetValue = null;
            // vm.getUser()
            androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.PersonalInfoViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUser = vm.getUser();

                vmUserGetValueJavaLangObjectNull = (vmUser) != (null);
                if (vmUserGetValueJavaLangObjectNull) {


                    vmUserGetValue = vmUser.getValue();

                    vmUserGetValueJavaLangObjectNull = (vmUserGetValue) != (null);
                    if (vmUserGetValueJavaLangObjectNull) {




                        // A reported phoneNumber change (field 88) sets bit 0x100, which is tested
                        // by mask 0x8107 for etPhoneNumber.
                        vmUserGetValue.setPhoneNumber(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener spGenderandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the spinner selection changes. Only vm has to be non-null, so the gender
        // position is written even while the user LiveData is null or holds no value.
        @Override
        public void onChange() {
            // Inverse of vm.userGenderPosition
            //         is vm.setUserGenderPosition((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = spGender.getSelectedItemPosition();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.jaldeFen.android.renew.newVM.PersonalInfoViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm is not an observed field of this binding, so nothing here sets bit 0x4.
                // Changes to the gender position made elsewhere reach the spinner only after setVm
                // or invalidateAll.
                vm.setUserGenderPosition(((int) callbackArg_0));
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 26 is the size of the bindings array: slots 0 to 25, the highest being 25 for pbLoading.
     */
    public FragmentPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Takes each view from its slot. The 2 passed to super is the number of observed local fields:
     * the User at slot 0 and its LiveData at slot 1, matching the cases in onFieldChange.
     */
    private FragmentPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[10]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ProgressBar) bindings[25]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.Spinner) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[23]
        );
        // Clears the tags that mapBindings used to locate these views, leaving them free for other
        // use.
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordConfirm.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.spGender.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvCountryCode.setTag(null);
        // Links the root view to this binding so that the binding can later be found from the
        // view.
        setRootTag(root);
        // Sets bit 0x8000 so that the first executeBindings runs every update and installs the
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x8000 instead of OR-ing it in. Every mask tested in executeBindings contains
     * 0x8000, so this single bit already requests all updates.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it immediately, so several changes made in
        // a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Any set bit, including the
        // full-refresh 0x8000, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 132 is the only variable id handled here; it is the same id that setVm notifies. Any other
     * id returns false and the value is ignored. An object that is not a PersonalInfoViewModel
     * passed with id 132 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (132 == variableId) {
            setVm((com.jaldeFen.android.renew.newVM.PersonalInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 means the vm itself changed. Every mask in executeBindings contains 0x4 except the
     * listener-installing 0x8000 block, so the next pass re-fetches vm.getUser(), registers the
     * new LiveData and refreshes every view.
     */
    @Override
    public void setVm(@Nullable com.jaldeFen.android.renew.newVM.PersonalInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the vm property, id 132, changed.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    /**
     * Dispatches change callbacks by registration slot: 0 is the User object and 1 is the user
     * LiveData, both registered in executeBindings. Returning true reports that bits were set and
     * a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmUserGetValue((com.jaldeFen.android.renew.datastructure.User) object, fieldId);
            case 1:
                return onChangeVmUser((androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole User changed and sets 0x1, which every User-dependent mask
     * contains. Each other known field id sets a single bit tested only by its own views. For
     * example, 34 sets 0x10, which among the per-view masks appears only in 0x8017 for
     * etFirstName. Unknown ids return false and trigger no rebind.
     */
    private boolean onChangeVmUserGetValue(com.jaldeFen.android.renew.datastructure.User node, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 35) {
            // firstNameFail
            synchronized (this) {
                // 0x8 is tested by mask 0x800f, which re-reads firstNameFail and re-sets
                // mboundView1 and mboundView2.
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 34) {
            // firstName
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 68) {
            // lastNameFail
            synchronized (this) {
                // 0x20 is tested by mask 0x8027, which drives the pair mboundView4 and
                // mboundView5.
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 67) {
            // lastName
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 89) {
            // phoneNumberFail
            synchronized (this) {
                // 0x80 is tested by mask 0x8087, which drives mboundView8.
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 88) {
            // phoneNumber
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 32) {
            // emailFail
            synchronized (this) {
                // 0x200 is tested by mask 0x8207, which drives mboundView11.
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 1) {
            // account
            synchronized (this) {
                // 0x400 is tested by mask 0x8407, which re-sets the account text in mboundView12.
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 83) {
            // passwordFail
            synchronized (this) {
                // 0x800 is tested by mask 0x8807, which drives mboundView13.
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 81) {
            // password
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 84) {
            // passwordIncorrect
            synchronized (this) {
                // 0x2000 is tested by mask 0xa007, which drives mboundView15.
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 82) {
            // passwordConfirm
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means a new value was set on the LiveData and marks bit 0x2. The next pass
     * re-reads getValue() and re-registers the new User at slot 0, replacing the old one. Ids 35
     * and 68 set the same bits that firstNameFail and lastNameFail set on the User.
     */
    private boolean onChangeVmUser(androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User> node, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags in one locked step, so any change flagged while this method
     * runs stays in mDirtyFlags for the next pass instead of being lost. All model values are read
     * into locals first, and views are updated afterwards, each only when its mask overlaps the
     * snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserGetValueLastName = null;
        int userGenderPosition = 0;
        java.lang.String vmUserGetValuePasswordConfirm = null;
        java.lang.String vmUserGetValueCountryCodeWithPlus = null;
        java.lang.String vmUserGetValuePhoneNumber = null;
        // vm is read once, so every read in this pass uses the same model even if setVm runs
        // meanwhile.
        com.jaldeFen.android.renew.newVM.PersonalInfoViewModel vm = mVm;
        java.lang.String vmUserGetValuePassword = null;
        java.lang.String vmUserGetValueFirstName = null;
        androidx.lifecycle.MutableLiveData<com.jaldeFen.android.renew.datastructure.User> vmUser = null;
        java.lang.String vmUserGetValueAccount = null;
        java.lang.String vmUserGetValueBirth = null;
        com.jaldeFen.android.renew.datastructure.User vmUserGetValue = null;
        boolean vmUserGetValuePhoneNumberFail = false;
        int vmUserGetValuePhoneNumberFailViewVisibleViewInvisible = 0;
        boolean vmUserGetValueLastNameFail = false;
        boolean notVmUserGetValueLastNameFail = false;
        int vmUserGetValueLastNameFailViewVisibleViewGone = 0;
        int notVmUserGetValueLastNameFailViewVisibleViewGone = 0;
        boolean vmUserGetValueFirstNameFail = false;
        boolean notVmUserGetValueFirstNameFail = false;
        int vmUserGetValueFirstNameFailViewVisibleViewGone = 0;
        int notVmUserGetValueFirstNameFailViewVisibleViewGone = 0;
        boolean vmUserGetValuePasswordIncorrect = false;
        int vmUserGetValuePasswordIncorrectViewVisibleViewInvisible = 0;
        boolean vmUserGetValuePasswordFail = false;
        int vmUserGetValuePasswordFailViewVisibleViewInvisible = 0;
        boolean vmUserGetValueEmailFail = false;
        int vmUserGetValueEmailFailViewVisibleViewInvisible = 0;

        // Any of the low 16 bits means some model value may have changed, so the chain vm, user
        // LiveData, User is rebuilt before any field is read.
        if ((dirtyFlags & 0xffffL) != 0) {

            if (vm != null) {
                // read vm.user
                vmUser = vm.getUser();
            }
            // Registering on every pass, even with null, drops the observer from a LiveData that
            // vm no longer returns and adds one to the new LiveData. LiveData is only observed
            // once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(1, vmUser);


            // When vm, the LiveData or its value is null, every read below keeps its default.
            // Texts become null and each fail flag false, so the fields empty out, mboundView1 and
            // mboundView4 show, and the error views hide.
            if (vmUser != null) {
                // read vm.user.getValue()
                vmUserGetValue = vmUser.getValue();
            }
            // Registers the current User at slot 0; its property callbacks arrive in
            // onChangeVmUserGetValue.
            updateRegistration(0, vmUserGetValue);


            // Birth and country code have no field bit of their own. They refresh only on a
            // whole-User, LiveData, vm or full-refresh change.
            if ((dirtyFlags & 0x8007L) != 0) {

                    if (vmUserGetValue != null) {
                        // read vm.user.getValue().birth
                        vmUserGetValueBirth = vmUserGetValue.getBirth();
                        // read vm.user.getValue().countryCodeWithPlus
                        vmUserGetValueCountryCodeWithPlus = vmUserGetValue.getCountryCodeWithPlus();
                    }
            }
            if ((dirtyFlags & 0xc007L) != 0) {

                    if (vmUserGetValue != null) {
                        // read vm.user.getValue().passwordConfirm
                        vmUserGetValuePasswordConfirm = vmUserGetValue.getPasswordConfirm();
                    }
            }
            if ((dirtyFlags & 0x8087L) != 0) {

                    if (vmUserGetValue != null) {
                        // read vm.user.getValue().phoneNumberFail
                        vmUserGetValuePhoneNumberFail = vmUserGetValue.isPhoneNumberFail();
                    }
                if((dirtyFlags & 0x8087L) != 0) {
                    if(vmUserGetValuePhoneNumberFail) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read vmUserGetValuePhoneNumberFail ? View.VISIBLE : View.INVISIBLE
                vmUserGetValuePhoneNumberFailViewVisibleViewInvisible = vmUserGetValuePhoneNumberFail ? View.VISIBLE : View.INVISIBLE;
            }
            // One flag yields two opposite visibilities. For example, lastNameFail true gives
            // mboundView5 VISIBLE and mboundView4 GONE, and false gives the reverse.
            if ((dirtyFlags & 0x8027L) != 0) {

                    if (vmUserGetValue != null) {
                        // read vm.user.getValue().lastNameFail
                        vmUserGetValueLastNameFail = vmUserGetValue.isLastNameFail();
                    }
                if((dirtyFlags & 0x8027L) != 0) {
                    if(vmUserGetValueLastNameFail) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read !vmUserGetValueLastNameFail
                notVmUserGetValueLastNameFail = !vmUserGetValueLastNameFail;
                // read vmUserGetValueLastNameFail ? View.VISIBLE : View.GONE
                vmUserGetValueLastNameFailViewVisibleViewGone = vmUserGetValueLastNameFail ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x8027L) != 0) {
                    if(notVmUserGetValueLastNameFail) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read !vmUserGetValueLastNameFail ? View.VISIBLE : View.GONE
                notVmUserGetValueLastNameFailViewVisibleViewGone = notVmUserGetValueLastNameFail ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8407L) != 0) {

                    if (vmUserGetValue != null) {
                        // read vm.user.getValue().account
                        vmUserGetValueAccount = vmUserGetValue.getAccount();
                    }
            }
            // Same opposite pairing for firstNameFail, applied to mboundView2 and mboundView1.
            if ((dirtyFlags & 0x800fL) != 0) {

                    if (vmUserGetValue != null) {
                        // read vm.user.getValue().firstNameFail
                        vmUserGetValueFirstNameFail = vmUserGetValue.isFirstNameFail();
                    }
                if((dirtyFlags & 0x800fL) != 0) {
                    if(vmUserGetValueFirstNameFail) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read !vmUserGetValueFirstNameFail
                notVmUserGetValueFirstNameFail = !vmUserGetValueFirstNameFail;
                // read vmUserGetValueFirstNameFail ? View.VISIBLE : View.GONE
                vmUserGetValueFirstNameFailViewVisibleViewGone = vmUserGetValueFirstNameFail ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x800fL) != 0) {
                    if(notVmUserGetValueFirstNameFail) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                // read !vmUserGetValueFirstNameFail ? View.VISIBLE : View.GONE
                notVmUserGetValueFirstNameFailViewVisibleViewGone = notVmUserGetValueFirstNameFail ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8017L) != 0) {

                    if (vmUserGetValue != null) {
                        // read vm.user.getValue().firstName
                        vmUserGetValueFirstName = vmUserGetValue.getFirstName();
                    }
            }
            // 0xa007 combines the passwordIncorrect bit 0x2000 with the chain bits and full
            // refresh.
            if ((dirtyFlags & 0xa007L) != 0) {

                    if (vmUserGetValue != null) {
                        // read vm.user.getValue().passwordIncorrect
                        vmUserGetValuePasswordIncorrect = vmUserGetValue.isPasswordIncorrect();
                    }
                if((dirtyFlags & 0xa007L) != 0) {
                    if(vmUserGetValuePasswordIncorrect) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read vmUserGetValuePasswordIncorrect ? View.VISIBLE : View.INVISIBLE
                vmUserGetValuePasswordIncorrectViewVisibleViewInvisible = vmUserGetValuePasswordIncorrect ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x8807L) != 0) {

                    if (vmUserGetValue != null) {
                        // read vm.user.getValue().passwordFail
                        vmUserGetValuePasswordFail = vmUserGetValue.isPasswordFail();
                    }
                if((dirtyFlags & 0x8807L) != 0) {
                    if(vmUserGetValuePasswordFail) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read vmUserGetValuePasswordFail ? View.VISIBLE : View.INVISIBLE
                vmUserGetValuePasswordFailViewVisibleViewInvisible = vmUserGetValuePasswordFail ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x8047L) != 0) {

                    if (vmUserGetValue != null) {
                        // read vm.user.getValue().lastName
                        vmUserGetValueLastName = vmUserGetValue.getLastName();
                    }
            }
            if ((dirtyFlags & 0x9007L) != 0) {

                    if (vmUserGetValue != null) {
                        // read vm.user.getValue().password
                        vmUserGetValuePassword = vmUserGetValue.getPassword();
                    }
            }
            // emailFail uses INVISIBLE rather than GONE, so showing the message does not shift the
            // layout.
            if ((dirtyFlags & 0x8207L) != 0) {

                    if (vmUserGetValue != null) {
                        // read vm.user.getValue().emailFail
                        vmUserGetValueEmailFail = vmUserGetValue.isEmailFail();
                    }
                if((dirtyFlags & 0x8207L) != 0) {
                    if(vmUserGetValueEmailFail) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read vmUserGetValueEmailFail ? View.VISIBLE : View.INVISIBLE
                vmUserGetValueEmailFailViewVisibleViewInvisible = vmUserGetValueEmailFail ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x8107L) != 0) {

                    if (vmUserGetValue != null) {
                        // read vm.user.getValue().phoneNumber
                        vmUserGetValuePhoneNumber = vmUserGetValue.getPhoneNumber();
                    }
            }
            // 0x8004 leaves out 0x1 and 0x2: the gender position comes from vm itself, so a User
            // or LiveData change does not reset the spinner.
            if ((dirtyFlags & 0x8004L) != 0) {
                // read vm.userGenderPosition
                if (vm != null) {
                    userGenderPosition = vm.getUserGenderPosition();
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x8017L) != 0) {

            // Skipped when the snapshot holds none of 0x10, 0x1, 0x2, 0x4 or 0x8000, so edits to
            // other fields never rewrite this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, vmUserGetValueFirstName);
        }
        // Only a full refresh installs the five text watchers and the spinner listener. The
        // listeners read mVm when they fire, so a later setVm needs no reinstall.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spGender, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spGenderandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x8047L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, vmUserGetValueLastName);
        }
        if ((dirtyFlags & 0x9007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmUserGetValuePassword);
        }
        if ((dirtyFlags & 0xc007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordConfirm, vmUserGetValuePasswordConfirm);
        }
        if ((dirtyFlags & 0x8107L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, vmUserGetValuePhoneNumber);
        }
        // Both views of the first-name pair are set together from the same flag, so they never
        // show at the same time.
        if ((dirtyFlags & 0x800fL) != 0) {

            this.mboundView1.setVisibility(notVmUserGetValueFirstNameFailViewVisibleViewGone);
            this.mboundView2.setVisibility(vmUserGetValueFirstNameFailViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x8207L) != 0) {

            this.mboundView11.setVisibility(vmUserGetValueEmailFailViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x8407L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmUserGetValueAccount);
        }
        if ((dirtyFlags & 0x8807L) != 0) {

            this.mboundView13.setVisibility(vmUserGetValuePasswordFailViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0xa007L) != 0) {

            this.mboundView15.setVisibility(vmUserGetValuePasswordIncorrectViewVisibleViewInvisible);
        }
        // Same pairing for the last-name views.
        if ((dirtyFlags & 0x8027L) != 0) {

            this.mboundView4.setVisibility(notVmUserGetValueLastNameFailViewVisibleViewGone);
            this.mboundView5.setVisibility(vmUserGetValueLastNameFailViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x8087L) != 0) {

            this.mboundView8.setVisibility(vmUserGetValuePhoneNumberFailViewVisibleViewInvisible);
        }
        // Runs only on vm change or full refresh, using the position read from vm, or 0 when vm is
        // null.
        if ((dirtyFlags & 0x8004L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spGender, userGenderPosition);
        }
        // Birthday and country code are plain TextViews with no inverse listener, so they change
        // only from the model.
        if ((dirtyFlags & 0x8007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, vmUserGetValueBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, vmUserGetValueCountryCodeWithPlus);
        }
    }
}
