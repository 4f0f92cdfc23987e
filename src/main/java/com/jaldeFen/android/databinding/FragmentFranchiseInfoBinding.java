/*
 * Declares the binding type for the fragment_franchise_info layout: two public view references,
 * six bindable string values with getters, and abstract setters left to a subclass. The static
 * inflate methods inflate R.layout.fragment_franchise_info, with or without a parent, and the bind
 * methods attach to a view already inflated from that layout. The overloads without a component
 * use the default binding component.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

/**
 * Only the setters are abstract; the getters read the protected fields, which stay null until a
 * subclass setter writes them.
 */
public abstract class FragmentFranchiseInfoBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor, from the views the subclass mapped out of the
   * inflated layout.
   */
  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStep3;

  @Bindable
  protected String mStep1;

  @Bindable
  protected String mStep2;

  @Bindable
  protected String mStep3;

  @Bindable
  protected String mStep4;

  @Bindable
  protected String mList;

  @Bindable
  protected String mStep5;

  protected FragmentFranchiseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShare, TextView tvStep3) {
    // The local field count goes to the base class for tracking observable fields, and then the
    // two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShare = tvShare;
    this.tvStep3 = tvStep3;
  }

  /**
   * Returns the value last stored by setStep1, or null if it was never set; the other getters
   * follow the same rule.
   */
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

  public abstract void setStep1(@Nullable String step1);

  public abstract void setStep2(@Nullable String step2);

  public abstract void setStep3(@Nullable String step3);

  public abstract void setStep4(@Nullable String step4);

  public abstract void setList(@Nullable String list);

  public abstract void setStep5(@Nullable String step5);

  @NonNull
  public static FragmentFranchiseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @Deprecated
  @NonNull
  public static FragmentFranchiseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_franchise_info under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentFranchiseInfoBinding>inflateInternal(inflater, R.layout.fragment_franchise_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFranchiseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @Deprecated
  @NonNull
  public static FragmentFranchiseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned hierarchy to a container.
    return ViewDataBinding.<FragmentFranchiseInfoBinding>inflateInternal(inflater, R.layout.fragment_franchise_info, null, false, component);
  }

  public static FragmentFranchiseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}.
   */
  @Deprecated
  public static FragmentFranchiseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fragment_franchise_info selects the binding built for view, which is why the
    // cast to this type holds.
    return (FragmentFranchiseInfoBinding)bind(component, view, R.layout.fragment_franchise_info);
  }
}
