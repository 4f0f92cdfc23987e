/*
 * Exposes typed references to the views of the fragment_discount_code layout: a LinearLayout, two
 * RelativeLayouts and a RecyclerView. The inflate methods build a fresh tree from that layout,
 * while bind wraps one that is already inflated. Overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component. The subclass constructor assigns each
 * final field exactly once.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class FragmentDiscountCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoResultFound;

  @NonNull
  public final RelativeLayout rlDiscountScope;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvDiscount;

  /**
   * Parameters come in alphabetical order of the field names, not the order of views in the
   * layout.
   */
  protected FragmentDiscountCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoResultFound, RelativeLayout rlDiscountScope,
      RelativeLayout rlLoading, RecyclerView rvDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoResultFound = llNoResultFound;
    this.rlDiscountScope = rlDiscountScope;
    this.rlLoading = rlLoading;
    this.rvDiscount = rvDiscount;
  }

  @NonNull
  public static FragmentDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout parameters; attachToRoot decides whether the new
    // tree is added to it.
    return ViewDataBinding.<FragmentDiscountCodeBinding>inflateInternal(inflater, R.layout.fragment_discount_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentDiscountCodeBinding>inflateInternal(inflater, R.layout.fragment_discount_code, null, false, component);
  }

  public static FragmentDiscountCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscountCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a fragment_discount_code tree, and the cast narrows the
    // base-class result.
    return (FragmentDiscountCodeBinding)bind(component, view, R.layout.fragment_discount_code);
  }
}
