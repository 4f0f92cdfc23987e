/*
 * Gives typed access to the three views of fragment_sbn_survey_step2: a container layout, a next
 * button text and a required-field hint. It declares no bindable variables. A subclass supplies
 * the views to the protected constructor. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class FragmentSbnSurveyStep2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStep2Container;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReqHint;

  /**
   * Stores the three views as passed; the concrete subclass takes them from its mapped view array.
   */
  protected FragmentSbnSurveyStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llStep2Container, TextView tvNext, TextView tvReqHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStep2Container = llStep2Container;
    this.tvNext = tvNext;
    this.tvReqHint = tvReqHint;
  }

  @NonNull
  public static FragmentSbnSurveyStep2Binding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentSbnSurveyStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentSbnSurveyStep2Binding>inflateInternal(inflater, R.layout.fragment_sbn_survey_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSbnSurveyStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSbnSurveyStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<FragmentSbnSurveyStep2Binding>inflateInternal(inflater, R.layout.fragment_sbn_survey_step2, null, false, component);
  }

  @NonNull
  public static FragmentSbnSurveyStep2Binding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSbnSurveyStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_sbn_survey_step2.
    return (FragmentSbnSurveyStep2Binding)bind(component, view, R.layout.fragment_sbn_survey_step2);
  }
}
