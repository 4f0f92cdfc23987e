/*
 * Declares the view handles and the view-model slot for the login layout fragment_happy_go_login,
 * plus static helpers that either inflate that layout or attach to a view already inflated from
 * it. A concrete subclass finds each view in the hierarchy and hands it to the protected
 * constructor, which stores it in a final field. The subclass also implements setVm, and the model
 * it receives is kept in mVm for later passes. Callers create the binding through inflate or bind,
 * then set the model and use the fields to reach the views directly.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.newVM.HappyGoViewModel;

public abstract class FragmentHappyGoLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout idScope;

  @NonNull
  public final LinearLayout llRecaptcha;

  @NonNull
  public final LinearLayout phoneScope;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvGoogleReCaptcha;

  @NonNull
  public final TextView tvGoogleRecaptchaMsg;

  @NonNull
  public final TextView tvIdHelpText;

  @NonNull
  public final TextView tvIdMsg;

  @NonNull
  public final TextView tvPhoneHelpText;

  @NonNull
  public final TextView tvPhoneMsg;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvRecaptcha;

  @Bindable
  protected HappyGoViewModel mVm;

  /**
   * Takes views that the subclass has already located in the inflated hierarchy. _localFieldCount
   * sizes the base class's table of observed fields, and the login subclass passes 4.
   */
  protected FragmentHappyGoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etId, EditText etPhoneNumber, LinearLayout idScope, LinearLayout llRecaptcha,
      LinearLayout phoneScope, RelativeLayout rlLoading, TextView tvGoogleReCaptcha,
      TextView tvGoogleRecaptchaMsg, TextView tvIdHelpText, TextView tvIdMsg,
      TextView tvPhoneHelpText, TextView tvPhoneMsg, TextView tvSubmit, TextView tvTitle,
      WebView wvRecaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.etPhoneNumber = etPhoneNumber;
    this.idScope = idScope;
    this.llRecaptcha = llRecaptcha;
    this.phoneScope = phoneScope;
    this.rlLoading = rlLoading;
    this.tvGoogleReCaptcha = tvGoogleReCaptcha;
    this.tvGoogleRecaptchaMsg = tvGoogleRecaptchaMsg;
    this.tvIdHelpText = tvIdHelpText;
    this.tvIdMsg = tvIdMsg;
    this.tvPhoneHelpText = tvPhoneHelpText;
    this.tvPhoneMsg = tvPhoneMsg;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.wvRecaptcha = wvRecaptcha;
  }

  /**
   * The subclass stores the model, marks every dependent binding dirty and schedules a rebind.
   * With null, each bound text view is given null on the next pass.
   */
  public abstract void setVm(@Nullable HappyGoViewModel vm);

  @Nullable
  public HappyGoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHappyGoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component, which is whatever was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHappyGoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root; when it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentHappyGoLoginBinding>inflateInternal(inflater, R.layout.fragment_happy_go_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHappyGoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHappyGoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no parent layout parameters
    // until the caller adds it to a container.
    return ViewDataBinding.<FragmentHappyGoLoginBinding>inflateInternal(inflater, R.layout.fragment_happy_go_login, null, false, component);
  }

  @NonNull
  public static FragmentHappyGoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHappyGoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_happy_go_login, because the base bind
    // picks the binding class by that layout id.
    return (FragmentHappyGoLoginBinding)bind(component, view, R.layout.fragment_happy_go_login);
  }
}
