/*
 * Abstract binding for the fragment_franchise_recommend_prod layout that exposes only its
 * RecyclerView, rvProd. All static inflate overloads end in inflateInternal with this layout id.
 * The shorter ones fill in the default binding component and, in the forms without a parent, use
 * no parent and no attachment. bind wraps a view that is already inflated instead of inflating a
 * new one.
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

public abstract class FragmentFranchiseRecommendProdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProd;

  /**
   * The subclass supplies rvProd after mapping, and the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentFranchiseRecommendProdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProd = rvProd;
  }

  @NonNull
  public static FragmentFranchiseRecommendProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFranchiseRecommendProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFranchiseRecommendProdBinding>inflateInternal(inflater, R.layout.fragment_franchise_recommend_prod, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFranchiseRecommendProdBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument form, which passes a null parent and attachToRoot false,
    // so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFranchiseRecommendProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from a container are not applied to the root here.
    return ViewDataBinding.<FragmentFranchiseRecommendProdBinding>inflateInternal(inflater, R.layout.fragment_franchise_recommend_prod, null, false, component);
  }

  public static FragmentFranchiseRecommendProdBinding bind(@NonNull View view) {
    // This delegates to the component form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFranchiseRecommendProdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (FragmentFranchiseRecommendProdBinding)bind(component, view, R.layout.fragment_franchise_recommend_prod);
  }
}
