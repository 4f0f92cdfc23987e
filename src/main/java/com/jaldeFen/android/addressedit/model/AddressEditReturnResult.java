/*
 * Carries an edited address back from the edit screen, together with its mode and an address type.
 * The type is derived once in the constructor from the billing flag through
 * AddressUtil.getAddressType, so readers get an int instead of the boolean.
 */
package com.jaldeFen.android.addressedit.model;

import com.jaldeFen.android.items.checkout.CheckoutAddressListItem;
import com.jaldeFen.android.util.AddressUtil;

public class AddressEditReturnResult {

    public AddressEditReturnResult(CheckoutAddressListItem address, int mode, boolean isBillAddr) {
        this.address = address;
        this.mode = mode;
        addrType = AddressUtil.getAddressType(isBillAddr);
    }

    private CheckoutAddressListItem address;

    private int mode;

    private int addrType;

    public CheckoutAddressListItem getAddress() {
        return address;
    }

    public int getAddrType() {
        return addrType;
    }

    public int getMode() {
        return mode;
    }
}
