/*
 * Models a checkout address as a set of CheckoutAddressField entries plus an address ID and
 * display text, and converts it into the body address posted at checkout. getField looks up fields
 * by lowercase key, and convertToBodyAddress reads each field's Value through a null-safe helper,
 * except Country.
 */
package com.jaldeFen.android.items.checkout;

import android.text.TextUtils;

import java.io.Serializable;

public class CheckoutAddress implements Serializable {
    public CheckoutAddressField AccAddressName;

    public CheckoutAddressField FirstName;
    public CheckoutAddressField LastName;

    public CheckoutAddressField Company;

    public CheckoutAddressField Addr1;
    public CheckoutAddressField Addr2;
    public CheckoutAddressField Addr3;

    public CheckoutAddressField City;
    public CheckoutAddressField Town;

    public CheckoutAddressField Country;
    public CheckoutAddressField State;

    public CheckoutAddressField POBox;
    public CheckoutAddressField OwnPOBox;
    public CheckoutAddressField Postcode;

    public CheckoutAddressField Tel;
    public CheckoutAddressField Fax;
    public CheckoutAddressField Mobile;


    public String AddrId;
    public String DisplayAddr;

    public boolean isShowDisplayAddr;
    public boolean isShowFields;

    /**
     * Maps a lowercase, case-sensitive key to its field and returns null for an unknown key;
     * Country, Fax and AccAddressName have no key here, and a null key throws from the string
     * switch.
     */
    public CheckoutAddressField getField(String fe) {
        switch (fe) {
            case "pobox": return POBox;
            case "ownpobox": return OwnPOBox;
            case "firstname" : return FirstName;
            case "lastname" : return LastName;

            case "company" : return Company;

            case "address1" : return Addr1;
            case "address2" : return Addr2;
            case "address3" : return Addr3;
            case "city" : return City;
            case "town" : return Town;

            case "state" : return State;

            case "postcode" : return Postcode;

            case "tel" : return Tel;
            case "mobile" : return Mobile;
            default:
                break;
        }
        return null;
    }


    public CheckoutPostBody.BodyAddress convertToBodyAddress(int addrType) {
        CheckoutPostBody.BodyAddress ret = new CheckoutPostBody.BodyAddress();

        // Country is read directly rather than through getValue, so this method needs a non-null
        // Country field; its Value may still be null.
        ret.Country = Country.Value;

        ret.FirstName = getValue(FirstName);
        ret.LastName = getValue(LastName);
        ret.Mobile = getValue(Mobile);
        ret.Postcode = getValue(Postcode);
        ret.State = getValue(State);
        ret.Tel = getValue(Tel);
        ret.Town = getValue(Town);

        ret.Company = getValue(Company);

        ret.Addr1 = getValue(Addr1);
        ret.Addr2 = getValue(Addr2);
        ret.Addr3 = getValue(Addr3);
        ret.City = getValue(City);

        ret.Fax = getValue(Fax);

        // When Town is empty, Addr3 fills it; for example, Town "" with Addr3 "Block 5" posts Town
        // "Block 5".
        if (TextUtils.isEmpty(ret.Town)) {
            ret.Town = ret.Addr3;
        }

        ret.addrType = addrType;
        ret.isDefault = ret.isDefault();
        ret.AddressID = AddrId;

        // Runs only after every value, the type, the default flag and the ID are set, so it sees
        // the finished body.
        ret.makeSureForPost();

        return ret;

    }

    /**
     * Returns an empty string, never null, when the field or its Value is missing.
     */
    private String getValue(CheckoutAddressField pCheckoutAddressField) {
        String ret = "";
        if (pCheckoutAddressField != null && pCheckoutAddressField.Value != null) {
            ret = pCheckoutAddressField.Value;
        }
        return ret;
    }
}
