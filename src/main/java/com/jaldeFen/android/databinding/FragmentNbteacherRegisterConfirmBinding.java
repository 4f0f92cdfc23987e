/*
 * Abstract binding for the fragment_nbteacher_register_confirm layout that exposes a single
 * TextView, tvConfirm. All inflate overloads reach inflateInternal with this layout id, and the
 * shorter forms fill in the default component and, without a parent, no attachment. bind wraps an
 * existing view, and its cast assumes the view came from this layout.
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

public abstract class FragmentNbteacherRegisterConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  /**
   * A subclass supplies tvConfirm after mapping, and the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentNbteacherRegisterConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static FragmentNbteacherRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNbteacherRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNbteacherRegisterConfirmBinding>inflateInternal(inflater, R.layout.fragment_nbteacher_register_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNbteacherRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component, with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNbteacherRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without container layout parameters.
    return ViewDataBinding.<FragmentNbteacherRegisterConfirmBinding>inflateInternal(inflater, R.layout.fragment_nbteacher_register_confirm, null, false, component);
  }

  public static FragmentNbteacherRegisterConfirmBinding bind(@NonNull View view) {
    // This delegates to the component form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNbteacherRegisterConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (FragmentNbteacherRegisterConfirmBinding)bind(component, view, R.layout.fragment_nbteacher_register_confirm);
  }
}
