/*
 * Declares the fields of the bonus-history layout and the static factories for
 * fragment_bonus_history. Most fields are views: a ViewPager with its TabLayout, a progress bar, a
 * retry panel and button, an overlay and a plain View. infoContainer and layoutUpgrade, however,
 * are bindings of included layouts, not views, so they carry their own fields and rebind cycles.
 * Every inflate overload reaches ViewDataBinding.inflateInternal and every bind overload reaches
 * the base bind with this layout id.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldeFen.android.R;

public abstract class FragmentBonusHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  /**
   * A nested binding for the included item_bonus_point_history_info layout; its views are reached
   * through its own fields.
   */
  @NonNull
  public final ItemBonusPointHistoryInfoBinding infoContainer;

  @NonNull
  public final LinearLayout layoutRetry;

  /**
   * A nested binding for the included loyalty_upgrade layout.
   */
  @NonNull
  public final LoyaltyUpgradeBinding layoutUpgrade;

  @NonNull
  public final LinearLayout overlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final View whiteScreen;

  /**
   * The nine arguments are assigned by position, so subclasses must keep this order. The two
   * LinearLayouts, layoutRetry and overlay, would silently swap if reordered.
   */
  protected FragmentBonusHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetry, ItemBonusPointHistoryInfoBinding infoContainer,
      LinearLayout layoutRetry, LoyaltyUpgradeBinding layoutUpgrade, LinearLayout overlay,
      ProgressBar progressBar, TabLayout tabs, ViewPager viewpager, View whiteScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.infoContainer = infoContainer;
    this.layoutRetry = layoutRetry;
    this.layoutUpgrade = layoutUpgrade;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.viewpager = viewpager;
    this.whiteScreen = whiteScreen;
  }

  /**
   * Forwards with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentBonusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout joins root; otherwise root supplies only layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentBonusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusHistoryBinding>inflateInternal(inflater, R.layout.fragment_bonus_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBonusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach; the caller adds the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentBonusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusHistoryBinding>inflateInternal(inflater, R.layout.fragment_bonus_history, null, false, component);
  }

  /**
   * Binds an existing view from this layout using the default component.
   */
  public static FragmentBonusHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on view having been inflated from fragment_bonus_history, the layout id the
   * base bind uses to pick the class.
   */
  @Deprecated
  public static FragmentBonusHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBonusHistoryBinding)bind(component, view, R.layout.fragment_bonus_history);
  }
}
