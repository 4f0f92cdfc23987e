/*
 * Holds the view references of the fragment_account_review_list layout together with two bindable
 * Boolean variables, hasData and hasFilter, and offers static entry points that inflate the layout
 * or attach to an inflated view. Callers set the two variables through the abstract setters, and a
 * subclass applies them to the views. The getters return whatever was last stored, including null.
 * The inflate and bind overloads without a component use DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class FragmentAccountReviewListBinding extends ViewDataBinding {
  /**
   * Last value handed to setHasData; null until set, since the field has no initializer.
   */
  @Bindable
  protected Boolean mHasData;

  /**
   * Last value handed to setHasFilter; like mHasData it may be null.
   */
  @Bindable
  protected Boolean mHasFilter;

  @NonNull
  public final LinearLayout llNoResultFound;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView tvFilterByYear;

  @NonNull
  public final LinearLayout vSearchHeader;

  /**
   * The parameter order must match the order in which the subclass passes its views.
   */
  protected FragmentAccountReviewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoResultFound, RelativeLayout rlLoading,
      RecyclerView rvReviews, TextView tvFilterByYear, LinearLayout vSearchHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoResultFound = llNoResultFound;
    this.rlLoading = rlLoading;
    this.rvReviews = rvReviews;
    this.tvFilterByYear = tvFilterByYear;
    this.vSearchHeader = vSearchHeader;
  }

  /**
   * Abstract so the subclass can mark the change dirty and schedule a rebind alongside storing the
   * value.
   */
  public abstract void setHasData(@Nullable Boolean hasData);

  /**
   * Returns the stored value as given, including null; it does not read anything back from the
   * views.
   */
  @Nullable
  public Boolean getHasData() {
    return mHasData;
  }

  public abstract void setHasFilter(@Nullable Boolean hasFilter);

  @Nullable
  public Boolean getHasFilter() {
    return mHasFilter;
  }

  /**
   * Convenience overload that fills in DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentAccountReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_account_review_list and attaches it to parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentAccountReviewListBinding>inflateInternal(inflater, R.layout.fragment_account_review_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAccountReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountReviewListBinding>inflateInternal(inflater, R.layout.fragment_account_review_list, null, false, component);
  }

  /**
   * For views inflated elsewhere; the view must come from this layout, or the cast in the next
   * overload fails.
   */
  public static FragmentAccountReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountReviewListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountReviewListBinding)bind(component, view, R.layout.fragment_account_review_list);
  }
}
