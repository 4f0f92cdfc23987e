/*
 * Declares the binding contract for the fragment_account_dashboard layout. It holds one public
 * final field per view the layout gives an id, plus seven nullable string variables with getters
 * and abstract setters whose bodies live in a subclass. Callers get an instance from inflate,
 * which builds the view tree from the layout resource, or from bind, which wraps a view tree that
 * already exists. Both pass through ViewDataBinding's static helpers with this layout's id. The
 * caller then sets the string variables, and the subclass turns some of them into view text and
 * visibility.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.customviews.ScaleHorizontalProgressBar;

public abstract class FragmentAccountDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llLoyalty;

  @NonNull
  public final LinearLayout llNextLevel;

  @NonNull
  public final ScaleHorizontalProgressBar pbDiscount;

  @NonNull
  public final ScaleHorizontalProgressBar pbLevel;

  @NonNull
  public final TextView tvCurrentLevelDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelUnlockHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvNextLevelDesc;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvPoints;

  /**
   * Backing fields for the variables. Getters return them as stored, and they stay null until the
   * matching setter runs.
   */
  @Bindable
  protected String mLevel;

  @Bindable
  protected String mNextLevel;

  @Bindable
  protected String mDiscount;

  @Bindable
  protected String mNextDiscount;

  @Bindable
  protected String mUpdateDate;

  @Bindable
  protected String mPoints;

  @Bindable
  protected String mNextOrders;

  /**
   * Receives the views already located in the inflated tree and keeps them in the public fields.
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected FragmentAccountDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel, LinearLayout llCurrent, LinearLayout llLevel, LinearLayout llLoyalty,
      LinearLayout llNextLevel, ScaleHorizontalProgressBar pbDiscount,
      ScaleHorizontalProgressBar pbLevel, TextView tvCurrentLevelDesc, TextView tvDesc,
      TextView tvDiscount, TextView tvLevel, TextView tvLevelUnlockHint, TextView tvName,
      TextView tvNextLevel, TextView tvNextLevelDesc, TextView tvOrders, TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.llCurrent = llCurrent;
    this.llLevel = llLevel;
    this.llLoyalty = llLoyalty;
    this.llNextLevel = llNextLevel;
    this.pbDiscount = pbDiscount;
    this.pbLevel = pbLevel;
    this.tvCurrentLevelDesc = tvCurrentLevelDesc;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvLevel = tvLevel;
    this.tvLevelUnlockHint = tvLevelUnlockHint;
    this.tvName = tvName;
    this.tvNextLevel = tvNextLevel;
    this.tvNextLevelDesc = tvNextLevelDesc;
    this.tvOrders = tvOrders;
    this.tvPoints = tvPoints;
  }

  /**
   * Each setter is implemented by the subclass, and that subclass decides whether it also
   * refreshes views. Only some variables feed bound text there.
   */
  public abstract void setLevel(@Nullable String level);

  @Nullable
  public String getLevel() {
    return mLevel;
  }

  public abstract void setNextLevel(@Nullable String nextLevel);

  @Nullable
  public String getNextLevel() {
    return mNextLevel;
  }

  public abstract void setDiscount(@Nullable String discount);

  @Nullable
  public String getDiscount() {
    return mDiscount;
  }

  public abstract void setNextDiscount(@Nullable String nextDiscount);

  @Nullable
  public String getNextDiscount() {
    return mNextDiscount;
  }

  public abstract void setUpdateDate(@Nullable String updateDate);

  @Nullable
  public String getUpdateDate() {
    return mUpdateDate;
  }

  public abstract void setPoints(@Nullable String points);

  @Nullable
  public String getPoints() {
    return mPoints;
  }

  public abstract void setNextOrders(@Nullable String nextOrders);

  @Nullable
  public String getNextOrders() {
    return mNextOrders;
  }

  /**
   * Inflates under the default binding component. When attachToRoot is true the new tree is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAccountDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation through ViewDataBinding.inflateInternal with this layout's id. The
   * three-argument overload delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDashboardBinding>inflateInternal(inflater, R.layout.fragment_account_dashboard, root, attachToRoot, component);
  }

  /**
   * Passes null and false downstream, so the returned tree is detached and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentAccountDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDashboardBinding>inflateInternal(inflater, R.layout.fragment_account_dashboard, null, false, component);
  }

  /**
   * Wraps a tree inflated from fragment_account_dashboard. The cast assumes the view belongs to
   * that layout.
   */
  public static FragmentAccountDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountDashboardBinding)bind(component, view, R.layout.fragment_account_dashboard);
  }
}
