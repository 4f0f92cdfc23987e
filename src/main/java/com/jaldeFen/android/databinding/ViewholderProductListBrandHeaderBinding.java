/*
 * Gives typed access to the views of the brand header in the product list: a banner image,
 * promotion and video containers, a video RecyclerView, brand message and result count texts, a
 * WebView, and the binding of an included promo banner layout. The static inflate and bind methods
 * create or attach the binding through ViewDataBinding with the default component. No data
 * variable is declared, and a concrete subclass supplies the views through the protected
 * constructor.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

public abstract class ViewholderProductListBrandHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBrandBanner;

  @NonNull
  public final LinearLayout llBrandVideoScope;

  @NonNull
  public final LinearLayout llPromotionScope;

  @NonNull
  public final RecyclerView rvBrandVideo;

  @NonNull
  public final TextView tvBrandMsg;

  @NonNull
  public final TextView tvResultOfCount;

  /**
   * Holds the included layout's binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final ViewholderPromoBannerBinding vPromoBanner;

  @NonNull
  public final WebView wvBrand;

  /**
   * Stores each view and the child binding as given; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ViewholderProductListBrandHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBrandBanner, LinearLayout llBrandVideoScope,
      LinearLayout llPromotionScope, RecyclerView rvBrandVideo, TextView tvBrandMsg,
      TextView tvResultOfCount, ViewholderPromoBannerBinding vPromoBanner, WebView wvBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrandBanner = ivBrandBanner;
    this.llBrandVideoScope = llBrandVideoScope;
    this.llPromotionScope = llPromotionScope;
    this.rvBrandVideo = rvBrandVideo;
    this.tvBrandMsg = tvBrandMsg;
    this.tvResultOfCount = tvResultOfCount;
    this.vPromoBanner = vPromoBanner;
    this.wvBrand = wvBrand;
  }

  @NonNull
  public static ViewholderProductListBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the header to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderProductListBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderProductListBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the brand header layout by id and returns its binding as this type.
    return ViewDataBinding.<ViewholderProductListBrandHeaderBinding>inflateInternal(inflater, R.layout.viewholder_product_list_brand_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewholderProductListBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewholderProductListBrandHeaderBinding>inflateInternal(inflater, R.layout.viewholder_product_list_brand_header, null, false, component);
  }

  public static ViewholderProductListBrandHeaderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderProductListBrandHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for this layout id on the view.
    return (ViewholderProductListBrandHeaderBinding)bind(component, view, R.layout.viewholder_product_list_brand_header);
  }
}
