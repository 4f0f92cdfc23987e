/*
 * Provides final references to the views of fragment_address_book. These are two RecyclerViews,
 * one for billing addresses and one for delivery addresses; TextViews for adding each kind; a
 * same-as-billing row with a checkbox and name, phone and address texts; and a RelativeLayout,
 * rlLoading. The inflate and bind overloads all pass R.layout.fragment_address_book to
 * ViewDataBinding, and the constructor stores each view exactly once.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class FragmentAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSameAsBillingAddress;

  @NonNull
  public final LinearLayout llSameAsBillingAddress;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * The billing and delivery lists are separate RecyclerViews and share no adapter through this
   * class; each needs its own setup.
   */
  @NonNull
  public final RecyclerView rvBillingAddress;

  @NonNull
  public final RecyclerView rvDeliverAddress;

  @NonNull
  public final TextView tvAddBillingAddress;

  @NonNull
  public final TextView tvAddDeliveryAddress;

  @NonNull
  public final TextView tvSameAsBillingAddress;

  @NonNull
  public final TextView tvSameAsBillingName;

  @NonNull
  public final TextView tvSameAsBillingPhone;

  /**
   * Five TextView parameters sit next to each other, so passing them in the wrong order compiles
   * but binds the wrong text view; keep the order matching the field names.
   */
  protected FragmentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSameAsBillingAddress, LinearLayout llSameAsBillingAddress,
      RelativeLayout rlLoading, RecyclerView rvBillingAddress, RecyclerView rvDeliverAddress,
      TextView tvAddBillingAddress, TextView tvAddDeliveryAddress, TextView tvSameAsBillingAddress,
      TextView tvSameAsBillingName, TextView tvSameAsBillingPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSameAsBillingAddress = cbSameAsBillingAddress;
    this.llSameAsBillingAddress = llSameAsBillingAddress;
    this.rlLoading = rlLoading;
    this.rvBillingAddress = rvBillingAddress;
    this.rvDeliverAddress = rvDeliverAddress;
    this.tvAddBillingAddress = tvAddBillingAddress;
    this.tvAddDeliveryAddress = tvAddDeliveryAddress;
    this.tvSameAsBillingAddress = tvSameAsBillingAddress;
    this.tvSameAsBillingName = tvSameAsBillingName;
    this.tvSameAsBillingPhone = tvSameAsBillingPhone;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated tree is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This deprecated form inflates with no parent and attach set to false, so the caller adds the
    // root.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, null, false, component);
  }

  public static FragmentAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_address_book; otherwise the narrowing cast
    // cannot hold.
    return (FragmentAddressBookBinding)bind(component, view, R.layout.fragment_address_book);
  }
}
