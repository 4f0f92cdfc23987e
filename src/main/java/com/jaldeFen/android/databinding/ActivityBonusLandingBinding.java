/*
 * Exposes the activity_bonus_landing layout as a binding type that has no view fields, only static
 * factories that inflate the layout or attach to a view tree that already exists. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin. The layout id is therefore used in only two inflate methods and one bind
 * method. Callers get back whatever concrete subclass the data binding library picks for this
 * layout, such as ActivityBonusLandingBindingImpl.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ActivityBonusLandingBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the superclass's table of observed fields;
   * ActivityBonusLandingBindingImpl passes 0.
   */
  protected ActivityBonusLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBonusLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflater takes layout params from it and adds the view to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBonusLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBonusLandingBinding>inflateInternal(inflater, R.layout.activity_bonus_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBonusLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBonusLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root's layout_* attributes have nothing to resolve
    // against until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityBonusLandingBinding>inflateInternal(inflater, R.layout.activity_bonus_landing, null, false, component);
  }

  public static ActivityBonusLandingBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, for example by setContentView, rather
    // than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBonusLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBonusLandingBinding)bind(component, view, R.layout.activity_bonus_landing);
  }
}
