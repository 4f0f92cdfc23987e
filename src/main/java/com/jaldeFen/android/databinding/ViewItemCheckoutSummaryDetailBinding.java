/*
 * Exposes the title and amount text views of the view_item_checkout_summary_detail layout as
 * typed, non-null fields. inflate creates the view tree and its binding together, and bind wraps a
 * view that was inflated elsewhere. Each overload without a component argument forwards
 * DataBindingUtil's default component to a deprecated overload, and that overload does the work
 * through ViewDataBinding. The concrete subclass is the one that finds the two views and fills the
 * fields.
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

public abstract class ViewItemCheckoutSummaryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The amount view comes before the title view here. The subclass must pass them in that order,
   * or the two fields end up swapped.
   */
  protected ViewItemCheckoutSummaryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewItemCheckoutSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCheckoutSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached there only when attachToRoot is true.
    return ViewDataBinding.<ViewItemCheckoutSummaryDetailBinding>inflateInternal(inflater, R.layout.view_item_checkout_summary_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCheckoutSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCheckoutSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always inflates without a parent, so the returned tree is detached.
    return ViewDataBinding.<ViewItemCheckoutSummaryDetailBinding>inflateInternal(inflater, R.layout.view_item_checkout_summary_detail, null, false, component);
  }

  public static ViewItemCheckoutSummaryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCheckoutSummaryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the lookup uses this layout's id.
    return (ViewItemCheckoutSummaryDetailBinding)bind(component, view, R.layout.view_item_checkout_summary_detail);
  }
}
