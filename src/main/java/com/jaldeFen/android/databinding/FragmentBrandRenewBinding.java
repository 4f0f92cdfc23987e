/*
 * Wraps the fragment_brand_renew layout and exposes three views as final fields: a back-to-top
 * ImageView, a loading RelativeLayout and the brand RecyclerView. The static inflate and bind
 * methods build a binding for this layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads go
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind using the layout id. A concrete
 * subclass supplies the three views through the protected constructor.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class FragmentBrandRenewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackToTop;

  @NonNull
  public final RelativeLayout rlpbLoading;

  @NonNull
  public final RecyclerView rvBrand;

  /**
   * Arguments are matched to fields by parameter position, so a subclass has to pass the views in
   * exactly this order.
   */
  protected FragmentBrandRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackToTop, RelativeLayout rlpbLoading, RecyclerView rvBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToTop = ivBackToTop;
    this.rlpbLoading = rlpbLoading;
    this.rvBrand = rvBrand;
  }

  @NonNull
  public static FragmentBrandRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_brand_renew and returns its binding; root provides layout params when
    // present and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentBrandRenewBinding>inflateInternal(inflater, R.layout.fragment_brand_renew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root view has no parent
    // until the caller adds it.
    return ViewDataBinding.<FragmentBrandRenewBinding>inflateInternal(inflater, R.layout.fragment_brand_renew, null, false, component);
  }

  public static FragmentBrandRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated; the cast assumes the view was
    // inflated from fragment_brand_renew.
    return (FragmentBrandRenewBinding)bind(component, view, R.layout.fragment_brand_renew);
  }
}
