/*
 * Declares the typed binding for viewholder_account_review, a row that shows one
 * GetProductReviewByUserResponse.ProductReview. The bound review lives in mData and is read back
 * through getData. It is written through setData, which the subclass implements so that storing it
 * also marks the bindings dirty and schedules a rebind. The inflate and bind factories all resolve
 * to the same layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetProductReviewByUserResponse;

public abstract class ViewholderAccountReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProductScope;

  @Bindable
  protected GetProductReviewByUserResponse.ProductReview mData;

  protected ViewholderAccountReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llProductScope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProductScope = llProductScope;
  }

  /**
   * Abstract so that the implementation sets its dirty bit as well as the field; assigning mData
   * directly would skip the rebind.
   */
  public abstract void setData(@Nullable GetProductReviewByUserResponse.ProductReview data);

  @Nullable
  public GetProductReviewByUserResponse.ProductReview getData() {
    return mData;
  }

  @NonNull
  public static ViewholderAccountReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderAccountReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; with false, the caller adds the returned root
    // itself.
    return ViewDataBinding.<ViewholderAccountReviewBinding>inflateInternal(inflater, R.layout.viewholder_account_review, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderAccountReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderAccountReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderAccountReviewBinding>inflateInternal(inflater, R.layout.viewholder_account_review, null, false, component);
  }

  public static ViewholderAccountReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderAccountReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from viewholder_account_review.
    return (ViewholderAccountReviewBinding)bind(component, view, R.layout.viewholder_account_review);
  }
}
