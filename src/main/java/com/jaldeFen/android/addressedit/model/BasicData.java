/*
 * Picks the stored address and the field constraint set used when editing a billing or shipping
 * address. It also works out which country name those choices depend on.
 */
package com.jaldeFen.android.addressedit.model;

import com.jaldeFen.android.items.checkout.CheckoutAddress;
import com.jaldeFen.android.items.checkout.CheckoutAddressResponse;
import com.jaldeFen.android.modules.webservice.responses.CustomizeAddressItem;
import com.jaldeFen.android.modules.webservice.responses.CustomizeAddressResponse;

public class BasicData {
    public CheckoutAddress addr;

    public CustomizeAddressItem defaultConstraint;

    public CustomizeAddressItem constraint;

    public String countryName;

    public static BasicData get(boolean isBillAddr, CheckoutAddressResponse checkoutData, CustomizeAddressResponse customAddr) {
        BasicData d = new BasicData();
        if (isBillAddr) {
            d.addr = checkoutData.BillAddr;
        } else {
            d.addr = checkoutData.ShipAddr;
        }

        // When the chosen address, its Country or Country.Value is null, the country falls back to
        // the first name of customAddr's first country. For example, a shipping edit with ShipAddr
        // null takes that first country.
        if (d.addr != null && d.addr.Country != null && d.addr.Country.Value != null) {
            d.countryName = d.addr.Country.Value;
        } else {
            d.countryName = customAddr.getFirstCountry().name.get(0);
        }

        d.defaultConstraint = customAddr.getDefault();
        // A country with no matching entry uses the default constraint instead. As a result,
        // constraint is non-null whenever getDefault() returns non-null.
        d.constraint = customAddr.getCountryByName(d.countryName);
        if (d.constraint == null) {
            d.constraint = d.defaultConstraint;
        }
        return d;
    }
}
