/*
 * Wraps the fragment_change_language layout and exposes six views: two scope LinearLayouts, a
 * loading RelativeLayout and three TextViews. It also holds two bindable variables, a
 * GetCountryRegionListResponse as country and its Language as lang. Subclasses implement the
 * abstract setters to store a value and schedule a rebind. The getters only return the stored
 * field. The static inflate and bind methods build the binding for this layout, and the overloads
 * without a component use DataBindingUtil's default component.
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
import com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse;

public abstract class FragmentChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCountryScope;

  @NonNull
  public final LinearLayout llLanguageScope;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvFindOutMore;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Holds the country whose name the subclass binds into a TextView; it is null until setCountry
   * is called.
   */
  @Bindable
  protected GetCountryRegionListResponse mCountry;

  /**
   * Holds the language whose name the subclass binds into a second TextView; it is null until
   * setLang is called.
   */
  @Bindable
  protected GetCountryRegionListResponse.Language mLang;

  /**
   * Views are matched to fields by parameter position, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentChangeLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCountryScope, LinearLayout llLanguageScope,
      RelativeLayout rlLoading, TextView tvFindOutMore, TextView tvRegion, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCountryScope = llCountryScope;
    this.llLanguageScope = llLanguageScope;
    this.rlLoading = rlLoading;
    this.tvFindOutMore = tvFindOutMore;
    this.tvRegion = tvRegion;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The shown subclass stores the value, sets dirty bit 0x1 and requests a rebind, so the view
   * updates on the next binding pass and not inside this call.
   */
  public abstract void setCountry(@Nullable GetCountryRegionListResponse country);

  @Nullable
  public GetCountryRegionListResponse getCountry() {
    // Returns the last value given to setCountry, which may be null, and triggers no rebind.
    return mCountry;
  }

  /**
   * The shown subclass stores the value, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setLang(@Nullable GetCountryRegionListResponse.Language lang);

  @Nullable
  public GetCountryRegionListResponse.Language getLang() {
    // Returns the last value given to setLang, which may be null.
    return mLang;
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_change_language; root provides layout params when present and becomes the
    // parent only if attachToRoot is true.
    return ViewDataBinding.<FragmentChangeLanguageBinding>inflateInternal(inflater, R.layout.fragment_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentChangeLanguageBinding>inflateInternal(inflater, R.layout.fragment_change_language, null, false, component);
  }

  public static FragmentChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_change_language.
    return (FragmentChangeLanguageBinding)bind(component, view, R.layout.fragment_change_language);
  }
}
