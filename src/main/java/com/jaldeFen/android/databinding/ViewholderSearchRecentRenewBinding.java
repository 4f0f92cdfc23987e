/*
 * Describes the layout for one recent-search row and exposes its single text view as
 * tvProductName. inflate creates the view from R.layout.viewholder_search_recent_renew and bind
 * wraps an existing one, both falling back to the default binding component. There are no
 * variables, so the text is set on tvProductName directly.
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

public abstract class ViewholderSearchRecentRenewBinding extends ViewDataBinding {
  /**
   * This text view is the layout's root, which is why the Impl maps it from slot 0.
   */
  @NonNull
  public final TextView tvProductName;

  protected ViewholderSearchRecentRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ViewholderSearchRecentRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the row to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSearchRecentRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSearchRecentRenewBinding>inflateInternal(inflater, R.layout.viewholder_search_recent_renew, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSearchRecentRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSearchRecentRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the row.
    return ViewDataBinding.<ViewholderSearchRecentRenewBinding>inflateInternal(inflater, R.layout.viewholder_search_recent_renew, null, false, component);
  }

  public static ViewholderSearchRecentRenewBinding bind(@NonNull View view) {
    // Default-component form of the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSearchRecentRenewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderSearchRecentRenewBinding)bind(component, view, R.layout.viewholder_search_recent_renew);
  }
}
