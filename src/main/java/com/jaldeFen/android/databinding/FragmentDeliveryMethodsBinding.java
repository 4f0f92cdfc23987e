/*
 * Exposes typed references to the views of the fragment_delivery_methods layout: a RecyclerView, a
 * NestedScrollView, a RelativeLayout and a TextView. The static inflate methods create the tree
 * from that layout resource, and bind attaches to a tree that is already inflated. The overloads
 * that take no component pass DataBindingUtil's default component. The concrete subclass sets all
 * four fields in its constructor.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class FragmentDeliveryMethodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvSaveAndContinue;

  /**
   * The fields are final and set only here, so each keeps pointing at the same view for the life
   * of the binding.
   */
  protected FragmentDeliveryMethodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, NestedScrollView nsvMain,
      RelativeLayout rlLoading, TextView tvSaveAndContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.nsvMain = nsvMain;
    this.rlLoading = rlLoading;
    this.tvSaveAndContinue = tvSaveAndContinue;
  }

  @NonNull
  public static FragmentDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component registered through DataBindingUtil, or null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates fragment_delivery_methods whatever parent
    // the caller passes.
    return ViewDataBinding.<FragmentDeliveryMethodsBinding>inflateInternal(inflater, R.layout.fragment_delivery_methods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached and without layout
    // parameters from a container.
    return ViewDataBinding.<FragmentDeliveryMethodsBinding>inflateInternal(inflater, R.layout.fragment_delivery_methods, null, false, component);
  }

  public static FragmentDeliveryMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryMethodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated fragment_delivery_methods tree; the cast narrows
    // the base-class result.
    return (FragmentDeliveryMethodsBinding)bind(component, view, R.layout.fragment_delivery_methods);
  }
}
