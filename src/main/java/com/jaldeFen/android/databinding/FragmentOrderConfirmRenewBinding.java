/*
 * Declares the typed binding for fragment_order_confirm_renew: three TextViews as final view
 * fields, plus three bindable values (a payment type string, the soId string and a
 * Constants.PaymentStatus). Subclasses supply the setters. The getters only return the protected
 * fields, which hold null until a subclass assigns them. The inflate and bind helpers create or
 * attach the binding against this one layout id, with the default component unless a deprecated
 * overload passes one.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.util.Constants;

public abstract class FragmentOrderConfirmRenewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBackToMainPage;

  @NonNull
  public final TextView tvConfirmNumber;

  @NonNull
  public final TextView tvReferMyFriend;

  @Bindable
  protected String mPaymentType;

  @Bindable
  protected String mSoId;

  @Bindable
  protected Constants.PaymentStatus mPaymentStatus;

  protected FragmentOrderConfirmRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBackToMainPage, TextView tvConfirmNumber,
      TextView tvReferMyFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBackToMainPage = tvBackToMainPage;
    this.tvConfirmNumber = tvConfirmNumber;
    this.tvReferMyFriend = tvReferMyFriend;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and applied. A null argument
   * is accepted.
   */
  public abstract void setPaymentType(@Nullable String paymentType);

  @Nullable
  public String getPaymentType() {
    return mPaymentType;
  }

  public abstract void setSoId(@Nullable String soId);

  @Nullable
  public String getSoId() {
    return mSoId;
  }

  public abstract void setPaymentStatus(@Nullable Constants.PaymentStatus paymentStatus);

  @Nullable
  public Constants.PaymentStatus getPaymentStatus() {
    return mPaymentStatus;
  }

  @NonNull
  public static FragmentOrderConfirmRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by R.layout.fragment_order_confirm_renew. Passing the parent with
    // attachToRoot false still lets the inflater size the root from the parent's layout params.
    return ViewDataBinding.<FragmentOrderConfirmRenewBinding>inflateInternal(inflater, R.layout.fragment_order_confirm_renew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderConfirmRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout params, so its layout width and height
    // attributes are not applied until it is added to a container.
    return ViewDataBinding.<FragmentOrderConfirmRenewBinding>inflateInternal(inflater, R.layout.fragment_order_confirm_renew, null, false, component);
  }

  public static FragmentOrderConfirmRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderConfirmRenewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderConfirmRenewBinding)bind(component, view, R.layout.fragment_order_confirm_renew);
  }
}
