/*
 * Gives typed access to the nineteen views of the fragment_edmlanding layout. These include five
 * EditText inputs, two Buttons, two LinearLayouts, seven TextViews, a checkbox, a ScrollView and a
 * ChatMessageView. The inflate methods create the tree from that resource, and the bind methods
 * wrap one that is already inflated. Overloads without a component forward to the deprecated ones
 * with DataBindingUtil's default component. The concrete subclass assigns every field once in its
 * constructor, so each reference stays fixed for the life of the binding.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

import me.himanshusoni.chatmessageview.ChatMessageView;

public abstract class FragmentEdmlandingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShop;

  @NonNull
  public final Button button;

  /**
   * A ChatMessageView from an outside library, held here like any platform view.
   */
  @NonNull
  public final ChatMessageView cvPasswordReq;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordMsg;

  @NonNull
  public final EditText repassword;

  @NonNull
  public final TextView repasswordMsg;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is the AppCompat checkbox type rather than the platform CheckBox.
   */
  @NonNull
  public final AppCompatCheckBox subscribeCheckbox;

  @NonNull
  public final TextView tvPwErrorChar;

  @NonNull
  public final TextView tvPwErrorLength;

  @NonNull
  public final TextView tvPwErrorLetter;

  @NonNull
  public final TextView tvViewTnc;

  @NonNull
  public final TextView txtEarnPointEDMLanding;

  /**
   * Parameters follow the alphabetical order of the field names, from btnShop to
   * txtEarnPointEDMLanding, not the order of the views in the layout. The subclass supplies each
   * one from its matching slot.
   */
  protected FragmentEdmlandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShop, Button button, ChatMessageView cvPasswordReq, EditText email,
      EditText firstName, EditText lastName, LinearLayout llRegister, LinearLayout llShop,
      EditText password, TextView passwordMsg, EditText repassword, TextView repasswordMsg,
      ScrollView scrollView, AppCompatCheckBox subscribeCheckbox, TextView tvPwErrorChar,
      TextView tvPwErrorLength, TextView tvPwErrorLetter, TextView tvViewTnc,
      TextView txtEarnPointEDMLanding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShop = btnShop;
    this.button = button;
    this.cvPasswordReq = cvPasswordReq;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.llRegister = llRegister;
    this.llShop = llShop;
    this.password = password;
    this.passwordMsg = passwordMsg;
    this.repassword = repassword;
    this.repasswordMsg = repasswordMsg;
    this.scrollView = scrollView;
    this.subscribeCheckbox = subscribeCheckbox;
    this.tvPwErrorChar = tvPwErrorChar;
    this.tvPwErrorLength = tvPwErrorLength;
    this.tvPwErrorLetter = tvPwErrorLetter;
    this.tvViewTnc = tvViewTnc;
    this.txtEarnPointEDMLanding = txtEarnPointEDMLanding;
  }

  @NonNull
  public static FragmentEdmlandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEdmlandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only lends layout parameters, and the returned tree
    // is not added to it.
    return ViewDataBinding.<FragmentEdmlandingBinding>inflateInternal(inflater, R.layout.fragment_edmlanding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEdmlandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEdmlandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentEdmlandingBinding>inflateInternal(inflater, R.layout.fragment_edmlanding, null, false, component);
  }

  public static FragmentEdmlandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEdmlandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_edmlanding tree; a tree from another layout does
    // not fit this cast.
    return (FragmentEdmlandingBinding)bind(component, view, R.layout.fragment_edmlanding);
  }
}
