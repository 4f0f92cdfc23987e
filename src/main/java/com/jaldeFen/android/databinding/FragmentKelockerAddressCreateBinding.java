/*
 * Abstract binding for the fragment_kelocker_address_create layout. It exposes the first-name,
 * last-name and phone inputs, their companion TextViews, a LinearLayout named dynamicAddressScope,
 * a loading RelativeLayout and a submit TextView. The layout has no bindable variables, so the
 * type only holds view references set once by the subclass. All inflate overloads reach
 * inflateInternal with this layout id, and bind wraps a view that is already inflated.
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

public abstract class FragmentKelockerAddressCreateBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 7 of its bindings array.
   */
  @NonNull
  public final LinearLayout dynamicAddressScope;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvPhoneMsg;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The subclass must pass the views in exactly this parameter order. Swapping two of the same
   * type, such as the EditTexts, would compile but point the fields at the wrong views.
   */
  protected FragmentKelockerAddressCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dynamicAddressScope, EditText etFirstName,
      EditText etLastName, EditText etPhoneNumber, RelativeLayout rlLoading, TextView tvFirstName,
      TextView tvLastName, TextView tvPhoneMsg, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicAddressScope = dynamicAddressScope;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.rlLoading = rlLoading;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvPhoneMsg = tvPhoneMsg;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentKelockerAddressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKelockerAddressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<FragmentKelockerAddressCreateBinding>inflateInternal(inflater, R.layout.fragment_kelocker_address_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKelockerAddressCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKelockerAddressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back detached.
    return ViewDataBinding.<FragmentKelockerAddressCreateBinding>inflateInternal(inflater, R.layout.fragment_kelocker_address_create, null, false, component);
  }

  public static FragmentKelockerAddressCreateBinding bind(@NonNull View view) {
    // This delegates to the component form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKelockerAddressCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (FragmentKelockerAddressCreateBinding)bind(component, view, R.layout.fragment_kelocker_address_create);
  }
}
