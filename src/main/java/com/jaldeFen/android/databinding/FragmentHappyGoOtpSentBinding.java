/*
 * Holds typed handles to the views of the OTP-sent layout, fragment_happy_go_otp_sent. The layout
 * has separate phone and id sections, each with its own value, message and help text, plus title,
 * submit and rlLoading views. Static helpers inflate the layout or attach to an existing root. A
 * subclass fills the final fields through the protected constructor. No variable is declared here,
 * so the caller writes tvPhoneNumber, tvId and the message views itself.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class FragmentHappyGoOtpSentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idScope;

  @NonNull
  public final LinearLayout phoneScope;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdHelpText;

  @NonNull
  public final TextView tvIdMsg;

  @NonNull
  public final TextView tvPhoneHelpText;

  @NonNull
  public final TextView tvPhoneMsg;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views supplied by the subclass. The base constructor records _localFieldCount, the
   * number of observed fields.
   */
  protected FragmentHappyGoOtpSentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout idScope, LinearLayout phoneScope, RelativeLayout rlLoading,
      TextView tvId, TextView tvIdHelpText, TextView tvIdMsg, TextView tvPhoneHelpText,
      TextView tvPhoneMsg, TextView tvPhoneNumber, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idScope = idScope;
    this.phoneScope = phoneScope;
    this.rlLoading = rlLoading;
    this.tvId = tvId;
    this.tvIdHelpText = tvIdHelpText;
    this.tvIdMsg = tvIdMsg;
    this.tvPhoneHelpText = tvPhoneHelpText;
    this.tvPhoneMsg = tvPhoneMsg;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHappyGoOtpSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated hierarchy is added
    // to root; otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHappyGoOtpSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHappyGoOtpSentBinding>inflateInternal(inflater, R.layout.fragment_happy_go_otp_sent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHappyGoOtpSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHappyGoOtpSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentHappyGoOtpSentBinding>inflateInternal(inflater, R.layout.fragment_happy_go_otp_sent, null, false, component);
  }

  @NonNull
  public static FragmentHappyGoOtpSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHappyGoOtpSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of fragment_happy_go_otp_sent.
    return (FragmentHappyGoOtpSentBinding)bind(component, view, R.layout.fragment_happy_go_otp_sent);
  }
}
