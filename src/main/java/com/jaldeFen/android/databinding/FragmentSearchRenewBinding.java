/*
 * Holds typed references to seven views of the fragment_search_renew layout: three RecyclerViews,
 * two TextViews, a LinearLayout and a RelativeLayout. It creates instances by inflating or binding
 * that layout. Every inflate overload reaches ViewDataBinding.inflateInternal and every bind
 * overload reaches ViewDataBinding.bind, both with R.layout.fragment_search_renew. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The protected constructor only
 * stores views already located by a subclass, so the references are final and set once.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class FragmentSearchRenewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPopularSearch;

  @NonNull
  public final RelativeLayout rlSuggestion;

  @NonNull
  public final RecyclerView rvPopularSearch;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvNoSugges;

  /**
   * Parameter order is the field order. The three RecyclerView parameters share a type, so passing
   * them in the wrong order compiles but mixes up the lists.
   */
  protected FragmentSearchRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPopularSearch, RelativeLayout rlSuggestion, RecyclerView rvPopularSearch,
      RecyclerView rvRecentSearch, RecyclerView rvSuggestions, TextView tvClearAll,
      TextView tvNoSugges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPopularSearch = llPopularSearch;
    this.rlSuggestion = rlSuggestion;
    this.rvPopularSearch = rvPopularSearch;
    this.rvRecentSearch = rvRecentSearch;
    this.rvSuggestions = rvSuggestions;
    this.tvClearAll = tvClearAll;
    this.tvNoSugges = tvNoSugges;
  }

  @NonNull
  public static FragmentSearchRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root lends layout parameters, and it receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated four-argument form passes its component object through unchanged.
    return ViewDataBinding.<FragmentSearchRenewBinding>inflateInternal(inflater, R.layout.fragment_search_renew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<FragmentSearchRenewBinding>inflateInternal(inflater, R.layout.fragment_search_renew, null, false, component);
  }

  public static FragmentSearchRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding type before the cast, so view must be the root of this
    // layout.
    return (FragmentSearchRenewBinding)bind(component, view, R.layout.fragment_search_renew);
  }
}
