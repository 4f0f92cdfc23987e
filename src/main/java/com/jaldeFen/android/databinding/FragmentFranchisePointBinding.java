/*
 * Declares the binding for the fragment_franchise_point layout: a no-record LinearLayout, a record
 * RecyclerView and a bindable recordDate string. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. A concrete subclass provides
 * setRecordDate.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class FragmentFranchisePointBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final RecyclerView rvRecord;

  @Bindable
  protected String mRecordDate;

  protected FragmentFranchisePointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoRecord, RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoRecord = llNoRecord;
    this.rvRecord = rvRecord;
  }

  public abstract void setRecordDate(@Nullable String recordDate);

  @Nullable
  public String getRecordDate() {
    return mRecordDate;
  }

  @NonNull
  public static FragmentFranchisePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent and attaches the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFranchisePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFranchisePointBinding>inflateInternal(inflater, R.layout.fragment_franchise_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFranchisePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFranchisePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated without a parent's layout
    // params and is left unattached.
    return ViewDataBinding.<FragmentFranchisePointBinding>inflateInternal(inflater, R.layout.fragment_franchise_point, null, false, component);
  }

  public static FragmentFranchisePointBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFranchisePointBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFranchisePointBinding)bind(component, view, R.layout.fragment_franchise_point);
  }
}
