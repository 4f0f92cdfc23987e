/*
 * Exposes the views of an address list row as public final fields so that a list adapter can reach
 * them directly. The row has a radio button, several text lines, and a button row holding two
 * images. Static factories either inflate R.layout.item_address_list_item or bind a view that was
 * already inflated. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;

public abstract class ItemAddressListItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgDeleteAddress;

  @NonNull
  public final ImageView imgEditAddress;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressNickName;

  @NonNull
  public final TextView txtDefault;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTelContent;

  /**
   * Only stores the views it receives. The subclass passes them in this parameter order, so adding
   * or reordering a field must be done in both places.
   */
  protected ItemAddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDeleteAddress, ImageView imgEditAddress, LinearLayout layoutButton,
      RadioButton rb, TextView txtAddress, TextView txtAddressNickName, TextView txtDefault,
      TextView txtName, TextView txtTelContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeleteAddress = imgDeleteAddress;
    this.imgEditAddress = imgEditAddress;
    this.layoutButton = layoutButton;
    this.rb = rb;
    this.txtAddress = txtAddress;
    this.txtAddressNickName = txtAddressNickName;
    this.txtDefault = txtDefault;
    this.txtName = txtName;
    this.txtTelContent = txtTelContent;
  }

  @NonNull
  public static ItemAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. A list adapter usually passes false and
    // lets the list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressListItemBinding>inflateInternal(inflater, R.layout.item_address_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params that a parent would supply are not applied.
    return ViewDataBinding.<ItemAddressListItemBinding>inflateInternal(inflater, R.layout.item_address_list_item, null, false, component);
  }

  public static ItemAddressListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout is an ItemAddressListItemBinding.
    return (ItemAddressListItemBinding)bind(component, view, R.layout.item_address_list_item);
  }
}
