/*
 * Base binding for the merchant description layout: it exposes the close button and content
 * container and offers static inflate and bind entry points. Every entry point resolves to
 * R.layout.fragment_merchant_description. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated variants.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class FragmentMerchantDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout llContent;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields. The two views
   * come from the concrete binding's view mapping.
   */
  protected FragmentMerchantDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.llContent = llContent;
  }

  @NonNull
  public static FragmentMerchantDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component. A non-null root supplies
    // layout params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchantDescriptionBinding>inflateInternal(inflater, R.layout.fragment_merchant_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMerchantDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<FragmentMerchantDescriptionBinding>inflateInternal(inflater, R.layout.fragment_merchant_description, null, false, component);
  }

  public static FragmentMerchantDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the merchant description layout.
    return (FragmentMerchantDescriptionBinding)bind(component, view, R.layout.fragment_merchant_description);
  }
}
