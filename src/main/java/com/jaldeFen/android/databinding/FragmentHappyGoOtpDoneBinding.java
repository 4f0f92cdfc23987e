/*
 * Holds typed handles to the views of the OTP-done layout, fragment_happy_go_otp_done, plus static
 * helpers that inflate that layout or attach to a root already inflated from it. Unlike the login
 * binding, it declares no view-model variable. Any content in etOtp or the message views is
 * therefore set or read by callers through these fields.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class FragmentHappyGoOtpDoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtp;

  @NonNull
  public final LinearLayout idScope;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvIdHelpText;

  @NonNull
  public final TextView tvIdMsg;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views found in the inflated hierarchy. It passes _localFieldCount as 0
   * because nothing is observed.
   */
  protected FragmentHappyGoOtpDoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etOtp, LinearLayout idScope, RelativeLayout rlLoading,
      TextView tvIdHelpText, TextView tvIdMsg, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.idScope = idScope;
    this.rlLoading = rlLoading;
    this.tvIdHelpText = tvIdHelpText;
    this.tvIdMsg = tvIdMsg;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHappyGoOtpDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot true the hierarchy is added
    // to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHappyGoOtpDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHappyGoOtpDoneBinding>inflateInternal(inflater, R.layout.fragment_happy_go_otp_done, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHappyGoOtpDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHappyGoOtpDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<FragmentHappyGoOtpDoneBinding>inflateInternal(inflater, R.layout.fragment_happy_go_otp_done, null, false, component);
  }

  @NonNull
  public static FragmentHappyGoOtpDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHappyGoOtpDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of fragment_happy_go_otp_done.
    return (FragmentHappyGoOtpDoneBinding)bind(component, view, R.layout.fragment_happy_go_otp_done);
  }
}
