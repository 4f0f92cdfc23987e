/*
 * Holds typed references to the views of the fragment_account_renew layout and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every field
 * is final and set once by the protected constructor, which a subclass calls with the views it has
 * found. No bindable variables are declared here, so these view references are the whole state.
 * Each overload without a component argument passes DataBindingUtil's default component to a
 * variant that takes one. Both inflation and binding are keyed on R.layout.fragment_account_renew.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.customviews.ImgTextView;

/**
 * Abstract, so instances come only from a subclass, which supplies the located views and the
 * binding logic.
 */
public abstract class FragmentAccountRenewBinding extends ViewDataBinding {
  /**
   * The ImgTextView fields below are the menu rows of the layout, typed with the custom view class
   * so callers need no cast.
   */
  @NonNull
  public final ImgTextView itvAddressBook;

  @NonNull
  public final ImgTextView itvDashboard;

  @NonNull
  public final ImgTextView itvDiscountCode;

  @NonNull
  public final ImgTextView itvFranchise;

  @NonNull
  public final ImgTextView itvOrderHistory;

  @NonNull
  public final ImgTextView itvPersonalInfo;

  @NonNull
  public final ImgTextView itvPointHistory;

  @NonNull
  public final ImgTextView itvRedeemPoint;

  @NonNull
  public final ImgTextView itvReviews;

  @NonNull
  public final ImgTextView itvSignIn;

  @NonNull
  public final ImgTextView itvWishlist;

  /**
   * Container layouts, held so callers can show, hide or fill whole groups rather than single
   * rows.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llOurCompany;

  @NonNull
  public final LinearLayout llPartnership;

  /**
   * The loading overlay, typed as RelativeLayout to match its layout element.
   */
  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvAccountDelete;

  @NonNull
  public final TextView tvAppSetting;

  @NonNull
  public final TextView tvChangeLang;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvOurCompany;

  @NonNull
  public final TextView tvPartnership;

  @NonNull
  public final TextView tvVersion;

  /**
   * The divider fields are plain View references because only their visibility or placement can be
   * changed through them.
   */
  @NonNull
  public final View vDeleteDivider;

  @NonNull
  public final View vOurCompanyDivider;

  @NonNull
  public final View vPartnerDivider;

  /**
   * The parameter order must match the order in which the subclass passes its casts; two
   * parameters of the same type in swapped positions would still compile but wire the wrong views.
   */
  protected FragmentAccountRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImgTextView itvAddressBook, ImgTextView itvDashboard, ImgTextView itvDiscountCode,
      ImgTextView itvFranchise, ImgTextView itvOrderHistory, ImgTextView itvPersonalInfo,
      ImgTextView itvPointHistory, ImgTextView itvRedeemPoint, ImgTextView itvReviews,
      ImgTextView itvSignIn, ImgTextView itvWishlist, LinearLayout llContainer,
      LinearLayout llCustomerService, LinearLayout llOurCompany, LinearLayout llPartnership,
      RelativeLayout rlLoading, TextView tvAccountDelete, TextView tvAppSetting,
      TextView tvChangeLang, TextView tvCustomerService, TextView tvLogout, TextView tvOurCompany,
      TextView tvPartnership, TextView tvVersion, View vDeleteDivider, View vOurCompanyDivider,
      View vPartnerDivider) {
    // The parent keeps the component, the root view and the count of observed local fields; a
    // count of zero means no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.itvAddressBook = itvAddressBook;
    this.itvDashboard = itvDashboard;
    this.itvDiscountCode = itvDiscountCode;
    this.itvFranchise = itvFranchise;
    this.itvOrderHistory = itvOrderHistory;
    this.itvPersonalInfo = itvPersonalInfo;
    this.itvPointHistory = itvPointHistory;
    this.itvRedeemPoint = itvRedeemPoint;
    this.itvReviews = itvReviews;
    this.itvSignIn = itvSignIn;
    this.itvWishlist = itvWishlist;
    this.llContainer = llContainer;
    this.llCustomerService = llCustomerService;
    this.llOurCompany = llOurCompany;
    this.llPartnership = llPartnership;
    this.rlLoading = rlLoading;
    this.tvAccountDelete = tvAccountDelete;
    this.tvAppSetting = tvAppSetting;
    this.tvChangeLang = tvChangeLang;
    this.tvCustomerService = tvCustomerService;
    this.tvLogout = tvLogout;
    this.tvOurCompany = tvOurCompany;
    this.tvPartnership = tvPartnership;
    this.tvVersion = tvVersion;
    this.vDeleteDivider = vDeleteDivider;
    this.vOurCompanyDivider = vOurCompanyDivider;
    this.vPartnerDivider = vPartnerDivider;
  }

  /**
   * Convenience overload that uses the default binding component, so an app-wide component set
   * through DataBindingUtil is applied.
   */
  @NonNull
  public static FragmentAccountRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to parent only when attachToParent is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentAccountRenewBinding>inflateInternal(inflater, R.layout.fragment_account_renew, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentAccountRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means layout parameters from a parent are not applied
    // when inflating.
    return ViewDataBinding.<FragmentAccountRenewBinding>inflateInternal(inflater, R.layout.fragment_account_renew, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere; it must come from the same layout, or the cast
   * in the next overload fails.
   */
  public static FragmentAccountRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id on the given view; the cast
    // narrows the result to this type.
    return (FragmentAccountRenewBinding)bind(component, view, R.layout.fragment_account_renew);
  }
}
