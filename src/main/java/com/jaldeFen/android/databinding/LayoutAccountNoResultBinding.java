/*
 * Typed holder for the views of R.layout.layout_account_no_result: a RelativeLayout container, an
 * icon, and three text views, one of which acts as a button. Callers either inflate the layout
 * through one of the inflate overloads or wrap an already inflated view with bind. Every path ends
 * in ViewDataBinding, which builds the concrete binding for this layout id. The fields are
 * therefore filled once in the constructor and never change.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class LayoutAccountNoResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoResultIcon;

  @NonNull
  public final RelativeLayout rlNoResult;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvNoResultDesc;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; the
   * views arrive already cast by the subclass, which reads each one from its own slot.
   */
  protected LayoutAccountNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoResultIcon, RelativeLayout rlNoResult, TextView tvBtn, TextView tvNoResult,
      TextView tvNoResultDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoResultIcon = ivNoResultIcon;
    this.rlNoResult = rlNoResult;
    this.tvBtn = tvBtn;
    this.tvNoResult = tvNoResult;
    this.tvNoResultDesc = tvNoResultDesc;
  }

  @NonNull
  public static LayoutAccountNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not pass one; the overload
    // that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAccountNoResultBinding>inflateInternal(inflater, R.layout.layout_account_no_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAccountNoResultBinding>inflateInternal(inflater, R.layout.layout_account_no_result, null, false, component);
  }

  public static LayoutAccountNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountNoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must be the root of layout_account_no_result for the cast to
    // hold.
    return (LayoutAccountNoResultBinding)bind(component, view, R.layout.layout_account_no_result);
  }
}
