/*
 * Holds typed references to the views of the product filter layout and creates them, either by
 * inflating R.layout.fragment_product_filter_renew or by binding a view already inflated from it.
 * Each inflate or bind overload without a component argument delegates to its deprecated
 * counterpart, passing DataBindingUtil's default component. That counterpart hands off to the
 * ViewDataBinding machinery, and a concrete subclass fills the three view fields through the
 * protected constructor.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class FragmentProductFilterRenewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llViewResult;

  /**
   * Unlike the other two views, this reference is marked nullable, so callers should check it
   * before use.
   */
  @Nullable
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvViewResult;

  /**
   * Subclasses pass in the views they found in the inflated tree; _localFieldCount is how many
   * observable objects the binding tracks.
   */
  protected FragmentProductFilterRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llViewResult, RecyclerView rvList, TextView tvViewResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llViewResult = llViewResult;
    this.rvList = rvList;
    this.tvViewResult = tvViewResult;
  }

  @NonNull
  public static FragmentProductFilterRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductFilterRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the inflated view is added to
    // root.
    return ViewDataBinding.<FragmentProductFilterRenewBinding>inflateInternal(inflater, R.layout.fragment_product_filter_renew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductFilterRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductFilterRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentProductFilterRenewBinding>inflateInternal(inflater, R.layout.fragment_product_filter_renew, null, false, component);
  }

  @NonNull
  public static FragmentProductFilterRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductFilterRenewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for this layout, and the cast relies on the view
    // having been inflated from it.
    return (FragmentProductFilterRenewBinding)bind(component, view, R.layout.fragment_product_filter_renew);
  }
}
