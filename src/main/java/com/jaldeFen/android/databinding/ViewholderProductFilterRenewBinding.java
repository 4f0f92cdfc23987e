/*
 * Gives typed access to the views of the product filter row layout: an arrow and a check image,
 * the row container and two text views. The static inflate and bind methods create or attach the
 * binding through ViewDataBinding with the default component. No data variable is declared, so
 * callers set content directly on the views.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewholderProductFilterRenewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlitem;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSelecttionText;

  /**
   * Stores each view passed in by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ViewholderProductFilterRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ImageView ivCheck, RelativeLayout rlitem,
      TextView tvItem, TextView tvSelecttionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.rlitem = rlitem;
    this.tvItem = tvItem;
    this.tvSelecttionText = tvSelecttionText;
  }

  @NonNull
  public static ViewholderProductFilterRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderProductFilterRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderProductFilterRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the filter row layout by id and returns its binding as this type.
    return ViewDataBinding.<ViewholderProductFilterRenewBinding>inflateInternal(inflater, R.layout.viewholder_product_filter_renew, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewholderProductFilterRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewholderProductFilterRenewBinding>inflateInternal(inflater, R.layout.viewholder_product_filter_renew, null, false, component);
  }

  public static ViewholderProductFilterRenewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderProductFilterRenewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for this layout id on the view.
    return (ViewholderProductFilterRenewBinding)bind(component, view, R.layout.viewholder_product_filter_renew);
  }
}
