/*
 * Typed entry point for the item_newsletter_preference layout, exposing the ImageView imgCheck and
 * the TextView txtDescription as final fields set once in the constructor. All inflate overloads
 * go to ViewDataBinding.inflateInternal with that layout id, and both bind overloads go to
 * ViewDataBinding.bind. The non-deprecated ones supply DataBindingUtil.getDefaultComponent() as
 * the component.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ItemNewsletterPreferenceBinding extends ViewDataBinding {
  /**
   * Both view fields are non-null references into the bound tree, fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView txtDescription;

  protected ItemNewsletterPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCheck, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static ItemNewsletterPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() so callers need not supply one; root, if given,
    // supplies layout params and, with attachToRoot true, receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsletterPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsletterPreferenceBinding>inflateInternal(inflater, R.layout.item_newsletter_preference, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsletterPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsletterPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached.
    return ViewDataBinding.<ItemNewsletterPreferenceBinding>inflateInternal(inflater, R.layout.item_newsletter_preference, null, false, component);
  }

  public static ItemNewsletterPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsletterPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result; view must come from this layout.
    return (ItemNewsletterPreferenceBinding)bind(component, view, R.layout.item_newsletter_preference);
  }
}
