/*
 * Gives typed access to the registration form views in fragment_registration_renew: five
 * checkboxes, eight text inputs, a progress bar and four text views. It also declares three
 * bindable variables: the isCn and isStoreTermsAgree flags and a RegisterViewModel. Their getters
 * return the protected fields directly, while the setters are abstract, so a subclass must store
 * each value and schedule a rebind. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.newVM.RegisterViewModel;

public abstract class FragmentRegistrationRenewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbPwdConfirmShow;

  @NonNull
  public final AppCompatCheckBox cbPwdShow;

  @NonNull
  public final AppCompatCheckBox cbStoreAgree;

  @NonNull
  public final AppCompatCheckBox cbSubscribe;

  @NonNull
  public final AppCompatCheckBox cbTermsAgree;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmailConfirm;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etStoreNumber;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvStoreHelpText;

  @NonNull
  public final TextView tvStoreTerms;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTerms;

  /**
   * Boxed Boolean, so it may be null as well as true or false; null stays until a setter stores a
   * value.
   */
  @Bindable
  protected Boolean mIsCn;

  @Bindable
  protected Boolean mIsStoreTermsAgree;

  /**
   * The view model variable; it is null until setVm stores one.
   */
  @Bindable
  protected RegisterViewModel mVm;

  /**
   * The _localFieldCount argument reserves the base class's observed slots. The views are stored
   * in the order of the parameters, without null checks.
   */
  protected FragmentRegistrationRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbPwdConfirmShow, AppCompatCheckBox cbPwdShow,
      AppCompatCheckBox cbStoreAgree, AppCompatCheckBox cbSubscribe, AppCompatCheckBox cbTermsAgree,
      EditText etEmail, EditText etEmailConfirm, EditText etFirstName, EditText etLastName,
      EditText etPassword, EditText etPasswordConfirm, EditText etPhoneNumber,
      EditText etStoreNumber, ProgressBar pbLoading, TextView tvStoreHelpText, TextView tvStoreTerms,
      TextView tvSubmit, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPwdConfirmShow = cbPwdConfirmShow;
    this.cbPwdShow = cbPwdShow;
    this.cbStoreAgree = cbStoreAgree;
    this.cbSubscribe = cbSubscribe;
    this.cbTermsAgree = cbTermsAgree;
    this.etEmail = etEmail;
    this.etEmailConfirm = etEmailConfirm;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPhoneNumber = etPhoneNumber;
    this.etStoreNumber = etStoreNumber;
    this.pbLoading = pbLoading;
    this.tvStoreHelpText = tvStoreHelpText;
    this.tvStoreTerms = tvStoreTerms;
    this.tvSubmit = tvSubmit;
    this.tvTerms = tvTerms;
  }

  /**
   * Implementations store the value in mIsCn and request a rebind so that dependent views refresh.
   */
  public abstract void setIsCn(@Nullable Boolean isCn);

  @Nullable
  public Boolean getIsCn() {
    // Returns the last value stored by setIsCn, or null if none was set.
    return mIsCn;
  }

  public abstract void setIsStoreTermsAgree(@Nullable Boolean isStoreTermsAgree);

  @Nullable
  public Boolean getIsStoreTermsAgree() {
    // Returns the last stored agreement flag, or null before any call to setIsStoreTermsAgree.
    return mIsStoreTermsAgree;
  }

  public abstract void setVm(@Nullable RegisterViewModel vm);

  @Nullable
  public RegisterViewModel getVm() {
    // Returns the view model last passed to setVm, possibly null.
    return mVm;
  }

  @NonNull
  public static FragmentRegistrationRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRegistrationRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated form is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentRegistrationRenewBinding>inflateInternal(inflater, R.layout.fragment_registration_renew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRegistrationRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root view has no parent layout parameters.
    return ViewDataBinding.<FragmentRegistrationRenewBinding>inflateInternal(inflater, R.layout.fragment_registration_renew, null, false, component);
  }

  @NonNull
  public static FragmentRegistrationRenewBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRegistrationRenewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_registration_renew, the layout id handed to
    // ViewDataBinding.bind.
    return (FragmentRegistrationRenewBinding)bind(component, view, R.layout.fragment_registration_renew);
  }
}
