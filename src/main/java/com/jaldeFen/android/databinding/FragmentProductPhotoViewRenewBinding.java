/*
 * Declares the typed binding for fragment_product_photo_view_renew, exposing the layout's
 * BannerViewRenewPager as the final field banner, which the constructor sets once from the view a
 * subclass passes in. The static inflate overloads create the view tree and binding together,
 * while bind wraps a view already inflated from this layout. The non-deprecated forms route
 * through DataBindingUtil.getDefaultComponent.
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
import com.jaldeFen.android.renew.customviews.BannerViewRenewPager;

public abstract class FragmentProductPhotoViewRenewBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewRenewPager banner;

  /**
   * _localFieldCount tells the parent how many observable fields it must track; the concrete
   * subclass passes 0.
   */
  protected FragmentProductPhotoViewRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewRenewPager banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static FragmentProductPhotoViewRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductPhotoViewRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductPhotoViewRenewBinding>inflateInternal(inflater, R.layout.fragment_product_photo_view_renew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductPhotoViewRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root without a parent, the same as inflate(inflater, null, false) with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductPhotoViewRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductPhotoViewRenewBinding>inflateInternal(inflater, R.layout.fragment_product_photo_view_renew, null, false, component);
  }

  public static FragmentProductPhotoViewRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductPhotoViewRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_product_photo_view_renew.
    return (FragmentProductPhotoViewRenewBinding)bind(component, view, R.layout.fragment_product_photo_view_renew);
  }
}
