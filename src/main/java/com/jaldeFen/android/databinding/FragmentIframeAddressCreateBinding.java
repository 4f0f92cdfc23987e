/*
 * Declares the typed view holder for the fragment_iframe_address_create layout, a form built from
 * EditText inputs with their labels, help texts, grouping containers, a submit text view and a
 * RelativeLayout overlay. The protected constructor takes every view reference already resolved
 * and stores it in a public final field, so callers work with the form through these fields
 * instead of looking views up. No variables are declared, so the binding carries no model. Every
 * static inflate and bind method passes R.layout.fragment_iframe_address_create to ViewDataBinding
 * and uses DataBindingUtil's default component when none is given.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class FragmentIframeAddressCreateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dynamicAddressScope;

  /**
   * No two-way binding is attached to these inputs, so reading a value means calling getText on
   * the view directly.
   */
  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final LinearLayout firstName;

  /**
   * Containers can be shown or hidden as a unit, because changing a LinearLayout's visibility
   * applies to all its children.
   */
  @NonNull
  public final LinearLayout idScope;

  @NonNull
  public final LinearLayout lastName;

  @NonNull
  public final LinearLayout phoneScope;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final LinearLayout storeScope;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstNameHelpText;

  @NonNull
  public final TextView tvIdHelpText;

  @NonNull
  public final TextView tvIdMsg;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLastNameHelpText;

  @NonNull
  public final TextView tvPhoneHelpText;

  @NonNull
  public final TextView tvPhoneMsg;

  @NonNull
  public final TextView tvSelectStore;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNameHelpText;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  protected FragmentIframeAddressCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dynamicAddressScope, EditText etFirstName, EditText etId,
      EditText etLastName, EditText etPhoneNumber, EditText etStoreName, LinearLayout firstName,
      LinearLayout idScope, LinearLayout lastName, LinearLayout phoneScope, RelativeLayout rlLoading,
      LinearLayout storeScope, TextView tvFirstName, TextView tvFirstNameHelpText,
      TextView tvIdHelpText, TextView tvIdMsg, TextView tvLastName, TextView tvLastNameHelpText,
      TextView tvPhoneHelpText, TextView tvPhoneMsg, TextView tvSelectStore, TextView tvStoreName,
      TextView tvStoreNameHelpText, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicAddressScope = dynamicAddressScope;
    this.etFirstName = etFirstName;
    this.etId = etId;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.etStoreName = etStoreName;
    this.firstName = firstName;
    this.idScope = idScope;
    this.lastName = lastName;
    this.phoneScope = phoneScope;
    this.rlLoading = rlLoading;
    this.storeScope = storeScope;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameHelpText = tvFirstNameHelpText;
    this.tvIdHelpText = tvIdHelpText;
    this.tvIdMsg = tvIdMsg;
    this.tvLastName = tvLastName;
    this.tvLastNameHelpText = tvLastNameHelpText;
    this.tvPhoneHelpText = tvPhoneHelpText;
    this.tvPhoneMsg = tvPhoneMsg;
    this.tvSelectStore = tvSelectStore;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameHelpText = tvStoreNameHelpText;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true, the inflated form is added to root. When false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentIframeAddressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIframeAddressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIframeAddressCreateBinding>inflateInternal(inflater, R.layout.fragment_iframe_address_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIframeAddressCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentIframeAddressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIframeAddressCreateBinding>inflateInternal(inflater, R.layout.fragment_iframe_address_create, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_iframe_address_create hierarchy.
   */
  public static FragmentIframeAddressCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIframeAddressCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id, and the result is cast to this abstract
    // type.
    return (FragmentIframeAddressCreateBinding)bind(component, view, R.layout.fragment_iframe_address_create);
  }
}
