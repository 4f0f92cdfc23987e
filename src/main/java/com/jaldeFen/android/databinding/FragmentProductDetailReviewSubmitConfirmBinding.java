/*
 * Holds two TextView references for the fragment_product_detail_review_submit_confirm layout. It
 * offers static inflate and bind entry points that create a binding or attach one to an existing
 * view tree. It declares no bindable variables, so any text in these views has to be set by code
 * that uses the fields.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

abstract public class FragmentProductDetailReviewSubmitConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtnOk;

  @NonNull
  public final TextView tvConfirmNumber;

  /**
   * Both views are stored as given, and the local field count is passed on to ViewDataBinding.
   */
  protected FragmentProductDetailReviewSubmitConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBtnOk, TextView tvConfirmNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtnOk = tvBtnOk;
    this.tvConfirmNumber = tvConfirmNumber;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the new view is added
   * to root or only takes root's layout parameters.
   */
  @NonNull
  public static FragmentProductDetailReviewSubmitConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailReviewSubmitConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailReviewSubmitConfirmBinding>inflateInternal(inflater, R.layout.fragment_product_detail_review_submit_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailReviewSubmitConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailReviewSubmitConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailReviewSubmitConfirmBinding>inflateInternal(inflater, R.layout.fragment_product_detail_review_submit_confirm, null, false, component);
  }

  /**
   * The view should be the root of this layout. The deprecated overload below casts the base-type
   * result to this class.
   */
  @NonNull
  public static FragmentProductDetailReviewSubmitConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailReviewSubmitConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductDetailReviewSubmitConfirmBinding)bind(component, view, R.layout.fragment_product_detail_review_submit_confirm);
  }
}
