/*
 * Gives typed access to the views of fragment_sbn_survey_step3: birthday and shipping icons,
 * address and birthday containers, a delivery address list, a web view, and text views for the
 * birthday, adding an address, a next button and a hint. It declares no bindable variables. The
 * protected constructor stores views supplied by a subclass. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class FragmentSbnSurveyStep3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ImageView ivShipping;

  @NonNull
  public final LinearLayout llStep3Address;

  @NonNull
  public final LinearLayout llStep3Birthday;

  @NonNull
  public final RelativeLayout rlAddressContainer;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlBirthdayContainer;

  /**
   * A RecyclerView whose adapter and contents are set outside this class.
   */
  @NonNull
  public final RecyclerView rvDeliverAddress;

  @NonNull
  public final TextView tvAddDeliveryAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReqHint;

  /**
   * A WebView; the content it loads is chosen outside this class.
   */
  @NonNull
  public final WebView wvStep3;

  /**
   * The _localFieldCount argument reserves observed slots in the base class. The thirteen views
   * are stored exactly as passed, without null checks.
   */
  protected FragmentSbnSurveyStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBirthday, ImageView ivShipping, LinearLayout llStep3Address,
      LinearLayout llStep3Birthday, RelativeLayout rlAddressContainer, RelativeLayout rlBirthday,
      RelativeLayout rlBirthdayContainer, RecyclerView rvDeliverAddress,
      TextView tvAddDeliveryAddress, TextView tvBirthday, TextView tvNext, TextView tvReqHint,
      WebView wvStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBirthday = ivBirthday;
    this.ivShipping = ivShipping;
    this.llStep3Address = llStep3Address;
    this.llStep3Birthday = llStep3Birthday;
    this.rlAddressContainer = rlAddressContainer;
    this.rlBirthday = rlBirthday;
    this.rlBirthdayContainer = rlBirthdayContainer;
    this.rvDeliverAddress = rvDeliverAddress;
    this.tvAddDeliveryAddress = tvAddDeliveryAddress;
    this.tvBirthday = tvBirthday;
    this.tvNext = tvNext;
    this.tvReqHint = tvReqHint;
    this.wvStep3 = wvStep3;
  }

  @NonNull
  public static FragmentSbnSurveyStep3Binding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentSbnSurveyStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentSbnSurveyStep3Binding>inflateInternal(inflater, R.layout.fragment_sbn_survey_step3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSbnSurveyStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSbnSurveyStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, giving a detached hierarchy.
    return ViewDataBinding.<FragmentSbnSurveyStep3Binding>inflateInternal(inflater, R.layout.fragment_sbn_survey_step3, null, false, component);
  }

  @NonNull
  public static FragmentSbnSurveyStep3Binding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSbnSurveyStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_sbn_survey_step3, the layout id passed
    // to ViewDataBinding.bind.
    return (FragmentSbnSurveyStep3Binding)bind(component, view, R.layout.fragment_sbn_survey_step3);
  }
}
