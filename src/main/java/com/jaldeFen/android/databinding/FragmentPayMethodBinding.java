/*
 * Declares the view fields and the vm variable of the fragment_pay_method layout, and leaves setVm
 * to a subclass. Alongside three EditTexts and two Spinners it holds five LinearLayout fields and
 * ten hint TextViews, named after the same five inputs. It also holds a progress bar, a recycler
 * view and a submit text. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_pay_method. They pass
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.newVM.PaymentMethodViewModel;

public abstract class FragmentPayMethodBinding extends ViewDataBinding {
  /**
   * Three EditTexts; together with spMonth and spYear they are the five inputs that the ll, Hint
   * and BottomHint fields are named after.
   */
  @NonNull
  public final EditText etCVV;

  @NonNull
  public final EditText etCardHolder;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final ImageView ivCVV;

  @NonNull
  public final LinearLayout llCardCVV;

  @NonNull
  public final LinearLayout llCardHolder;

  @NonNull
  public final LinearLayout llCardMonth;

  @NonNull
  public final LinearLayout llCardNum;

  @NonNull
  public final LinearLayout llCardYear;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvPaymentImage;

  @NonNull
  public final Spinner spMonth;

  @NonNull
  public final Spinner spYear;

  @NonNull
  public final TextView tvCVVBottomHint;

  @NonNull
  public final TextView tvCVVHint;

  @NonNull
  public final TextView tvCardHolderBottomHint;

  @NonNull
  public final TextView tvCardHolderHint;

  @NonNull
  public final TextView tvCardNumBottomHint;

  @NonNull
  public final TextView tvCardNumHint;

  @NonNull
  public final TextView tvMonthBottomHint;

  @NonNull
  public final TextView tvMonthHint;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYearBottomHint;

  @NonNull
  public final TextView tvYearHint;

  /**
   * Backing field for the vm variable; it is null until setVm stores one, and getVm returns it as
   * is.
   */
  @Bindable
  protected PaymentMethodViewModel mVm;

  /**
   * Parameters run in ASCII name order, so etCVV comes before etCardHolder because uppercase sorts
   * first. Many of them share the TextView or LinearLayout type, so a swapped argument still
   * compiles but wires the wrong view.
   */
  protected FragmentPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCVV, EditText etCardHolder, EditText etCardNumber, ImageView ivCVV,
      LinearLayout llCardCVV, LinearLayout llCardHolder, LinearLayout llCardMonth,
      LinearLayout llCardNum, LinearLayout llCardYear, ProgressBar pbLoading,
      RecyclerView rvPaymentImage, Spinner spMonth, Spinner spYear, TextView tvCVVBottomHint,
      TextView tvCVVHint, TextView tvCardHolderBottomHint, TextView tvCardHolderHint,
      TextView tvCardNumBottomHint, TextView tvCardNumHint, TextView tvMonthBottomHint,
      TextView tvMonthHint, TextView tvSubmit, TextView tvYearBottomHint, TextView tvYearHint) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCVV = etCVV;
    this.etCardHolder = etCardHolder;
    this.etCardNumber = etCardNumber;
    this.ivCVV = ivCVV;
    this.llCardCVV = llCardCVV;
    this.llCardHolder = llCardHolder;
    this.llCardMonth = llCardMonth;
    this.llCardNum = llCardNum;
    this.llCardYear = llCardYear;
    this.pbLoading = pbLoading;
    this.rvPaymentImage = rvPaymentImage;
    this.spMonth = spMonth;
    this.spYear = spYear;
    this.tvCVVBottomHint = tvCVVBottomHint;
    this.tvCVVHint = tvCVVHint;
    this.tvCardHolderBottomHint = tvCardHolderBottomHint;
    this.tvCardHolderHint = tvCardHolderHint;
    this.tvCardNumBottomHint = tvCardNumBottomHint;
    this.tvCardNumHint = tvCardNumHint;
    this.tvMonthBottomHint = tvMonthBottomHint;
    this.tvMonthHint = tvMonthHint;
    this.tvSubmit = tvSubmit;
    this.tvYearBottomHint = tvYearBottomHint;
    this.tvYearHint = tvYearHint;
  }

  /**
   * Implemented by the subclass; this class only keeps mVm and its getter.
   */
  public abstract void setVm(@Nullable PaymentMethodViewModel vm);

  @Nullable
  public PaymentMethodViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<FragmentPayMethodBinding>inflateInternal(inflater, R.layout.fragment_pay_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is not attached and the layout's root layout parameters
    // are not applied.
    return ViewDataBinding.<FragmentPayMethodBinding>inflateInternal(inflater, R.layout.fragment_pay_method, null, false, component);
  }

  @NonNull
  public static FragmentPayMethodBinding bind(@NonNull View view) {
    // For a view that is already inflated; getDefaultComponent returns whatever
    // setDefaultComponent last set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this layout's.
    return (FragmentPayMethodBinding)bind(component, view, R.layout.fragment_pay_method);
  }
}
