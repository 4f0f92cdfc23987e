/*
 * Declares typed, final view fields for the fragment_address_book_create layout, plus static
 * factories that inflate that layout or attach to an already-inflated view. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * base bind with it. The object returned is therefore whichever concrete subclass the library maps
 * to this layout. The protected constructor sets each field once from a subclass that has already
 * located the views.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class FragmentAddressBookCreateBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSetAsDefalut;

  @NonNull
  public final ImageView ivBin;

  @NonNull
  public final LinearLayout llFieldContainer;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass tracks. The view
   * arguments must be passed in exactly this parameter order, because the constructor assigns them
   * by position.
   */
  protected FragmentAddressBookCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSetAsDefalut, ImageView ivBin, LinearLayout llFieldContainer,
      RelativeLayout rlLoading, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSetAsDefalut = cbSetAsDefalut;
    this.ivBin = ivBin;
    this.llFieldContainer = llFieldContainer;
    this.rlLoading = rlLoading;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Forwards to the component-taking overload with DataBindingUtil's default component, so callers
   * need not supply one.
   */
  @NonNull
  public static FragmentAddressBookCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressBookCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBookCreateBinding>inflateInternal(inflater, R.layout.fragment_address_book_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the new root view gets no layout parameters
   * from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressBookCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBookCreateBinding>inflateInternal(inflater, R.layout.fragment_address_book_create, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentAddressBookCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressBookCreateBinding)bind(component, view, R.layout.fragment_address_book_create);
  }
}
