/*
 * Declares the typed binding for fragment_profile, exposing twenty-two views as final fields: five
 * Buttons, an ImageView, four LinearLayouts, the ScrollView root, five Spinners and six
 * ProfileEditText inputs. The constructor copies each view it receives into the matching field, so
 * every field is set exactly once and never reassigned. Callers get an instance from inflate,
 * which builds the tree and binding together, or from bind on a view already inflated from
 * fragment_profile. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent as the
 * component.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.ProfileEditText;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAvatar;

  @NonNull
  public final Button btnEditBillingAddress;

  @NonNull
  public final Button btnEditPassword;

  @NonNull
  public final Button btnEditShippingAddress;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LinearLayout layoutNewsletter;

  @NonNull
  public final LinearLayout layoutPasswordEdit;

  @NonNull
  public final LinearLayout layoutPasswordHidden;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Holds the layout's root view. The subclass passes mapped slot 0 here, so this is the same
   * object as the binding's root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerBirthDay;

  @NonNull
  public final Spinner spinnerBirthMonth;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerLocation;

  @NonNull
  public final Spinner spinnerMobile;

  @NonNull
  public final ProfileEditText txtFirstname;

  @NonNull
  public final ProfileEditText txtMobile;

  @NonNull
  public final ProfileEditText txtNickname;

  @NonNull
  public final ProfileEditText txtPasswordConfirm;

  @NonNull
  public final ProfileEditText txtPasswordNew;

  @NonNull
  public final ProfileEditText txtSurname;

  /**
   * The long parameter list is in alphabetical name order. Several parameters share a type, so
   * swapping two of the same type, for example two Spinners, still compiles but binds the wrong
   * view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAvatar, Button btnEditBillingAddress, Button btnEditPassword,
      Button btnEditShippingAddress, Button btnSave, ImageView imgAvatar,
      LinearLayout layoutNewsletter, LinearLayout layoutPasswordEdit,
      LinearLayout layoutPasswordHidden, LinearLayout layoutRoot, ScrollView scrollView,
      Spinner spinnerBirthDay, Spinner spinnerBirthMonth, Spinner spinnerGender,
      Spinner spinnerLocation, Spinner spinnerMobile, ProfileEditText txtFirstname,
      ProfileEditText txtMobile, ProfileEditText txtNickname, ProfileEditText txtPasswordConfirm,
      ProfileEditText txtPasswordNew, ProfileEditText txtSurname) {
    // The count passed up is the number of observable fields the parent tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAvatar = btnAvatar;
    this.btnEditBillingAddress = btnEditBillingAddress;
    this.btnEditPassword = btnEditPassword;
    this.btnEditShippingAddress = btnEditShippingAddress;
    this.btnSave = btnSave;
    this.imgAvatar = imgAvatar;
    this.layoutNewsletter = layoutNewsletter;
    this.layoutPasswordEdit = layoutPasswordEdit;
    this.layoutPasswordHidden = layoutPasswordHidden;
    this.layoutRoot = layoutRoot;
    this.scrollView = scrollView;
    this.spinnerBirthDay = spinnerBirthDay;
    this.spinnerBirthMonth = spinnerBirthMonth;
    this.spinnerGender = spinnerGender;
    this.spinnerLocation = spinnerLocation;
    this.spinnerMobile = spinnerMobile;
    this.txtFirstname = txtFirstname;
    this.txtMobile = txtMobile;
    this.txtNickname = txtNickname;
    this.txtPasswordConfirm = txtPasswordConfirm;
    this.txtPasswordNew = txtPasswordNew;
    this.txtSurname = txtSurname;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload carries the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root ScrollView is created without parent layout params and is
    // not attached.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_profile, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_profile; a view from another layout does not
    // satisfy it.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
