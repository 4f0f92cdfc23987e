/*
 * Declares the typed binding for viewholder_address_book_item, an address row with a selection
 * CheckBox, an edit icon, a name TextView and a divider. Two bindable values drive it: mData, the
 * DeliveryAddress shown, and mIsNeedSelectBtn, which decides whether the CheckBox is visible. Both
 * are written through abstract setters, so the implementation can mark its dirty bits. The inflate
 * and bind factories all resolve to the same layout id.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.DeliveryAddress;

public abstract class ViewholderAddressBookItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbItemCheck;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivider;

  @Bindable
  protected DeliveryAddress mData;

  @Bindable
  protected boolean mIsNeedSelectBtn;

  protected ViewholderAddressBookItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbItemCheck, ImageView ivEdit, TextView tvName,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItemCheck = cbItemCheck;
    this.ivEdit = ivEdit;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  /**
   * A null address is accepted and clears the name, address and mobile texts and unchecks the box.
   */
  public abstract void setData(@Nullable DeliveryAddress data);

  @Nullable
  public DeliveryAddress getData() {
    return mData;
  }

  /**
   * Abstract so that setting the flag also sets its dirty bit; writing the field directly would
   * not update the CheckBox.
   */
  public abstract void setIsNeedSelectBtn(boolean isNeedSelectBtn);

  public boolean getIsNeedSelectBtn() {
    return mIsNeedSelectBtn;
  }

  @NonNull
  public static ViewholderAddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderAddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderAddressBookItemBinding>inflateInternal(inflater, R.layout.viewholder_address_book_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderAddressBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderAddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied until the caller adds the
    // view.
    return ViewDataBinding.<ViewholderAddressBookItemBinding>inflateInternal(inflater, R.layout.viewholder_address_book_item, null, false, component);
  }

  public static ViewholderAddressBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderAddressBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from viewholder_address_book_item.
    return (ViewholderAddressBookItemBinding)bind(component, view, R.layout.viewholder_address_book_item);
  }
}
