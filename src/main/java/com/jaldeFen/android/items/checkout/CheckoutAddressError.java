/*
 * Carries per-field validation flags for a checkout address plus server error messages, and turns
 * the set flags into lowercase field keys.
 */
package com.jaldeFen.android.items.checkout;

import com.jaldeFen.android.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckoutAddressError implements Serializable {
    public List<String> ErrorMsgs;

    public Boolean FirstName;
    public Boolean LastName;
    public Boolean Company;

    public Boolean Addr1;
    public Boolean Addr2;
    public Boolean Addr3;

    public Boolean City;
    public Boolean Town;

    public Boolean Country;
    public Boolean State;

    public Boolean Postcode;
    public Boolean AccAddressName;

    public Boolean Tel;
    public Boolean Fax;
    public Boolean Mobile;


    /**
     * Joins ErrorMsgs with line breaks between entries; a null list gives an empty string.
     */
    public String getCombinedErrorMsgs(){
        String ret = "";
        if( ErrorMsgs != null ){
            for(String pString:ErrorMsgs){
                if(!ret.isEmpty()){
                    ret += "\n";
                }
                ret += pString;
            }
        }
        return ret;
    }

    /**
     * An address is valid only when no field flag is set; the message list is not consulted.
     */
    public boolean isValidAddress() {
        return getErrorMapperIds().isEmpty();
    }

    /**
     * Each flag is read with a default of false, so a null flag counts as not set. Most keys are
     * also accepted by CheckoutAddress.getField, but country and fax are not. The AccAddressName
     * flag is never reported. Example: FirstName true and Tel null gives a list holding only
     * firstname.
     */
    public List<String> getErrorMapperIds() {
        List<String> ret = new ArrayList<>();
        if (Util.getNonNullBool(FirstName, false)) ret.add("firstname");
        if (Util.getNonNullBool(LastName, false)) ret.add("lastname");
        if ( Util.getNonNullBool( Company, false)) ret.add("company");

        if (Util.getNonNullBool(Addr1, false)) ret.add("address1");
        if (Util.getNonNullBool(Addr2, false)) ret.add("address2");
        if (Util.getNonNullBool(Addr3, false)) ret.add("address3");

        if (Util.getNonNullBool(Country, false)) ret.add("country");

        if (Util.getNonNullBool(City, false)) ret.add("city");
        if (Util.getNonNullBool(Town, false)) ret.add("town");
        if (Util.getNonNullBool(State, false)) ret.add("state");

        if (Util.getNonNullBool(Postcode, false)) ret.add("postcode");

        if (Util.getNonNullBool(Tel, false)) ret.add("tel");
        if (Util.getNonNullBool(Mobile, false)) ret.add("mobile");

        if (Util.getNonNullBool(Fax, false)) ret.add("fax");

        if (Util.getNonNullBool(Company, false)) ret.add("company");

        return ret;
    }
}
