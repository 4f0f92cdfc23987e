/*
 * Declares the typed binding for fragment_notification_renew. It holds a RelativeLayout,
 * rlLoading, and a RecyclerView, rvList, as final fields that a concrete subclass fills from the
 * mapped view array. Callers get an instance from inflate, which builds the view tree and the
 * binding together, or from bind, which wraps a view already inflated from the same layout. Both
 * paths use the default binding component unless a deprecated overload passes one explicitly.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class FragmentNotificationRenewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvList;

  protected FragmentNotificationRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlLoading, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLoading = rlLoading;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentNotificationRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflater give the root layout params from that parent. With
    // attachToRoot false, the caller must add the returned root to a container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationRenewBinding>inflateInternal(inflater, R.layout.fragment_notification_renew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationRenewBinding>inflateInternal(inflater, R.layout.fragment_notification_renew, null, false, component);
  }

  public static FragmentNotificationRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_notification_renew.
    return (FragmentNotificationRenewBinding)bind(component, view, R.layout.fragment_notification_renew);
  }
}
