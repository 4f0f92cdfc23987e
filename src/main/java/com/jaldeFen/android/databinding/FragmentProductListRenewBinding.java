/*
 * Holds typed references to the product list screen's views, including two nested bindings for
 * included header layouts. The binding is created by inflating
 * R.layout.fragment_product_list_renew or by binding an existing view from it. Overloads without a
 * component fall through to deprecated overloads that use DataBindingUtil's default component, and
 * a concrete subclass supplies every view to the protected constructor.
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

public abstract class FragmentProductListRenewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackToTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * Nested binding of the included brand header layout; that layout's own views are reached
   * through this object, not through this class.
   */
  @NonNull
  public final ViewholderProductListBrandHeaderBinding vBrandScope;

  /**
   * Nested binding of the included filter header layout, reached the same way as the brand header.
   */
  @NonNull
  public final ViewholderProductListHeaderBinding vFilterScope;

  /**
   * Each argument is stored in the matching final field, so all references stay fixed for the
   * binding's lifetime.
   */
  protected FragmentProductListRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackToTop, RecyclerView list, RelativeLayout rlLoading,
      ViewholderProductListBrandHeaderBinding vBrandScope,
      ViewholderProductListHeaderBinding vFilterScope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToTop = ivBackToTop;
    this.list = list;
    this.rlLoading = rlLoading;
    this.vBrandScope = vBrandScope;
    this.vFilterScope = vFilterScope;
  }

  @NonNull
  public static FragmentProductListRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentProductListRenewBinding>inflateInternal(inflater, R.layout.fragment_product_list_renew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductListRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root view itself, because no parent is given here.
    return ViewDataBinding.<FragmentProductListRenewBinding>inflateInternal(inflater, R.layout.fragment_product_list_renew, null, false, component);
  }

  @NonNull
  public static FragmentProductListRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListRenewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class; the cast holds for views inflated from this layout.
    return (FragmentProductListRenewBinding)bind(component, view, R.layout.fragment_product_list_renew);
  }
}
