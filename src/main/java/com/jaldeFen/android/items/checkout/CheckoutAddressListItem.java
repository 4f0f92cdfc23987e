/*
 * Wraps a CheckoutAddressSimple with an ID, nickname, selection flag and display text. An item is
 * built from an address-book entry, from an existing item plus edited values, or from a full
 * CheckoutAddress. It can then be turned into a body address for posting, or into a string map
 * keyed by lowercase field names.
 */
package com.jaldeFen.android.items.checkout;

import android.content.Context;
import android.text.TextUtils;

import com.jaldeFen.android.items.addressbook.AddressBookAddress;
import com.jaldeFen.android.util.AddressUtil;
import com.jaldeFen.android.util.StringUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CheckoutAddressListItem implements Serializable {
    public CheckoutAddressSimple Addr;
    public String AddId;
    public String AddrNickname;
    public Boolean isSelected;
    public String DisplayAddr;

    /**
     * A null isSelected counts as not selected.
     */
    public boolean isSelected(){
        return isSelected != null && isSelected.booleanValue();
    }

    /**
     * The source's isDefault must be non-null, and only the exact text True selects the item; a
     * lowercase true does not.
     */
    public static CheckoutAddressListItem make(AddressBookAddress source, int addrType){
        CheckoutAddressListItem ret = new CheckoutAddressListItem();
        ret.AddId = source.AddressID;
        ret.AddrNickname = source.AddressNickName;
        ret.isSelected = (source.isDefault.equals("True"));
        ret.Addr = CheckoutAddressSimple.make(source, addrType);
        ret.DisplayAddr = source.Address;
        return ret;
    }

    /**
     * With no source, the ID comes from defaultId, the nickname is empty and the item is
     * unselected. CheckoutAddressSimple.make combines newValues with the source address, and the
     * display text is built from the result using returnPage.
     */
    public static CheckoutAddressListItem make(Context context,
                                               CheckoutAddressListItem source,
                                               HashMap<String, String> newValues,
                                               String defaultId,
                                               String returnPage){
        CheckoutAddressListItem ret = new CheckoutAddressListItem();
        ret.AddId = (source != null) ? source.AddId: defaultId;
        ret.AddrNickname = (source != null)? source.AddrNickname: "";
        ret.isSelected = (source != null && source.isSelected());
        ret.Addr = CheckoutAddressSimple.make(ret.AddId, (source != null)? source.Addr: null, newValues);
        ret.DisplayAddr = AddressUtil.getDisplayAddress(context, ret.Addr, returnPage);
        return ret;
    }


    /**
     * The caller decides selection. When a source is given, its AccAddressName must be non-null,
     * and isNull is passed on to CheckoutAddressSimple.make. The display text uses an empty return
     * page.
     */
    public static CheckoutAddressListItem make(Context context,
                                               CheckoutAddress source,
                                               boolean isSelected,
                                               boolean isNull,
                                               String defaultId){
        CheckoutAddressListItem ret = new CheckoutAddressListItem();
        ret.AddId = (source != null)? source.AddrId: defaultId;
        ret.AddrNickname = (source != null) ? source.AccAddressName.Value: "";
        ret.isSelected = isSelected;
        ret.Addr = CheckoutAddressSimple.make(source, isNull);
        ret.DisplayAddr = AddressUtil.getDisplayAddress(context, ret.Addr, "");
        return ret;
    }

    /**
     * False when there is no address or no country; otherwise the countries are compared ignoring
     * case.
     */
    public boolean isSameCountry(String pValue) {
        if( Addr != null && Addr.Country != null ){
            return Addr.Country.equalsIgnoreCase(pValue);
        } else {
            return false;
        }
    }

    /*
    create new domain object
     */
    public CheckoutPostBody.BodyAddress convertToBodyAddress(int addrType) {
        // Follows CheckoutAddress.convertToBodyAddress, but copies values straight from Addr,
        // which must be non-null; null values are not replaced with empty strings here.
        CheckoutPostBody.BodyAddress ret = new CheckoutPostBody.BodyAddress();

        ret.Country = Addr.Country;

        ret.FirstName = Addr.FirstName;
        ret.LastName = Addr.LastName;
        ret.Mobile = Addr.Mobile;
        ret.Postcode = Addr.Postcode;
        ret.State = Addr.State;
        ret.Tel = Addr.Tel;
        ret.Town = Addr.Town;

        ret.Company = Addr.Company;

        ret.Addr1 = Addr.Addr1;
        ret.Addr2 = Addr.Addr2;
        ret.Addr3 = Addr.Addr3;
        ret.City = Addr.City;

        ret.Fax = Addr.Fax;

        // An empty Town takes Addr3's value, as in CheckoutAddress.
        if (TextUtils.isEmpty(ret.Town)) {
            ret.Town = ret.Addr3;
        }

        ret.addrType = addrType;
        // The default flag comes from the wrapped address, and AddressID comes from this item's
        // AddId rather than Addr.AddrId.
        ret.isDefault = Addr.isDefault();
        ret.AddressID = AddId;

        ret.makeSureForPost();

        return ret;

    }

    /**
     * AddId is taken from Addr.AddrId and stored as is, possibly null, while each other value
     * passes through StringUtil.getNonNull. The keys are the lowercase field keys plus AddId and
     * addrNickname.
     */
    public Map<String, String> convertToAddressBookMap(int addrType) {
        Map<String, String> ret = new HashMap<>();
        ret.put("AddId", Addr.AddrId);
        ret.put("addrNickname", StringUtil.getNonNull(Addr.AddrNickname));

        ret.put("firstname", StringUtil.getNonNull(Addr.FirstName));
        ret.put("lastname", StringUtil.getNonNull(Addr.LastName));

        ret.put("address1", StringUtil.getNonNull(Addr.Addr1));
        ret.put("address2", StringUtil.getNonNull(Addr.Addr2));
        ret.put("address3", StringUtil.getNonNull(Addr.Addr3));

        ret.put("state", StringUtil.getNonNull(Addr.State));
        ret.put("city", StringUtil.getNonNull(Addr.City));
        ret.put("town", StringUtil.getNonNull(Addr.Town));

        ret.put("company", StringUtil.getNonNull(Addr.Company));
        ret.put("postcode", StringUtil.getNonNull(Addr.Postcode));
        ret.put("country", StringUtil.getNonNull(Addr.Country));

        ret.put("tel", StringUtil.getNonNull(Addr.Tel));
        ret.put("mobile", StringUtil.getNonNull(Addr.Mobile));
        ret.put("fax", StringUtil.getNonNull(Addr.Fax));

        return ret;
    }
}
