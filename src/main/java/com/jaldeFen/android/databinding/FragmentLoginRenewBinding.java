/*
 * Abstract binding for the fragment_login_renew layout. It exposes fifteen views: the password
 * visibility checkbox, account, guest account and password inputs, logo, login and "or"
 * containers, the social login and loading containers, and several action TextViews. It also
 * declares two bindable values, a nullable Boolean showGuest and a LoginViewModel vm. Their
 * setters are abstract so the concrete class can flag and rebind them, while the getters return
 * the stored fields. All inflate and bind overloads resolve to this layout id, with the default
 * component filled in when none is given.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.newVM.LoginViewModel;

public abstract class FragmentLoginRenewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbPwdShow;

  @NonNull
  public final EditText etAcc;

  @NonNull
  public final EditText etGuessAcc;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivEtLogo;

  @NonNull
  public final LinearLayout llEtLogin;

  @NonNull
  public final LinearLayout llOrText;

  @NonNull
  public final RelativeLayout rlFbLogin;

  @NonNull
  public final RelativeLayout rlGoogleLogin;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvCreateAcc;

  @NonNull
  public final TextView tvEtLogin;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGuestLoginBtn;

  @NonNull
  public final TextView tvLoginBtn;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and any code that unboxes
   * it must handle null.
   */
  @Bindable
  protected Boolean mShowGuest;

  /**
   * This stays null until setVm runs, so expressions that use vm must tolerate a null model.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * The subclass must pass the views in this exact order. Several neighbouring parameters share a
   * type (three EditTexts, three RelativeLayouts, five TextViews), so a swap would compile but
   * point the fields at the wrong views.
   */
  protected FragmentLoginRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbPwdShow, EditText etAcc, EditText etGuessAcc, EditText etPwd,
      ImageView ivEtLogo, LinearLayout llEtLogin, LinearLayout llOrText, RelativeLayout rlFbLogin,
      RelativeLayout rlGoogleLogin, RelativeLayout rlLoading, TextView tvCreateAcc,
      TextView tvEtLogin, TextView tvForgetPwd, TextView tvGuestLoginBtn, TextView tvLoginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPwdShow = cbPwdShow;
    this.etAcc = etAcc;
    this.etGuessAcc = etGuessAcc;
    this.etPwd = etPwd;
    this.ivEtLogo = ivEtLogo;
    this.llEtLogin = llEtLogin;
    this.llOrText = llOrText;
    this.rlFbLogin = rlFbLogin;
    this.rlGoogleLogin = rlGoogleLogin;
    this.rlLoading = rlLoading;
    this.tvCreateAcc = tvCreateAcc;
    this.tvEtLogin = tvEtLogin;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGuestLoginBtn = tvGuestLoginBtn;
    this.tvLoginBtn = tvLoginBtn;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setShowGuest(@Nullable Boolean showGuest);

  @Nullable
  public Boolean getShowGuest() {
    // This returns the stored value, which may be null and may not yet be reflected in the views.
    return mShowGuest;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<FragmentLoginRenewBinding>inflateInternal(inflater, R.layout.fragment_login_renew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root comes back detached.
    return ViewDataBinding.<FragmentLoginRenewBinding>inflateInternal(inflater, R.layout.fragment_login_renew, null, false, component);
  }

  public static FragmentLoginRenewBinding bind(@NonNull View view) {
    // This delegates to the component form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (FragmentLoginRenewBinding)bind(component, view, R.layout.fragment_login_renew);
  }
}
