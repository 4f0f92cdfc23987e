/*
 * Address form rules for one set of country names: each known field key has an optional sub-item
 * carrying a required flag and allowed regex formats. Every lookup takes a second item holding the
 * default rules and falls back to it field by field whenever this item has no rule for that field.
 * getItemByKey resolves the rule, isRequired resolves the required flag, and isRegexOk combines
 * both to check a typed value.
 */
package com.jaldeFen.android.modules.webservice.responses;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomizeAddressItem implements Serializable {
    /**
     * Names these rules apply to; CustomizeAddressResponse matches "default" and country names
     * against them, ignoring case.
     */
    public List<String> name;
    public List<String> fieldPosition;
    /**
     * Each field from here on is null when no rule is given for it, and lookups then fall back to
     * the default item.
     */
    @Nullable
    public CustomizeAddressSubItem firstname;
    @Nullable
    public CustomizeAddressSubItem lastname;
    @Nullable
    public CustomizeAddressSubItem address1;
    @Nullable
    public CustomizeAddressSubItem address2;
    @Nullable
    public CustomizeAddressSubItem address3;
    @Nullable
    public CustomizeAddressSubItem city;
    @Nullable
    public CustomizeAddressSubItem town;
    @Nullable
    public CustomizeAddressSubItem tel;
    @Nullable
    public CustomizeAddressSubItem mobile;
    @Nullable
    public CustomizeAddressSubItem pobox;
    @Nullable
    public CustomizeAddressSubItem ownpobox;
    @Nullable
    public CustomizeAddressSubItem state;
    @Nullable
    public CustomizeAddressSubItem postcode;
    @Nullable
    public CustomizeAddressSubItem company;

    /**
     * Returns this item's sub-item for the key, else the default item's, else null; defaultItem
     * may be null. The key must be non-null, because a switch on a null String throws
     * NullPointerException, and keys outside the list, such as "fax", return null. Example: with
     * city null here but set in the default item, key "city" returns the default's city.
     */
    public @Nullable CustomizeAddressSubItem getItemByKey(CustomizeAddressItem defaultItem, String key) {
        switch(key) {
            case "firstname": return firstname!=null?firstname:(defaultItem!=null?defaultItem.firstname:null);

            case "lastname": return lastname!=null?lastname:(defaultItem!=null?defaultItem.lastname:null);
            case "address1": return address1!=null?address1:(defaultItem!=null?defaultItem.address1:null);

            case "address2": return address2!=null?address2:(defaultItem!=null?defaultItem.address2:null);

            case "address3": return address3!=null?address3:(defaultItem!=null?defaultItem.address3:null);

            case "city": return city!=null?city:(defaultItem!=null?defaultItem.city:null);

            case "town": return town!=null?town:(defaultItem!=null?defaultItem.town:null);

            case "tel": return tel!=null?tel:(defaultItem!=null?defaultItem.tel:null);

            case "mobile": return mobile!=null?mobile:(defaultItem!=null?defaultItem.mobile:null);

            case "pobox": return pobox!=null?pobox:(defaultItem!=null?defaultItem.pobox:null);

            case "ownpobox": return ownpobox!=null?ownpobox:(defaultItem!=null?defaultItem.ownpobox:null);

            case "state": return state!=null?state:(defaultItem!=null?defaultItem.state:null);

            case "postcode": return postcode!=null?postcode:(defaultItem!=null?defaultItem.postcode:null);

            case "company": return company!=null?company:(defaultItem!=null?defaultItem.company:null);
        }

        return null;
    }

    /*
    Returns null if the value matches a format or needs no check;
    otherwise the first non-empty error message of the formats, or "".
    */
    public String isRegexOk(CustomizeAddressItem defaultItem, String key, String value) {
        // When neither item has a rule for the key, no check applies and null is returned.
        CustomizeAddressSubItem it = getItemByKey(defaultItem, key);

        if(it!=null) {
            // Optional fields left empty pass without any pattern; value must be non-null because
            // isEmpty is called on it.
            if(!isRequired(defaultItem,key) && value.isEmpty()) return null;
            // A null format list accepts any value.
            if(it.format!=null) {
                FormatRegex lastError = null;
                for (FormatRegex format : it.format) {
                    final String regexString = format.regexp;
                    // Each pattern is compiled on every call, and matches() requires the whole
                    // value to match, not just a part.
                    final Pattern pattern = Pattern.compile(regexString);
                    final Matcher matcher = pattern.matcher(value);

                    // Formats are alternatives: the first one that matches accepts the value.
                    if (matcher.matches()) return null;

                    // Keeps the first format, then replaces it only while the kept one has no
                    // message, so the first non-empty message wins. Example: three non-matching
                    // formats with messages "", "Bad code" and "Too long" yield "Bad code".
                    if(lastError == null || lastError.errMsg==null || lastError.errMsg.isEmpty()) {
                        lastError = format;
                    }
                }

                // An empty format list leaves lastError null and falls through to null; otherwise
                // a missing message becomes "", which still means failure because only null means
                // success.
                if(lastError!=null) return lastError.errMsg==null?"":lastError.errMsg;
            }
        }

        return null;
    }

    /**
     * Resolves the req flag with the same fallback order as getItemByKey, but a field with no rule
     * in either item counts as required. Example: key "tel" with tel null both here and in the
     * default item returns true.
     */
    public boolean isRequired(CustomizeAddressItem defaultItem, String key) {
        switch(key) {
            case "firstname": return firstname!=null?firstname.req:(defaultItem!=null&&defaultItem.firstname!=null?defaultItem.firstname.req:true);

            case "lastname": return lastname!=null?lastname.req:(defaultItem!=null&&defaultItem.lastname!=null?defaultItem.lastname.req:true);
            case "address1": return address1!=null?address1.req:(defaultItem!=null&&defaultItem.address1!=null?defaultItem.address1.req:true);

            case "address2": return address2!=null?address2.req:(defaultItem!=null&&defaultItem.address2!=null?defaultItem.address2.req:true);

            case "address3": return address3!=null?address3.req:(defaultItem!=null&&defaultItem.address3!=null?defaultItem.address3.req:true);

            case "city": return city!=null?city.req:(defaultItem!=null&&defaultItem.city!=null?defaultItem.city.req:true);

            case "town": return town!=null?town.req:(defaultItem!=null&&defaultItem.town!=null?defaultItem.town.req:true);

            case "tel": return tel!=null?tel.req:(defaultItem!=null&&defaultItem.tel!=null?defaultItem.tel.req:true);

            case "mobile": return mobile!=null?mobile.req:(defaultItem!=null&&defaultItem.mobile!=null?defaultItem.mobile.req:true);

            case "pobox": return pobox!=null?pobox.req:(defaultItem!=null&&defaultItem.pobox!=null?defaultItem.pobox.req:true);

            case "ownpobox": return ownpobox!=null?ownpobox.req:(defaultItem!=null&&defaultItem.ownpobox!=null?defaultItem.ownpobox.req:true);

            case "state": return state!=null?state.req:(defaultItem!=null&&defaultItem.state!=null?defaultItem.state.req:true);

            case "postcode": return postcode!=null?postcode.req:(defaultItem!=null&&defaultItem.postcode!=null?defaultItem.postcode.req:true);

            case "company": return company!=null?company.req:(defaultItem!=null&&defaultItem.company!=null?defaultItem.company.req:true);
        }

        // Keys outside the switch are treated as required.
        return true;
    }
}
