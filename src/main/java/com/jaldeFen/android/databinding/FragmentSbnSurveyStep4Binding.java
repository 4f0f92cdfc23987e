/*
 * Holds typed references to eight views of the fragment_sbn_survey_step4 layout: two CheckBoxes,
 * four TextViews, a LinearLayout and a WebView. It creates instances by inflating or binding that
 * layout. All inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with R.layout.fragment_sbn_survey_step4. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The protected constructor stores views a
 * subclass has already located, so the fields never change after construction.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class FragmentSbnSurveyStep4Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final CheckBox cbSubscribe;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvReqHint;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final WebView wvContent;

  /**
   * Parameters follow field order, and a subclass must pass them that way. Swapping tvNext and
   * tvPrivacy, which are both TextView, would still compile but would wire the wrong views.
   */
  protected FragmentSbnSurveyStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbPrivacy, CheckBox cbSubscribe, LinearLayout llContainer,
      TextView tvNext, TextView tvPrivacy, TextView tvReqHint, TextView tvSubscribe,
      WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivacy = cbPrivacy;
    this.cbSubscribe = cbSubscribe;
    this.llContainer = llContainer;
    this.tvNext = tvNext;
    this.tvPrivacy = tvPrivacy;
    this.tvReqHint = tvReqHint;
    this.tvSubscribe = tvSubscribe;
    this.wvContent = wvContent;
  }

  @NonNull
  public static FragmentSbnSurveyStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. root supplies layout parameters
    // and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSbnSurveyStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated forms accept any component object and pass it straight to inflateInternal.
    return ViewDataBinding.<FragmentSbnSurveyStep4Binding>inflateInternal(inflater, R.layout.fragment_sbn_survey_step4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSbnSurveyStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSbnSurveyStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root where it
    // belongs.
    return ViewDataBinding.<FragmentSbnSurveyStep4Binding>inflateInternal(inflater, R.layout.fragment_sbn_survey_step4, null, false, component);
  }

  public static FragmentSbnSurveyStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSbnSurveyStep4Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here decides which binding type is built before the cast, so view must
    // be the root of this layout.
    return (FragmentSbnSurveyStep4Binding)bind(component, view, R.layout.fragment_sbn_survey_step4);
  }
}
