/*
 * Exposes the activity_loyalty_upgrade layout as a binding type with eight public views. These are
 * an upgrade Button, an agreement CheckBox with its TextView, a terms LinearLayout, three
 * TextViews and the ScrollView that is the layout's root. The protected constructor stores
 * whatever views a subclass such as ActivityLoyaltyUpgradeBindingImpl passes in, in a fixed
 * parameter order. Factories without a component argument forward DataBindingUtil's default
 * component to the deprecated variants. Those variants name R.layout.activity_loyalty_upgrade.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ActivityLoyaltyUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout layoutTerms;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final TextView txtEarnDesc;

  @NonNull
  public final TextView txtEarnPoint;

  @NonNull
  public final TextView txtFAQ;

  /**
   * The parameter order, alphabetical by field name, is what the Impl's casts follow; it does not
   * match slot order.
   */
  protected ActivityLoyaltyUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUpgrade, CheckBox cbAgree, LinearLayout layoutTerms, ScrollView scrollView,
      TextView txtAgree, TextView txtEarnDesc, TextView txtEarnPoint, TextView txtFAQ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.cbAgree = cbAgree;
    this.layoutTerms = layoutTerms;
    this.scrollView = scrollView;
    this.txtAgree = txtAgree;
    this.txtEarnDesc = txtEarnDesc;
    this.txtEarnPoint = txtEarnPoint;
    this.txtFAQ = txtFAQ;
  }

  @NonNull
  public static ActivityLoyaltyUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoyaltyUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoyaltyUpgradeBinding>inflateInternal(inflater, R.layout.activity_loyalty_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoyaltyUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoyaltyUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<ActivityLoyaltyUpgradeBinding>inflateInternal(inflater, R.layout.activity_loyalty_upgrade, null, false, component);
  }

  public static ActivityLoyaltyUpgradeBinding bind(@NonNull View view) {
    // Binds a tree already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoyaltyUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoyaltyUpgradeBinding)bind(component, view, R.layout.activity_loyalty_upgrade);
  }
}
