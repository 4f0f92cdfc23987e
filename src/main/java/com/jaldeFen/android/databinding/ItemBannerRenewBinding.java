/*
 * Holds typed references to three views of the item_banner_renew layout: a FrameLayout, an
 * ImageView and a TextureView named tvBanner. It creates instances by inflating or binding that
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, both with R.layout.item_banner_renew. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores views a subclass has
 * already located.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ItemBannerRenewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTvBanner;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Despite the tv prefix, this is a TextureView, not a TextView.
   */
  @NonNull
  public final TextureView tvBanner;

  /**
   * Views arrive in field order from a subclass and are fixed from then on.
   */
  protected ItemBannerRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTvBanner, ImageView ivBanner, TextureView tvBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTvBanner = flTvBanner;
    this.ivBanner = ivBanner;
    this.tvBanner = tvBanner;
  }

  @NonNull
  public static ItemBannerRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether root receives the new view or only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerRenewBinding>inflateInternal(inflater, R.layout.item_banner_renew, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemBannerRenewBinding>inflateInternal(inflater, R.layout.item_banner_renew, null, false, component);
  }

  public static ItemBannerRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_banner_renew, because that id, not the view, picks the binding
    // type before the cast.
    return (ItemBannerRenewBinding)bind(component, view, R.layout.item_banner_renew);
  }
}
