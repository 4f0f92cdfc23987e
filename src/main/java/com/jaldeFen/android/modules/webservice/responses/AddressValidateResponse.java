/*
 * Wraps a single CheckoutAddressResponse in a public field named Addresses.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.checkout.CheckoutAddressResponse;

public class AddressValidateResponse {
    public CheckoutAddressResponse Addresses;
}
