/*
 * Gives typed access to the activity_sbn_survey layout: a toolbar and its title, a
 * NestedScrollView, a WebView, a LinearLayout with four step images, and a fragment container. As
 * with the other bindings, every inflate and bind overload reaches ViewDataBinding with
 * R.layout.activity_sbn_survey. The constructor assigns each view once to a final field, and
 * nothing here changes them afterwards.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ActivitySbnSurveyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The four step images are separate fields, ivStep1 to ivStep4, rather than an array, so code
   * that picks a step by number has to branch on the number itself.
   */
  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  @NonNull
  public final LinearLayout llSurveyStep;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView wvContent;

  /**
   * Views must be passed in exactly this parameter order. The four ImageView parameters share a
   * type, so swapping two of them compiles silently and binds the wrong image.
   */
  protected ActivitySbnSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ImageView ivStep1, ImageView ivStep2, ImageView ivStep3,
      ImageView ivStep4, LinearLayout llSurveyStep, NestedScrollView nsvMain, Toolbar toolbar,
      TextView tvToolbarTitle, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.llSurveyStep = llSurveyStep;
    this.nsvMain = nsvMain;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.wvContent = wvContent;
  }

  @NonNull
  public static ActivitySbnSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot true, the tree is added to
    // root, and root's layout params apply either way when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySbnSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySbnSurveyBinding>inflateInternal(inflater, R.layout.activity_sbn_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySbnSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySbnSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form is marked deprecated; it inflates with no parent and does not attach, so the
    // caller must add the root view.
    return ViewDataBinding.<ActivitySbnSurveyBinding>inflateInternal(inflater, R.layout.activity_sbn_survey, null, false, component);
  }

  public static ActivitySbnSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySbnSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from activity_sbn_survey; the cast narrows the base result
    // to this type.
    return (ActivitySbnSurveyBinding)bind(component, view, R.layout.activity_sbn_survey);
  }
}
