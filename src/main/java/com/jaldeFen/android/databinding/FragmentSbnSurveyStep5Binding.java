/*
 * Holds a single WebView reference from the fragment_sbn_survey_step5 layout and creates instances
 * by inflating or binding that layout. Each overload passes R.layout.fragment_sbn_survey_step5 to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class FragmentSbnSurveyStep5Binding extends ViewDataBinding {
  @NonNull
  public final WebView wvContent;

  /**
   * A subclass passes the WebView it found in the inflated tree. The field cannot be reassigned
   * afterwards.
   */
  protected FragmentSbnSurveyStep5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvContent = wvContent;
  }

  @NonNull
  public static FragmentSbnSurveyStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new view is added to
    // root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSbnSurveyStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSbnSurveyStep5Binding>inflateInternal(inflater, R.layout.fragment_sbn_survey_step5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSbnSurveyStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSbnSurveyStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller places the returned root.
    return ViewDataBinding.<FragmentSbnSurveyStep5Binding>inflateInternal(inflater, R.layout.fragment_sbn_survey_step5, null, false, component);
  }

  public static FragmentSbnSurveyStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSbnSurveyStep5Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding type, so view must be the root of this
    // layout for the cast to hold.
    return (FragmentSbnSurveyStep5Binding)bind(component, view, R.layout.fragment_sbn_survey_step5);
  }
}
