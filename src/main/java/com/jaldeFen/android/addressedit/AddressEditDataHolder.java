/*
 * Holds the address being edited, together with the edit mode and a save flag, and builds the
 * result returned when editing ends. init must run first: it sets the billing flag, original
 * address id, new id and default country on the wrapped AddressEditData. makeReturnResult later
 * reads the mode that init stores. initAddress can then preload a town from an existing address.
 */
package com.jaldeFen.android.addressedit;

import android.content.Context;

import com.jaldeFen.android.addressedit.model.AddressEditReturnResult;
import com.jaldeFen.android.addressedit.model.AddressEditValidateStatus;
import com.jaldeFen.android.items.checkout.CheckoutAddressListItem;
import com.jaldeFen.android.util.StringUtil;

import java.util.Collection;

public class AddressEditDataHolder {

  private AddressEditData data;
  private int mode;
  private String TAG = AddressEditDataHolder.class.getSimpleName();

  private boolean canSave = true;

  public AddressEditDataHolder() {
    data = new AddressEditData();
  }

  public AddressEditData getData() {
    return data;
  }

  /**
   * userId becomes the new id; when it is null a fixed fallback id is stored instead, so getNewId
   * is non-null after init.
   */
  public void init(int addressType, int mode, String userId, String defaultCountryCode, String originalAddressId) {
    // address type 1 is the billing address
    data.setBillAddr(addressType == 1);
    this.mode = mode;
    data.setOriginalAddressId(originalAddressId);
    data.setNewId(userId);
    if (data.getNewId() == null) {
      data.setNewId("10000000");
    }
    data.setDefaultCountry(defaultCountryCode);
  }

  public void initAddress(CheckoutAddressListItem originalAddress) {
    if (originalAddress == null) return;

    // Only an address whose country equals China, ignoring case, and whose Town is non-empty
    // preloads town and postcode; any other address leaves the data unchanged.
    if ("China".equalsIgnoreCase(originalAddress.Addr.Country)
            && StringUtil.isNotEmpty(originalAddress.Addr.Town)) {
      data.setSelectedTown(originalAddress.Addr.Town, originalAddress.Addr.Postcode);
    }
  }

  public boolean isCanSave() {
    return canSave;
  }

  public void setCanSave(boolean canSave) {
    this.canSave = canSave;
  }

  public AddressEditReturnResult makeReturnResult(Context context, String errorMessage) {
    return new AddressEditReturnResult(data.toAddress(context, errorMessage), mode, data.isBillAddr());
  }

  public boolean isBillAddr() {
    return data.isBillAddr();
  }

  public int getMode() {
    return mode;
  }

  /**
   * Returns true for an empty collection and false at the first invalid status.
   */
  public boolean isAllStateValid(Collection<AddressEditValidateStatus> list) {
    for (AddressEditValidateStatus status : list) {
      if (!status.isValid()) return false;
    }
    return true;
  }
}
