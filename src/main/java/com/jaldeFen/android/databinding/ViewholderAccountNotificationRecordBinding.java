/*
 * Gives typed access to the row layout viewholder_account_notification_record, which exposes a
 * single message TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated. The concrete
 * subclass supplies the mapped view and the rebind bookkeeping.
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

public abstract class ViewholderAccountNotificationRecordBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass passes slot 0 of its mapped views, so this TextView
   * is the layout's root.
   */
  @NonNull
  public final TextView tvMessage;

  protected ViewholderAccountNotificationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ViewholderAccountNotificationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, so every inflate path reaches inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderAccountNotificationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderAccountNotificationRecordBinding>inflateInternal(inflater, R.layout.viewholder_account_notification_record, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderAccountNotificationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderAccountNotificationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied until the caller adds the
    // view somewhere.
    return ViewDataBinding.<ViewholderAccountNotificationRecordBinding>inflateInternal(inflater, R.layout.viewholder_account_notification_record, null, false, component);
  }

  public static ViewholderAccountNotificationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderAccountNotificationRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from viewholder_account_notification_record, because
    // the layout id decides which binding class is built.
    return (ViewholderAccountNotificationRecordBinding)bind(component, view, R.layout.viewholder_account_notification_record);
  }
}
