/*
 * Declares the typed view holder for the fragment_iframe_store_select layout, exposing three
 * views: a back-to-top ImageView, a RelativeLayout overlay and an ObservableWebView. No variables
 * are declared. The protected constructor stores the resolved views, and every static inflate and
 * bind method passes R.layout.fragment_iframe_store_select to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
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

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.customviews.ObservableWebView;

public abstract class FragmentIframeStoreSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackToTop;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * Typed as the custom ObservableWebView rather than a plain WebView, so the matching layout
   * element must be of this type.
   */
  @NonNull
  public final ObservableWebView wvView;

  /**
   * Parameters are stored in this order, and the subclass must pass its resolved views in the same
   * sequence.
   */
  protected FragmentIframeStoreSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackToTop, RelativeLayout rlLoading,
      ObservableWebView wvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToTop = ivBackToTop;
    this.rlLoading = rlLoading;
    this.wvView = wvView;
  }

  /**
   * When attachToRoot is true, the inflated hierarchy is added to root. When false, root only
   * provides layout parameters.
   */
  @NonNull
  public static FragmentIframeStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIframeStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIframeStoreSelectBinding>inflateInternal(inflater, R.layout.fragment_iframe_store_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIframeStoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIframeStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIframeStoreSelectBinding>inflateInternal(inflater, R.layout.fragment_iframe_store_select, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_iframe_store_select hierarchy. The result
   * is cast to this type.
   */
  public static FragmentIframeStoreSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIframeStoreSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentIframeStoreSelectBinding)bind(component, view, R.layout.fragment_iframe_store_select);
  }
}
