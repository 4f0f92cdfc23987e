/*
 * Helpers for checkout addresses: string keys for address fields, integer mode and result codes,
 * and functions that turn a CheckoutAddressSimple into display text. getNewId picks the next
 * numeric ID for an address list. getDisplayAddress builds an HTML block from the name, company,
 * address lines, region and one phone number, while getContact builds a plain-text list of phone
 * and fax numbers. getAddressType maps a billing flag to the address type values in Constants.
 */
package com.jaldeFen.android.util;

import android.content.Context;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.checkout.CheckoutAddressListItem;
import com.jaldeFen.android.items.checkout.CheckoutAddressSimple;

import java.util.ArrayList;

public class AddressUtil {

    public static final String REQUIRED_SYMBOL = "*";
    private static final String DEFAULT_ADDRESS_ID = "10000000";
    public static final String MAPPER_ADDRESS1 = "address1";
    public static final String MAPPER_ADDRESS2 = "address2";
    public static final String MAPPER_ADDRESS3 = "address3";
    public static final String MAPPER_ADDRESS = "address";
    /**
     * Holds the three address-line keys in line order, for code that walks them as a group.
     */
    public static final String[] MAPPER_ADDRESS_1_TO_3 = {MAPPER_ADDRESS1, MAPPER_ADDRESS2, MAPPER_ADDRESS3};
    public static final String MAPPER_POBOX = "pobox";
    public static final String MAPPER_FIRSTNAME = "firstname";
    public static final String MAPPER_LASTNAME = "lastname";
    public static final String MAPPER_TEL = "tel";
    public static final String MAPPER_MOBILE = "mobile";
    public static final String MAPPER_POSTCODE = "postcode";
    public static final String MAPPER_FAX = "fax";
    public static final String MAPPER_COMPANY = "company";
    public static final String MAPPER_TOWN = "town";
    public static final String MAPPER_CITY = "city";
    public static final String MAPPER_STATE = "state";
    public static final String MAPPER_COUNTRY = "country";
    public static final String MAPPER_OWNPOBOX = "ownpobox";
    public static final String MAPPER_UNKNOWN = "_unknown_";

    public static final int MODE_ADD_ADDRESS = 0;
    public static final int MODE_EDIT_ADDRESS = 1;

    /**
     * Result codes run from 0 to 7 and then 9, with 8 unassigned, so a new code must not reuse any
     * listed value.
     */
    public static final int CODE_ADD_ADDRESS = 0;
    public static final int CODE_UPDATED_ADDRESS = 1;
    public static final int CODE_DB_CONNECTION_ERROR = 2;
    public static final int CODE_ACTION_CANNOT_EMPTY = 3;
    public static final int CODE_DATA_FORMAT_ERROR = 4;
    public static final int CODE_DELETE_ADDRESS = 5;
    public static final int CODE_SET_DEFAULT_SHIPPING_ADDRESS = 6;
    public static final int CODE_SET_DEFAULT_BILLING_ADDRESS = 7;
    public static final int CODE_INVALID_DELETE_ADDRESS = 9;

    /**
     * Returns one more than the largest numeric AddId in the list, or DEFAULT_ADDRESS_ID when the
     * list is null or empty, holds only null IDs, or has no ID above zero. Example: IDs "10000000"
     * and "10000005" give "10000006", while IDs "0" and "-3" give "10000000". A non-numeric AddId
     * makes Long.valueOf throw NumberFormatException.
     */
    public static String getNewId(ArrayList<CheckoutAddressListItem> addressList) {
        long maxId = 0;
        if (addressList != null) {
            for (CheckoutAddressListItem address : addressList) {
                if (address.AddId != null) {
                    long id = Long.valueOf(address.AddId);
                    if (id > maxId) {
                        maxId = id;
                    }
                }
            }
        }

        if (maxId > 0) {
            maxId++;
        } else {
            return DEFAULT_ADDRESS_ID;
        }

        return String.valueOf(maxId);
    }

    /**
     * Joins first and last name with a single plain space, unlike getDisplayAddress, which uses
     * "&nbsp;".
     */
    public static String getName(Context context, CheckoutAddressSimple address) {
        return StringUtil.getNonNull(address.FirstName) + " " + StringUtil.getNonNull(address.LastName);
    }

    /**
     * A non-empty secondAddress wins outright and is returned unchanged. Otherwise this builds
     * HTML: the name, then each non-empty field on its own line in the order company, three
     * address lines, town, city, state, country, then a blank line, a bold label and one phone
     * number. Mobile takes priority, so Tel appears only when Mobile is empty, and Fax is never
     * shown. Example: Ann Lee, Addr1 "1 Road", Country "X", Mobile "123" gives "Ann&nbsp;Lee<br/>1
     * Road<br/>X<br/><br/><b>label</b><br/>123".
     */
    public static String getDisplayAddress(Context context, CheckoutAddressSimple address, String secondAddress) {
        if (secondAddress != null && !secondAddress.isEmpty()) return secondAddress;

        // The name part always contains "&nbsp;", so dAddress is never empty from here on. Every
        // later part is therefore preceded by "<br/>".
        String dAddress = StringUtil.getNonNull(address.FirstName) + "&nbsp;" + StringUtil.getNonNull(address.LastName);
        if (StringUtil.isNotEmpty(address.Company)) {
            dAddress += (dAddress.isEmpty() ? "" : "<br/>") + address.Company;
        }
        if (StringUtil.isNotEmpty(address.Addr1)) {
            dAddress += (dAddress.isEmpty() ? "" : "<br/>") + address.Addr1;
        }
        if (StringUtil.isNotEmpty(address.Addr2)) {
            dAddress += (dAddress.isEmpty() ? "" : "<br/>") + address.Addr2;
        }
        if (StringUtil.isNotEmpty(address.Addr3)) {
            dAddress += (dAddress.isEmpty() ? "" : "<br/>") + address.Addr3;
        }
        if (StringUtil.isNotEmpty(address.Town)) {
            dAddress += (dAddress.isEmpty() ? "" : "<br/>") + address.Town;
        }
        if (StringUtil.isNotEmpty(address.City)) {
            dAddress += (dAddress.isEmpty() ? "" : "<br/>") + address.City;
        }
        if (StringUtil.isNotEmpty(address.State)) {
            dAddress += (dAddress.isEmpty() ? "" : "<br/>") + address.State;
        }
        if (StringUtil.isNotEmpty(address.Country)) {
            dAddress += (dAddress.isEmpty() ? "" : "<br/>") + address.Country;
        }
        if (StringUtil.isNotEmpty(address.Mobile)) {
            dAddress += (dAddress.isEmpty() ? "" : "<br/><br/><b>" + context.getString(R.string.arr644) + "</b><br/>") + address.Mobile;
        } else if (StringUtil.isNotEmpty(address.Tel)) {
            dAddress += (dAddress.isEmpty() ? "" : "<br/><br/><b>" + context.getString(R.string.tel) + "</b><br/>") + address.Tel;
        }

        return dAddress;
    }

    /**
     * Builds plain text with a fixed English label line before each value, in the order Mobile,
     * Tel, Fax, skipping empty ones. Example: Tel "123" and Fax "456" give "Tel\n123\nFax\n456",
     * and all three empty give an empty string.
     */
    public static String getContact(Context context, CheckoutAddressSimple address) {
        String contact = "";
        if (StringUtil.isNotEmpty(address.Mobile)) {
            contact += "Mobile";
            contact += "\n" + address.Mobile;
        }
        if (StringUtil.isNotEmpty(address.Tel)) {
            // The newline goes in only when an earlier entry exists, so the text never starts with
            // a blank line.
            contact += (contact.isEmpty() ? "" : "\n") + "Tel";
            contact += "\n" + address.Tel;
        }
        if (StringUtil.isNotEmpty(address.Fax)) {
            contact += (contact.isEmpty() ? "" : "\n") + "Fax";
            contact += "\n" + address.Fax;
        }

        return contact;
    }

    /**
     * True maps to ADDRESS_TYPE_BILLING (1) and false to ADDRESS_TYPE_SHIPPING (2).
     */
    public static int getAddressType(boolean isBilling) {
        return isBilling ? Constants.ADDRESS_TYPE_BILLING : Constants.ADDRESS_TYPE_SHIPPING;
    }
}
