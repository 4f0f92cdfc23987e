/*
 * Holds one checkout address as flat string fields and converts it between form input, server
 * address records, address-book entries and the address sent in the checkout request. The three
 * static make overloads each build a fresh instance: one from a map of edited field values that
 * keeps the identity fields of an earlier address, one from a server CheckoutAddress, and one from
 * an AddressBookAddress. convertToBodyAddress goes the other way and produces the request address.
 */
package com.jaldeFen.android.items.checkout;

import com.jaldeFen.android.items.addressbook.AddressBookAddress;
import com.jaldeFen.android.util.StringUtil;
import com.jaldeFen.android.util.Util;

import java.io.Serializable;
import java.util.HashMap;

public class CheckoutAddressSimple implements Serializable {

    public String AddrId;
    public Boolean IsDefault;
    public Boolean IsEnable;
    public Long Type;
    public String AddrNickname;

    public String Country;
    public String FirstName;
    public String LastName;
    public String Mobile;
    public String Postcode;
    public String State;
    public String Tel;
    public String Town;
    public String Company;
    public String Addr1;
    public String Addr2;
    public String Addr3;
    public String City;
    public String Fax;

    /**
     * A null IsDefault counts as false, so callers never unbox a null.
     */
    public boolean isDefault() {
        return IsDefault != null && IsDefault;
    }

    /**
     * A null IsEnable counts as false here, even though the map-based make sets it to true when it
     * has no old address.
     */
    public boolean isEnable() { return IsEnable != null && IsEnable; }

    /**
     * Builds the address from edited form values while keeping AddrId from id and the default
     * flag, enable flag, type and nickname from oldAddr. When oldAddr is null these fall back to
     * false, true, null and null.
     */
    public static CheckoutAddressSimple make(String id, CheckoutAddressSimple oldAddr, HashMap<String, String> map) {
        CheckoutAddressSimple newAddr = new CheckoutAddressSimple();
        newAddr.AddrId = id;
        newAddr.IsDefault = oldAddr != null ? oldAddr.IsDefault : false;
        // If oldAddr exists but its IsEnable is null, the copy stays null and isEnable() reports
        // false.
        newAddr.IsEnable = oldAddr != null ? oldAddr.IsEnable : true; // by default it should be true
        newAddr.Type = oldAddr != null ? oldAddr.Type : null;
        newAddr.AddrNickname = oldAddr != null ? oldAddr.AddrNickname : null;

        // The map keys are the same lowercase categories that BodyAddress.setValue accepts, such
        // as "address1" for Addr1. "fax" is the only key here that setValue has no case for.
        newAddr.Country = Util.getNonNullFromMap(map, "country");
        newAddr.FirstName = Util.getNonNullFromMap(map, "firstname");
        newAddr.LastName = Util.getNonNullFromMap(map, "lastname");
        newAddr.Mobile = Util.getNonNullFromMap(map, "mobile");
        newAddr.Postcode = Util.getNonNullFromMap(map, "postcode");
        newAddr.State = Util.getNonNullFromMap(map, "state");
        newAddr.Tel = Util.getNonNullFromMap(map, "tel");
        newAddr.Town = Util.getNonNullFromMap(map, "town");
        newAddr.Company = Util.getNonNullFromMap(map, "company");
        newAddr.Addr1 = Util.getNonNullFromMap(map, "address1");
        newAddr.Addr2 = Util.getNonNullFromMap(map, "address2");
        newAddr.Addr3 = Util.getNonNullFromMap(map, "address3");
        newAddr.City = Util.getNonNullFromMap(map, "city");
        newAddr.Fax = Util.getNonNullFromMap(map, "fax");
        return newAddr;
    }

    /**
     * Builds the address from a server address record, taking each field's Value and leaving a
     * field null when its wrapper is missing. With a null addr the id becomes a fixed string, the
     * nickname becomes empty and every address field stays null. IsEnable is always true and Type
     * is always 0.
     */
    public static CheckoutAddressSimple make(CheckoutAddress addr, boolean isDefault) {
        CheckoutAddressSimple newAddr = new CheckoutAddressSimple();

        newAddr.AddrId = addr != null ? addr.AddrId : "10000000";
        newAddr.IsDefault = isDefault;
        newAddr.IsEnable = true;
        newAddr.Type = 0L;
        newAddr.AddrNickname = addr != null ? addr.AccAddressName.Value : "";

        newAddr.Country = (addr != null && addr.Country != null) ? addr.Country.Value : null;
        newAddr.FirstName = (addr != null && addr.FirstName != null) ? addr.FirstName.Value : null;
        newAddr.LastName = (addr != null && addr.LastName != null) ? addr.LastName.Value : null;
        newAddr.Mobile = (addr != null && addr.Mobile != null) ? addr.Mobile.Value : null;
        newAddr.Postcode = (addr != null && addr.Postcode != null) ? addr.Postcode.Value : null;
        newAddr.State = (addr != null && addr.State != null) ? addr.State.Value : null;
        newAddr.Tel = (addr != null && addr.Tel != null) ? addr.Tel.Value : null;
        newAddr.Town = (addr != null && addr.Town != null) ? addr.Town.Value : null;
        newAddr.Company = (addr != null && addr.Company != null) ? addr.Company.Value : null;
        newAddr.Addr1 = (addr != null && addr.Addr1 != null) ? addr.Addr1.Value : null;
        newAddr.Addr2 = (addr != null && addr.Addr2 != null) ? addr.Addr2.Value : null;
        newAddr.Addr3 = (addr != null && addr.Addr3 != null) ? addr.Addr3.Value : null;
        newAddr.City = (addr != null && addr.City != null) ? addr.City.Value : null;
        newAddr.Fax = (addr != null && addr.Fax != null) ? addr.Fax.Value : null;

        return newAddr;
    }

    /**
     * Converts an address-book entry, so addr and addr.isDefault must be non-null or a
     * NullPointerException follows. The default flag is a case-insensitive match on "True": "TRUE"
     * gives true and "1" gives false.
     */
    public static CheckoutAddressSimple make(AddressBookAddress addr, int addrType) {
        CheckoutAddressSimple newAddr = new CheckoutAddressSimple();

        newAddr.AddrId = addr.AddressID;
        newAddr.IsDefault = addr.isDefault.equalsIgnoreCase("True");
        newAddr.IsEnable = true;
        newAddr.Type = (long) addrType;
        newAddr.AddrNickname = StringUtil.getNonNull(addr.AddressNickName);

        newAddr.Country = StringUtil.getNonNull(addr.Country);
        newAddr.FirstName = StringUtil.getNonNull(addr.Firstname);
        newAddr.LastName = StringUtil.getNonNull(addr.Lastname);
        newAddr.Mobile = StringUtil.getNonNull(addr.Mobile);
        newAddr.Postcode = StringUtil.getNonNull(addr.Postcode);
        newAddr.State = StringUtil.getNonNull(addr.State);
        newAddr.Tel = StringUtil.getNonNull(addr.Tel);
        newAddr.Town = StringUtil.getNonNull(addr.Addr3);
        newAddr.Company = StringUtil.getNonNull(addr.Company);
        newAddr.Addr1 = StringUtil.getNonNull(addr.Addr1);
        newAddr.Addr2 = StringUtil.getNonNull(addr.Addr2);
        newAddr.Addr3 = StringUtil.getNonNull(addr.Addr3);
        newAddr.City = StringUtil.getNonNull(addr.City);
        newAddr.Fax = StringUtil.getNonNull(addr.Fax);

        return newAddr;
    }

    /**
     * The caller supplies the address type because this object's Type field is not copied. The
     * result's isDefault stays null, so its isDefault() returns false.
     */
    public CheckoutPostBody.BodyAddress convertToBodyAddress(int addrType) {
        CheckoutPostBody.BodyAddress bodyAddress = new CheckoutPostBody.BodyAddress();

        bodyAddress.addrType = addrType;
        bodyAddress.AddressID = AddrId;
        bodyAddress.Country = Country;
        bodyAddress.FirstName = FirstName;
        bodyAddress.LastName = LastName;
        bodyAddress.Mobile = Mobile;
        bodyAddress.Postcode = Postcode;
        bodyAddress.State = State;
        bodyAddress.Tel = Tel;
        bodyAddress.Town = Town;
        bodyAddress.Company = Company;
        bodyAddress.Addr1 = Addr1;
        bodyAddress.Addr2 = Addr2;
        bodyAddress.Addr3 = Addr3;
        bodyAddress.City = City;
        bodyAddress.Fax = Fax;

        // Passes the eight core fields through StringUtil.getNonNull before the address is posted.
        // Mobile, Tel, Company, Addr2, Addr3 and Fax go out unchanged.
        bodyAddress.makeSureForPost();

        return bodyAddress;
    }

}
