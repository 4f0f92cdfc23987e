/*
 * Gives typed access to viewholder_banner_image_view, a banner slot that exposes one ImageView,
 * ivBanner. It declares no bindable variables, so callers set the image themselves. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and the overloads without
 * a component use DataBindingUtil.getDefaultComponent(). bind wraps a view that is already
 * inflated.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewholderBannerImageViewBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from slot 1 of the mapped views; it is the only child the layout
   * exposes.
   */
  @NonNull
  public final ImageView ivBanner;

  protected ViewholderBannerImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ViewholderBannerImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderBannerImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through; with true, the view is added to root during inflation.
    return ViewDataBinding.<ViewholderBannerImageViewBinding>inflateInternal(inflater, R.layout.viewholder_banner_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderBannerImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderBannerImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied until the caller adds the
    // view.
    return ViewDataBinding.<ViewholderBannerImageViewBinding>inflateInternal(inflater, R.layout.viewholder_banner_image_view, null, false, component);
  }

  public static ViewholderBannerImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderBannerImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from viewholder_banner_image_view.
    return (ViewholderBannerImageViewBinding)bind(component, view, R.layout.viewholder_banner_image_view);
  }
}
