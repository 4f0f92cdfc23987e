/*
 * Typed entry point for the item_word_wrap_text layout, exposing a single TextView,
 * tvWordWrapText, which the constructor sets once. Static inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads reach
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemWordWrapTextBinding extends ViewDataBinding {
  /**
   * The field is non-null and final, so the reference stays valid for the binding's lifetime.
   */
  @NonNull
  public final TextView tvWordWrapText;

  /**
   * Subclasses pass the TextView found in the inflated tree along with the local-field count.
   */
  protected ItemWordWrapTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWordWrapText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWordWrapText = tvWordWrapText;
  }

  @NonNull
  public static ItemWordWrapTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordWrapTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordWrapTextBinding>inflateInternal(inflater, R.layout.item_word_wrap_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWordWrapTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordWrapTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned unattached.
    return ViewDataBinding.<ItemWordWrapTextBinding>inflateInternal(inflater, R.layout.item_word_wrap_text, null, false, component);
  }

  public static ItemWordWrapTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordWrapTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this layout.
    return (ItemWordWrapTextBinding)bind(component, view, R.layout.item_word_wrap_text);
  }
}
