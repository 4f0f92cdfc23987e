/*
 * Holds typed references to the search EditText and to the LinearLayout that wraps it in the
 * view_item_search_bar layout. inflate creates the tree and its binding in one step, and bind
 * attaches to a tree that was inflated elsewhere. Each overload without a component argument
 * forwards DataBindingUtil's default component to a deprecated overload, which does the work
 * through ViewDataBinding. The concrete subclass supplies both views.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewItemSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearchEdit;

  /**
   * In the subclass, llSearchEdit is the root of the layout itself, not a child found by id.
   */
  protected ViewItemSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llSearchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearchEdit = llSearchEdit;
  }

  @NonNull
  public static ViewItemSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached there only when attachToRoot is true.
    return ViewDataBinding.<ViewItemSearchBarBinding>inflateInternal(inflater, R.layout.view_item_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always inflates with no parent and returns a detached tree.
    return ViewDataBinding.<ViewItemSearchBarBinding>inflateInternal(inflater, R.layout.view_item_search_bar, null, false, component);
  }

  public static ViewItemSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the lookup uses its layout id.
    return (ViewItemSearchBarBinding)bind(component, view, R.layout.view_item_search_bar);
  }
}
