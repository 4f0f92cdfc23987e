/*
 * Declares the view fields and the order variable of the order-detail layout, together with the
 * static factories that build its binding. The inflate overloads pass
 * R.layout.fragment_order_detail_renew to ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from that layout. The overloads without a component supply DataBindingUtil's
 * default component. The concrete subclass fills the view fields through the constructor and
 * implements setOrder, which stores the order that getOrder returns.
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
import com.jaldeFen.android.renew.datastructure.GetOrdersResponse;

public abstract class FragmentOrderDetailRenewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoResultFound;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvContinuePay;

  @NonNull
  public final TextView tvTrackMyOrder;

  @Bindable
  protected GetOrdersResponse.Order mOrder;

  /**
   * Stores the views the subclass resolved from the inflated layout; _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected FragmentOrderDetailRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoResultFound, RelativeLayout rlLoading, RecyclerView rvOrders,
      TextView tvContinuePay, TextView tvTrackMyOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoResultFound = llNoResultFound;
    this.rlLoading = rlLoading;
    this.rvOrders = rvOrders;
    this.tvContinuePay = tvContinuePay;
    this.tvTrackMyOrder = tvTrackMyOrder;
  }

  /**
   * Implemented by the generated subclass, which stores the order, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setOrder(@Nullable GetOrdersResponse.Order order);

  @Nullable
  public GetOrdersResponse.Order getOrder() {
    // Returns the order setOrder stored last, or null before any call.
    return mOrder;
  }

  @NonNull
  public static FragmentOrderDetailRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderDetailRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailRenewBinding>inflateInternal(inflater, R.layout.fragment_order_detail_renew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderDetailRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailRenewBinding>inflateInternal(inflater, R.layout.fragment_order_detail_renew, null, false, component);
  }

  @NonNull
  public static FragmentOrderDetailRenewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOrderDetailRenewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderDetailRenewBinding)bind(component, view, R.layout.fragment_order_detail_renew);
  }
}
