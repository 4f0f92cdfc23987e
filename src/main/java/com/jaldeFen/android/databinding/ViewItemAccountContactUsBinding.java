/*
 * Typed holder for R.layout.view_item_account_contact_us, a contact form built from six included
 * view_item_address_field blocks plus a message label, a message EditText and a submit text view.
 * Each included block is exposed as its own ViewItemAddressFieldBinding rather than as a raw view,
 * so callers reach a field's inner views through that nested binding. The inflate and bind
 * overloads all resolve through ViewDataBinding with this layout id. The constructor sets every
 * final field once.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ViewItemAccountContactUsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ViewItemAddressFieldBinding vEmail;

  @NonNull
  public final ViewItemAddressFieldBinding vEmailConfirm;

  @NonNull
  public final ViewItemAddressFieldBinding vEnquiry;

  @NonNull
  public final ViewItemAddressFieldBinding vFirstName;

  @NonNull
  public final ViewItemAddressFieldBinding vLastName;

  @NonNull
  public final ViewItemAddressFieldBinding vOrderNumber;

  /**
   * Included bindings are passed in alphabetical order by field name; which slot each comes from
   * is decided by the subclass.
   */
  protected ViewItemAccountContactUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMessage, TextView tvMessage, TextView tvSubmit,
      ViewItemAddressFieldBinding vEmail, ViewItemAddressFieldBinding vEmailConfirm,
      ViewItemAddressFieldBinding vEnquiry, ViewItemAddressFieldBinding vFirstName,
      ViewItemAddressFieldBinding vLastName, ViewItemAddressFieldBinding vOrderNumber) {
    // The subclass passes 6 here, one observed field per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.tvMessage = tvMessage;
    this.tvSubmit = tvSubmit;
    this.vEmail = vEmail;
    this.vEmailConfirm = vEmailConfirm;
    this.vEnquiry = vEnquiry;
    this.vFirstName = vFirstName;
    this.vLastName = vLastName;
    this.vOrderNumber = vOrderNumber;
  }

  @NonNull
  public static ViewItemAccountContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; passing a component directly is the deprecated path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAccountContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemAccountContactUsBinding>inflateInternal(inflater, R.layout.view_item_account_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAccountContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree: no parent is given and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAccountContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemAccountContactUsBinding>inflateInternal(inflater, R.layout.view_item_account_contact_us, null, false, component);
  }

  public static ViewItemAccountContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAccountContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which must be the root of this layout for the cast to hold.
    return (ViewItemAccountContactUsBinding)bind(component, view, R.layout.view_item_account_contact_us);
  }
}
