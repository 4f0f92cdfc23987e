/*
 * Wraps the fragment_bonus_history_list layout and exposes its single RecyclerView to callers. The
 * static factories either inflate the layout or attach to a view that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which then call ViewDataBinding.inflateInternal with the layout id. A concrete
 * subclass finds the view and hands it in through the protected constructor.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class FragmentBonusHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the RecyclerView that the subclass found in the layout; _localFieldCount goes straight
   * to ViewDataBinding, and the shown subclass passes 0 because it observes no fields.
   */
  protected FragmentBonusHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBonusHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null, it supplies layout params for the inflated view, and it becomes the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentBonusHistoryListBinding>inflateInternal(inflater, R.layout.fragment_bonus_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBonusHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and no attaching, so the caller must
    // add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentBonusHistoryListBinding>inflateInternal(inflater, R.layout.fragment_bonus_history_list, null, false, component);
  }

  public static FragmentBonusHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonusHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // assumes the view came from fragment_bonus_history_list.
    return (FragmentBonusHistoryListBinding)bind(component, view, R.layout.fragment_bonus_history_list);
  }
}
