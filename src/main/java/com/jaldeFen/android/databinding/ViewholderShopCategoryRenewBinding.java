/*
 * Declares the view fields and two bindable inputs for the category row layout, the category item
 * data and a drawable. The setters are abstract, so the implementation can mark dirty flags and
 * schedule a rebind. Callers get an instance in one of two ways: through the static inflate
 * overloads, which inflate the layout and build the binding in one step, or through bind for a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.jaldeFen.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.GetCategoryListResponse;

public abstract class ViewholderShopCategoryRenewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvItemContent;

  /**
   * Written by the implementation's setItemData, which also flags a rebind; assigning the field
   * directly skips that step, so the views would not update.
   */
  @Bindable
  protected GetCategoryListResponse mItemData;

  @Bindable
  protected Drawable mDrawable;

  /**
   * The view fields are final and are set once here, from views the subclass has already located
   * in the inflated tree.
   */
  protected ViewholderShopCategoryRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemImage, RelativeLayout root, TextView tvItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemImage = ivItemImage;
    this.root = root;
    this.tvItemContent = tvItemContent;
  }

  public abstract void setItemData(@Nullable GetCategoryListResponse itemData);

  @Nullable
  public GetCategoryListResponse getItemData() {
    return mItemData;
  }

  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  /**
   * With attachToRoot false, the inflated row is returned but not added to root, and root only
   * supplies layout parameters.
   */
  @NonNull
  public static ViewholderShopCategoryRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderShopCategoryRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderShopCategoryRenewBinding>inflateInternal(inflater, R.layout.viewholder_shop_category_renew, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderShopCategoryRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderShopCategoryRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderShopCategoryRenewBinding>inflateInternal(inflater, R.layout.viewholder_shop_category_renew, null, false, component);
  }

  /**
   * Treats view as the root of an already inflated viewholder_shop_category_renew layout and
   * returns its binding.
   */
  @NonNull
  public static ViewholderShopCategoryRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderShopCategoryRenewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderShopCategoryRenewBinding)bind(component, view, R.layout.viewholder_shop_category_renew);
  }
}
