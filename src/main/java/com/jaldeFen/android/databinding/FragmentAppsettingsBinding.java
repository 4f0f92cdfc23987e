/*
 * Declares the single view field of the app-settings layout, a SwitchCompat, and the static
 * factories that produce a binding for fragment_appsettings. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads into the base bind,
 * so callers get the concrete subclass mapped for the layout. The field is final and assigned once
 * by the protected constructor.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class FragmentAppsettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat stNotfi;

  /**
   * Receives the already-located switch from a subclass; _localFieldCount is passed on to the base
   * class unchanged.
   */
  protected FragmentAppsettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat stNotfi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stNotfi = stNotfi;
  }

  /**
   * Uses DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static FragmentAppsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the caller must add the returned root view to a parent itself.
   */
  @NonNull
  @Deprecated
  public static FragmentAppsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppsettingsBinding>inflateInternal(inflater, R.layout.fragment_appsettings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppsettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated root has no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentAppsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppsettingsBinding>inflateInternal(inflater, R.layout.fragment_appsettings, null, false, component);
  }

  public static FragmentAppsettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppsettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppsettingsBinding)bind(component, view, R.layout.fragment_appsettings);
  }
}
