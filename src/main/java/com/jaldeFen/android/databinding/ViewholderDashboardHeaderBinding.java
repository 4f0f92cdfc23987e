/*
 * Holds typed references to the views of the viewholder_dashboard_header layout and provides
 * static ways to obtain a binding, either by inflating that layout or by attaching to a view
 * already inflated from it. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.viewholder_dashboard_header. The class is abstract and
 * only stores views. ViewholderDashboardHeaderBindingImpl locates the views and passes them to the
 * protected constructor.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.MyTextView;

public abstract class ViewholderDashboardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnStartEarn;

  @NonNull
  public final Button btnViewBonusHistory;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ImageView imgQuestionEmpty;

  @NonNull
  public final LinearLayout layoutBonusPoint;

  @NonNull
  public final LinearLayout layoutBonusPointEmpty;

  @NonNull
  public final LinearLayout layoutLoyalty;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView txtCurrentPoint;

  @NonNull
  public final TextView txtDiscountPercentage;

  @NonNull
  public final TextView txtEarnPoint;

  @NonNull
  public final TextView txtFindMore;

  @NonNull
  public final TextView txtPointDesc;

  /**
   * These three are typed as the custom MyTextView, so the subclass's casts succeed only when the
   * layout declares that class for these ids.
   */
  @NonNull
  public final MyTextView txtPointDescEmpty;

  @NonNull
  public final MyTextView txtPointEquivalent;

  @NonNull
  public final MyTextView txtPointToEarn;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView welcomeMessage;

  /**
   * The view arguments are assigned to the fields of the same names, so a subclass must pass them
   * in exactly this order; _localFieldCount tells the base class how many observable objects it
   * will track.
   */
  protected ViewholderDashboardHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgree, Button btnStartEarn, Button btnViewBonusHistory,
      ImageView icon, ImageView imgQuestion, ImageView imgQuestionEmpty,
      LinearLayout layoutBonusPoint, LinearLayout layoutBonusPointEmpty,
      LinearLayout layoutLoyalty, LinearLayout messageContainer, TextView txtCurrentPoint,
      TextView txtDiscountPercentage, TextView txtEarnPoint, TextView txtFindMore,
      TextView txtPointDesc, MyTextView txtPointDescEmpty, MyTextView txtPointEquivalent,
      MyTextView txtPointToEarn, TextView txtTerms, TextView welcomeMessage) {
    // Java requires the base constructor to run first, and it records the root view and the
    // tracked-field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnStartEarn = btnStartEarn;
    this.btnViewBonusHistory = btnViewBonusHistory;
    this.icon = icon;
    this.imgQuestion = imgQuestion;
    this.imgQuestionEmpty = imgQuestionEmpty;
    this.layoutBonusPoint = layoutBonusPoint;
    this.layoutBonusPointEmpty = layoutBonusPointEmpty;
    this.layoutLoyalty = layoutLoyalty;
    this.messageContainer = messageContainer;
    this.txtCurrentPoint = txtCurrentPoint;
    this.txtDiscountPercentage = txtDiscountPercentage;
    this.txtEarnPoint = txtEarnPoint;
    this.txtFindMore = txtFindMore;
    this.txtPointDesc = txtPointDesc;
    this.txtPointDescEmpty = txtPointDescEmpty;
    this.txtPointEquivalent = txtPointEquivalent;
    this.txtPointToEarn = txtPointToEarn;
    this.txtTerms = txtTerms;
    this.welcomeMessage = welcomeMessage;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root may be null, in which
   * case nothing is attached.
   */
  @NonNull
  public static ViewholderDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.viewholder_dashboard_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewholderDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.viewholder_dashboard_header and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<ViewholderDashboardHeaderBinding>inflateInternal(inflater, R.layout.viewholder_dashboard_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout root's XML layout parameters are not resolved against
   * any container.
   */
  @NonNull
  public static ViewholderDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.viewholder_dashboard_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewholderDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag match the no-parent overload above.
    return ViewDataBinding.<ViewholderDashboardHeaderBinding>inflateInternal(inflater, R.layout.viewholder_dashboard_header, null, false, component);
  }

  /**
   * Use this for a view already inflated from viewholder_dashboard_header; it does not inflate
   * anything.
   */
  public static ViewholderDashboardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewholderDashboardHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the base class can build the binding for this specific layout;
    // the result is cast to this type.
    return (ViewholderDashboardHeaderBinding)bind(component, view, R.layout.viewholder_dashboard_header);
  }
}
