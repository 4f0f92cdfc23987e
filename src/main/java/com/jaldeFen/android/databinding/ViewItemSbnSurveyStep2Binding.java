/*
 * Gives typed access to the six views of the view_item_sbn_survey_step2 layout: a title and a
 * second text view, two LinearLayout containers, an EditText and a divider. inflate creates the
 * tree and its binding together, and bind attaches to a tree that already exists. Each overload
 * without a component argument passes DataBindingUtil's default component on to a deprecated
 * overload, and that overload calls into ViewDataBinding. The concrete subclass finds the views
 * and fills these fields, which keep their references for the life of the binding.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewItemSbnSurveyStep2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEtContainer;

  @NonNull
  public final TextView tvReq;

  @NonNull
  public final TextView tvTItle;

  @NonNull
  public final View vDivider;

  /**
   * The parameters are in alphabetical order of field name, not layout order. The subclass
   * therefore passes slots 5, 3, 4, 2, 1, 6, so any added view must be placed in both lists
   * consistently.
   */
  protected ViewItemSbnSurveyStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContainer, LinearLayout llContainer,
      LinearLayout llEtContainer, TextView tvReq, TextView tvTItle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContainer = etContainer;
    this.llContainer = llContainer;
    this.llEtContainer = llEtContainer;
    this.tvReq = tvReq;
    this.tvTItle = tvTItle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ViewItemSbnSurveyStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSbnSurveyStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached there only when attachToRoot is true.
    return ViewDataBinding.<ViewItemSbnSurveyStep2Binding>inflateInternal(inflater, R.layout.view_item_sbn_survey_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSbnSurveyStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSbnSurveyStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always inflates with no parent and returns a detached tree.
    return ViewDataBinding.<ViewItemSbnSurveyStep2Binding>inflateInternal(inflater, R.layout.view_item_sbn_survey_step2, null, false, component);
  }

  public static ViewItemSbnSurveyStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSbnSurveyStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from this layout, since the lookup is keyed by its layout
    // id.
    return (ViewItemSbnSurveyStep2Binding)bind(component, view, R.layout.view_item_sbn_survey_step2);
  }
}
