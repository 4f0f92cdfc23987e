/*
 * Exposes the seven named views of the bonus-point info layout as final fields, and offers static
 * factories that either inflate that layout or attach to an already inflated view. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.item_bonus_point_history_info. The bind overloads funnel into ViewDataBinding.bind with
 * the same layout id. The short overloads only supply DataBindingUtil's default component, and the
 * object returned is whatever the runtime creates for that layout, cast to this type.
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

public abstract class ItemBonusPointHistoryInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final LinearLayout layoutRecent;

  @NonNull
  public final TextView txtCurrentPoint;

  @NonNull
  public final TextView txtDateList;

  @NonNull
  public final TextView txtPointDesc;

  @NonNull
  public final TextView txtPointEquivalent;

  @NonNull
  public final TextView txtPointList;

  /**
   * Each field is assigned once here from views the subclass has already looked up;
   * _localFieldCount sizes the parent's table of observed fields.
   */
  protected ItemBonusPointHistoryInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgQuestion, LinearLayout layoutRecent,
      TextView txtCurrentPoint, TextView txtDateList, TextView txtPointDesc,
      TextView txtPointEquivalent, TextView txtPointList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQuestion = imgQuestion;
    this.layoutRecent = layoutRecent;
    this.txtCurrentPoint = txtCurrentPoint;
    this.txtDateList = txtDateList;
    this.txtPointDesc = txtPointDesc;
    this.txtPointEquivalent = txtPointEquivalent;
    this.txtPointList = txtPointList;
  }

  @NonNull
  public static ItemBonusPointHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself; with true the view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBonusPointHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBonusPointHistoryInfoBinding>inflateInternal(inflater, R.layout.item_bonus_point_history_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBonusPointHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so no parent layout parameters
    // are applied to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBonusPointHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBonusPointHistoryInfoBinding>inflateInternal(inflater, R.layout.item_bonus_point_history_info, null, false, component);
  }

  public static ItemBonusPointHistoryInfoBinding bind(@NonNull View view) {
    // The view passed in should be the root of an item_bonus_point_history_info layout, because
    // the two-argument form casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBonusPointHistoryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBonusPointHistoryInfoBinding)bind(component, view, R.layout.item_bonus_point_history_info);
  }
}
