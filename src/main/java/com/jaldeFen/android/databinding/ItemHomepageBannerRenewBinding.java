/*
 * Typed entry point for the item_homepage_banner_renew layout, which exposes no view fields and
 * takes no variables. Each static inflate overload resolves to ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload resolves to ViewDataBinding.bind. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ItemHomepageBannerRenewBinding extends ViewDataBinding {
  /**
   * Passes only the binding component, root and local-field count; subclasses keep any views
   * themselves.
   */
  protected ItemHomepageBannerRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomepageBannerRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageBannerRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomepageBannerRenewBinding>inflateInternal(inflater, R.layout.item_homepage_banner_renew, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomepageBannerRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageBannerRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached, without layout
    // parameters from a parent.
    return ViewDataBinding.<ItemHomepageBannerRenewBinding>inflateInternal(inflater, R.layout.item_homepage_banner_renew, null, false, component);
  }

  public static ItemHomepageBannerRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomepageBannerRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this layout's inflation.
    return (ItemHomepageBannerRenewBinding)bind(component, view, R.layout.item_homepage_banner_renew);
  }
}
