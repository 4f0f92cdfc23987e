/*
 * Bundles the shipping and billing addresses, their error flags, the saved account address list,
 * and flags for blank addresses, email errors and ID card errors.
 */
package com.jaldeFen.android.items.checkout;

import java.io.Serializable;
import java.util.ArrayList;

public class CheckoutAddressResponse implements Serializable {
    public boolean isAllAddrBlank;
    public boolean isEmailError;
    public boolean isIDCardError;
    public CheckoutAddress ShipAddr;
    public CheckoutAddress BillAddr;
    public ArrayList<CheckoutAddressListItem> AccAddressList;

    public CheckoutAddressError ShipAddrError;
    public CheckoutAddressError BillAddrError;

}
