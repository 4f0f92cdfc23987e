/*
 * Holds typed references to the views of the activity_product_list_renew layout: a toolbar with
 * its title, search rows and their edit-mode controls, notification and menu areas, and a frame
 * for fragments. Callers get an instance either by inflating the layout through one of the inflate
 * overloads or by wrapping an existing view with bind. Every overload ends in ViewDataBinding with
 * the same layout resource and differs only in parent, attach flag and binding component. Each
 * field is final and set once by the constructor, so a concrete subclass must supply every view.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ActivityProductListRenewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHelloMsg;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchEdit;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlNoti;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvFilterClearAll;

  @NonNull
  public final TextView tvSearchEditCancel;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The subclass passes views it has already located in the tree, and _localFieldCount tells the
   * base class how many observed fields it tracks. Several parameters share a type, such as the
   * five TextViews, so passing two of them in the wrong order still compiles but wires the wrong
   * view.
   */
  protected ActivityProductListRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ImageView ivSearch,
      LinearLayout llHelloMsg, LinearLayout llSearch, LinearLayout llSearchEdit,
      RelativeLayout rlMenu, RelativeLayout rlNoti, Toolbar toolbar, TextView tvClear,
      TextView tvFilterClearAll, TextView tvSearchEditCancel, TextView tvSelectAll,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivSearch = ivSearch;
    this.llHelloMsg = llHelloMsg;
    this.llSearch = llSearch;
    this.llSearchEdit = llSearchEdit;
    this.rlMenu = rlMenu;
    this.rlNoti = rlNoti;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvFilterClearAll = tvFilterClearAll;
    this.tvSearchEditCancel = tvSearchEditCancel;
    this.tvSelectAll = tvSelectAll;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityProductListRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component so callers need not supply one. When
    // attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListRenewBinding>inflateInternal(inflater, R.layout.activity_product_list_renew, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach set to false, so no parent layout params are applied
    // and the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityProductListRenewBinding>inflateInternal(inflater, R.layout.activity_product_list_renew, null, false, component);
  }

  public static ActivityProductListRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_product_list_renew, because the
    // layout id passed here selects which binding class is built.
    return (ActivityProductListRenewBinding)bind(component, view, R.layout.activity_product_list_renew);
  }
}
