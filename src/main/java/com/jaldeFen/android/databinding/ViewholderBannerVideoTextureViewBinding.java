/*
 * Gives typed access to viewholder_banner_video_texture_view, a banner slot that holds a
 * TextureView and a RelativeLayout named rlLoading. It declares no bindable variables, so any
 * surface handling on tvTextureView and any showing or hiding of rlLoading is done by the caller.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with this layout id and default
 * the component through DataBindingUtil.getDefaultComponent(). bind wraps a view that is already
 * inflated.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewholderBannerVideoTextureViewBinding extends ViewDataBinding {
  /**
   * rlLoading comes from slot 2 and tvTextureView from slot 1; the constructor takes them in field
   * order, not slot order.
   */
  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextureView tvTextureView;

  protected ViewholderBannerVideoTextureViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlLoading, TextureView tvTextureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLoading = rlLoading;
    this.tvTextureView = tvTextureView;
  }

  @NonNull
  public static ViewholderBannerVideoTextureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, so every inflate path reaches inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderBannerVideoTextureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderBannerVideoTextureViewBinding>inflateInternal(inflater, R.layout.viewholder_banner_video_texture_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderBannerVideoTextureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderBannerVideoTextureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied until the caller adds the
    // view.
    return ViewDataBinding.<ViewholderBannerVideoTextureViewBinding>inflateInternal(inflater, R.layout.viewholder_banner_video_texture_view, null, false, component);
  }

  public static ViewholderBannerVideoTextureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderBannerVideoTextureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from viewholder_banner_video_texture_view.
    return (ViewholderBannerVideoTextureViewBinding)bind(component, view, R.layout.viewholder_banner_video_texture_view);
  }
}
