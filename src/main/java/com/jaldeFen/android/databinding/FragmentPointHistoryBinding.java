/*
 * Declares the binding for the point-history layout: nine non-null view fields and two bindable
 * variables, a GetBonusPointListResponse as data and a Boolean isHistorySelected, whose setters a
 * subclass must implement. Every static inflate and bind overload resolves to
 * R.layout.fragment_point_history, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetBonusPointListResponse;

public abstract class FragmentPointHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llListScope;

  @NonNull
  public final LinearLayout llNoResultFound;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned through the subclass's setData. getData returns the stored reference, which may be
   * null.
   */
  @Bindable
  protected GetBonusPointListResponse mData;

  /**
   * A Boolean rather than a boolean, so null is a state distinct from false.
   */
  @Bindable
  protected Boolean mIsHistorySelected;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observed fields the
   * subclass tracks.
   */
  protected FragmentPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView list, LinearLayout llListScope,
      LinearLayout llNoResultFound, RelativeLayout rlLoading, TextView tvExpired,
      TextView tvHistory, TextView tvPoint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.list = list;
    this.llListScope = llListScope;
    this.llNoResultFound = llNoResultFound;
    this.rlLoading = rlLoading;
    this.tvExpired = tvExpired;
    this.tvHistory = tvHistory;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable GetBonusPointListResponse data);

  @Nullable
  public GetBonusPointListResponse getData() {
    return mData;
  }

  public abstract void setIsHistorySelected(@Nullable Boolean isHistorySelected);

  @Nullable
  public Boolean getIsHistorySelected() {
    return mIsHistorySelected;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated view is added to root, and when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointHistoryBinding>inflateInternal(inflater, R.layout.fragment_point_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointHistoryBinding>inflateInternal(inflater, R.layout.fragment_point_history, null, false, component);
  }

  /**
   * Looks up or creates the binding for view using the fragment_point_history layout id and casts
   * the result to this type.
   */
  public static FragmentPointHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointHistoryBinding)bind(component, view, R.layout.fragment_point_history);
  }
}
