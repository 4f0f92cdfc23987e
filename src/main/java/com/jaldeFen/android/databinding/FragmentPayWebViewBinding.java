/*
 * Base binding for the fragment_pay_web_view layout: it exposes the loading overlay and the
 * WebView as final fields and offers static inflate and bind factories. Each non-deprecated
 * factory passes DataBindingUtil.getDefaultComponent() to its deprecated overload, which inflates
 * or binds against R.layout.fragment_pay_web_view and casts the result to this type.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class FragmentPayWebViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it is passed to
   * ViewDataBinding along with the root.
   */
  protected FragmentPayWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlLoading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLoading = rlLoading;
    this.webView = webView;
  }

  @NonNull
  public static FragmentPayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root; root may be null.
    return (FragmentPayWebViewBinding)inflateInternal(inflater, R.layout.fragment_pay_web_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPayWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This overload inflates with no parent and does not attach.
    return (FragmentPayWebViewBinding)inflateInternal(inflater, R.layout.fragment_pay_web_view, null, false, bindingComponent);
  }

  public static FragmentPayWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayWebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentPayWebViewBinding)bind(bindingComponent, view, R.layout.fragment_pay_web_view);
  }
}
