/*
 * Holds typed references to nine views of the item_bonus_point_history layout: two LinearLayouts,
 * a plain View, an ImageView and five TextViews. It creates instances by inflating or binding that
 * layout. All inflate overloads end in ViewDataBinding.inflateInternal and all bind overloads in
 * ViewDataBinding.bind, both with R.layout.item_bonus_point_history. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The protected constructor only stores views a
 * subclass has already located, so the references are final.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ItemBonusPointHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgBerry;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtExpiry;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtPoint;

  /**
   * Parameters follow field order. The five TextView parameters share a type, so passing them in a
   * different order compiles but swaps text targets.
   */
  protected ItemBonusPointHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, View divider, ImageView imgBerry,
      LinearLayout itemContainer, TextView txtDate, TextView txtExpiry, TextView txtInfo,
      TextView txtMonth, TextView txtPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.imgBerry = imgBerry;
    this.itemContainer = itemContainer;
    this.txtDate = txtDate;
    this.txtExpiry = txtExpiry;
    this.txtInfo = txtInfo;
    this.txtMonth = txtMonth;
    this.txtPoint = txtPoint;
  }

  @NonNull
  public static ItemBonusPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root lends layout parameters and receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBonusPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated four-argument form hands its component object to inflateInternal unchanged.
    return ViewDataBinding.<ItemBonusPointHistoryBinding>inflateInternal(inflater, R.layout.item_bonus_point_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBonusPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBonusPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemBonusPointHistoryBinding>inflateInternal(inflater, R.layout.item_bonus_point_history, null, false, component);
  }

  public static ItemBonusPointHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBonusPointHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type before the cast, so view must be the root of
    // item_bonus_point_history.
    return (ItemBonusPointHistoryBinding)bind(component, view, R.layout.item_bonus_point_history);
  }
}
