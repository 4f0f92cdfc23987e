/*
 * Declares the view fields and the data variable of the fragment_order_track layout, and leaves
 * setData to a subclass. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_order_track. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The object returned is a
 * subclass instance whose view fields are already filled.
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
import com.jaldeFen.android.renew.datastructure.GetShipmentDetailResponse;

public abstract class FragmentOrderTrackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoResultFound;

  @NonNull
  public final LinearLayout noBoxContainer;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvShipmentList;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeDisplayHint;

  /**
   * A nested binding for the included header layout, not a plain view.
   */
  @NonNull
  public final ViewholderOrderHistoryHeaderBinding vSearchHeader;

  /**
   * Backing field for the data variable; it is null until setData stores a value, and getData
   * returns it as is.
   */
  @Bindable
  protected GetShipmentDetailResponse mData;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Views must be passed in
   * this parameter order, since several of them share a type.
   */
  protected FragmentOrderTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoResultFound, LinearLayout noBoxContainer, RelativeLayout rlLoading,
      RecyclerView rvShipmentList, TextView tvSubmit, TextView tvTimeDisplayHint,
      ViewholderOrderHistoryHeaderBinding vSearchHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoResultFound = llNoResultFound;
    this.noBoxContainer = noBoxContainer;
    this.rlLoading = rlLoading;
    this.rvShipmentList = rvShipmentList;
    this.tvSubmit = tvSubmit;
    this.tvTimeDisplayHint = tvTimeDisplayHint;
    this.vSearchHeader = vSearchHeader;
  }

  public abstract void setData(@Nullable GetShipmentDetailResponse data);

  @Nullable
  public GetShipmentDetailResponse getData() {
    return mData;
  }

  @NonNull
  public static FragmentOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<FragmentOrderTrackBinding>inflateInternal(inflater, R.layout.fragment_order_track, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached to anything.
    return ViewDataBinding.<FragmentOrderTrackBinding>inflateInternal(inflater, R.layout.fragment_order_track, null, false, component);
  }

  @NonNull
  public static FragmentOrderTrackBinding bind(@NonNull View view) {
    // For a view that is already inflated; getDefaultComponent returns whatever
    // setDefaultComponent last set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this layout's.
    return (FragmentOrderTrackBinding)bind(component, view, R.layout.fragment_order_track);
  }
}
