/*
 * Declares the binding type for the fragment_franchise layout: six view references, fifteen
 * bindable values with getters, and abstract setters whose effects are defined by a subclass.
 * Callers get an instance either through the static inflate methods, which inflate the layout, or
 * through the bind methods, which attach to a view already inflated from it. The overloads without
 * a component argument fall back to the default binding component. After that, values go in
 * through the setters and are read back through the getters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

/**
 * Views are exposed as final public fields and bound values as protected fields, so a subclass
 * fills in the values while the getters here only read them.
 */
public abstract class FragmentFranchiseBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, from the views the subclass found in the
   * inflated layout, and never changes afterwards.
   */
  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final LinearLayout llRecommendProd;

  @NonNull
  public final LinearLayout llTabFranchise;

  @NonNull
  public final LinearLayout llTabHistory;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvHome;

  /**
   * Bindable values start as null and are written only by the subclass setters, so a getter called
   * before its setter returns null.
   */
  @Bindable
  protected String mRemainingPoint;

  @Bindable
  protected String mStep3;

  @Bindable
  protected String mShareLink;

  @Bindable
  protected Boolean mIsTabRecommend;

  @Bindable
  protected String mStep4;

  @Bindable
  protected Boolean mIsTabInfo;

  @Bindable
  protected String mStep1;

  @Bindable
  protected String mStep5;

  @Bindable
  protected String mRecordDate;

  @Bindable
  protected Boolean mIsTabPoint;

  @Bindable
  protected String mList;

  @Bindable
  protected String mPendingPoint;

  @Bindable
  protected String mStep2;

  @Bindable
  protected String mCurrency;

  @Bindable
  protected Boolean mIsNBTeacher;

  protected FragmentFranchiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentContainer, LinearLayout llRecommendProd, LinearLayout llTabFranchise,
      LinearLayout llTabHistory, RelativeLayout rlLoading, TextView tvHome) {
    // The local field count tells the base class how many observable fields to track; the
    // constructor then stores the views it was given.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.llRecommendProd = llRecommendProd;
    this.llTabFranchise = llTabFranchise;
    this.llTabHistory = llTabHistory;
    this.rlLoading = rlLoading;
    this.tvHome = tvHome;
  }

  @Nullable
  public String getShareLink() {
    // Returns whatever was last passed to setShareLink, null included; the other getters below
    // follow the same rule for their own fields.
    return mShareLink;
  }

  /**
   * Abstract so that each subclass decides whether a new value is only stored or also triggers a
   * rebind of the views.
   */
  public abstract void setShareLink(@Nullable String shareLink);

  @Nullable
  public String getStep1() {
    return mStep1;
  }

  @Nullable
  public String getStep2() {
    return mStep2;
  }

  @Nullable
  public String getStep3() {
    return mStep3;
  }

  @Nullable
  public String getStep4() {
    return mStep4;
  }

  @Nullable
  public String getList() {
    return mList;
  }

  @Nullable
  public String getStep5() {
    return mStep5;
  }

  @Nullable
  public Boolean getIsNBTeacher() {
    return mIsNBTeacher;
  }

  @Nullable
  public Boolean getIsTabRecommend() {
    return mIsTabRecommend;
  }

  @Nullable
  public Boolean getIsTabPoint() {
    return mIsTabPoint;
  }

  @Nullable
  public Boolean getIsTabInfo() {
    return mIsTabInfo;
  }

  @Nullable
  public String getRemainingPoint() {
    return mRemainingPoint;
  }

  @Nullable
  public String getPendingPoint() {
    return mPendingPoint;
  }

  @Nullable
  public String getRecordDate() {
    return mRecordDate;
  }

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  public abstract void setStep1(@Nullable String step1);

  public abstract void setStep2(@Nullable String step2);

  public abstract void setStep3(@Nullable String step3);

  public abstract void setStep4(@Nullable String step4);

  public abstract void setList(@Nullable String list);

  public abstract void setStep5(@Nullable String step5);

  public abstract void setIsNBTeacher(@Nullable Boolean isNBTeacher);

  public abstract void setIsTabRecommend(@Nullable Boolean isTabRecommend);

  public abstract void setIsTabPoint(@Nullable Boolean isTabPoint);

  public abstract void setIsTabInfo(@Nullable Boolean isTabInfo);

  public abstract void setRemainingPoint(@Nullable String remainingPoint);

  public abstract void setPendingPoint(@Nullable String pendingPoint);

  public abstract void setRecordDate(@Nullable String recordDate);

  public abstract void setCurrency(@Nullable String currency);

  @NonNull
  public static FragmentFranchiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @Deprecated
  @NonNull
  public static FragmentFranchiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_franchise with root as parent, attaches the result only if
    // attachToRoot is true, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentFranchiseBinding>inflateInternal(inflater, R.layout.fragment_franchise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFranchiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @Deprecated
  @NonNull
  public static FragmentFranchiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view hierarchy comes back
    // unattached and the caller must add it to a container.
    return ViewDataBinding.<FragmentFranchiseBinding>inflateInternal(inflater, R.layout.fragment_franchise, null, false, component);
  }

  public static FragmentFranchiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}.
   */
  @Deprecated
  public static FragmentFranchiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the cast to this type
    // holds because that id is fragment_franchise.
    return (FragmentFranchiseBinding)bind(component, view, R.layout.fragment_franchise);
  }
}
