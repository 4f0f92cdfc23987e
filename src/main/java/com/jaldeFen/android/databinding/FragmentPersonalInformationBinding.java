/*
 * Base binding for the fragment_personal_information layout: it exposes its name, phone, password,
 * gender, birthday and submit views as final fields and holds a bindable PersonalInfoViewModel.
 * Subclasses supply setVm, which stores the model in mVm; getVm simply reads that field. The
 * static inflate and bind factories route the non-deprecated calls through
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which cast the inflated or
 * bound result to this type.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.newVM.PersonalInfoViewModel;

public abstract class FragmentPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbPwdConfirmShow;

  @NonNull
  public final AppCompatCheckBox cbPwdShow;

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
  public final LinearLayout llPwdConfirm;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlpbLoading;

  @NonNull
  public final Spinner spGender;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvPwdBtmHint;

  @NonNull
  public final TextView tvPwdEdit;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected PersonalInfoViewModel mVm;

  /**
   * The views arrive already located by a subclass; the constructor only stores them, in parameter
   * order, after passing the component, root and local field count up.
   */
  protected FragmentPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbPwdConfirmShow, AppCompatCheckBox cbPwdShow,
      EditText etFirstName, EditText etLastName, EditText etPassword, EditText etPasswordConfirm,
      EditText etPhoneNumber, LinearLayout llPwdConfirm, ProgressBar pbLoading,
      RelativeLayout rlpbLoading, Spinner spGender, TextView tvBirthday, TextView tvCountryCode,
      TextView tvPwdBtmHint, TextView tvPwdEdit, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPwdConfirmShow = cbPwdConfirmShow;
    this.cbPwdShow = cbPwdShow;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPhoneNumber = etPhoneNumber;
    this.llPwdConfirm = llPwdConfirm;
    this.pbLoading = pbLoading;
    this.rlpbLoading = rlpbLoading;
    this.spGender = spGender;
    this.tvBirthday = tvBirthday;
    this.tvCountryCode = tvCountryCode;
    this.tvPwdBtmHint = tvPwdBtmHint;
    this.tvPwdEdit = tvPwdEdit;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations are expected to assign mVm and request a rebind, so getVm returns what was
   * last set.
   */
  public abstract void setVm(@Nullable PersonalInfoViewModel vm);

  @Nullable
  public PersonalInfoViewModel getVm() {
    // Returns null when no view model has been set yet.
    return mVm;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_personal_information and, if attachToRoot is true, adds it to root.
    return (FragmentPersonalInformationBinding)inflateInternal(inflater, R.layout.fragment_personal_information, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This overload inflates with no parent and does not attach.
    return (FragmentPersonalInformationBinding)inflateInternal(inflater, R.layout.fragment_personal_information, null, false, bindingComponent);
  }

  public static FragmentPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view having been inflated from fragment_personal_information.
    return (FragmentPersonalInformationBinding)bind(bindingComponent, view, R.layout.fragment_personal_information);
  }
}
