/*
 * Pairs an address list item with an int address type for editing; both are fixed at construction
 * and only read through getters.
 */
package com.jaldeFen.android.addresslist.model;

import com.jaldeFen.android.items.checkout.CheckoutAddressListItem;

public class AddressListDataForEdit {

    private CheckoutAddressListItem address;
    private int addressType;

    public AddressListDataForEdit(CheckoutAddressListItem address, int addressType) {
        this.address = address;
        this.addressType = addressType;
    }

    public CheckoutAddressListItem getAddress() {
        return address;
    }

    public int getAddressType() {
        return addressType;
    }
}
