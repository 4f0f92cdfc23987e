/*
 * Bundles the three responses needed to start address editing: the per-country address
 * customisation, the phone prefix data and the checkout data. The fields are public, are set only
 * by the constructor, and are not checked for null.
 */
package com.jaldeFen.android.addressedit.model;

import com.jaldeFen.android.items.checkout.CheckoutDataResponse;
import com.jaldeFen.android.modules.webservice.responses.CustomizeAddressResponse;
import com.jaldeFen.android.modules.webservice.responses.PhonePrefixResponse;

public class AddressEditInitData {

    public CustomizeAddressResponse customAddr;

    public PhonePrefixResponse phonePrefix;

    public CheckoutDataResponse checkoutData;

    public AddressEditInitData(CustomizeAddressResponse customAddr, PhonePrefixResponse phonePrefix, CheckoutDataResponse checkoutData) {
        this.customAddr = customAddr;
        this.phonePrefix = phonePrefix;
        this.checkoutData = checkoutData;
    }
}
