/*
 * Looks up a phone prefix by country name across a serializable list of PhonePrefixItem entries.
 */
package com.jaldeFen.android.modules.webservice.responses;

import java.io.Serializable;
import java.util.List;

public class PhonePrefixResponse
        implements Serializable {

    public List<PhonePrefixItem> countries;

    // return null if not found
    public String getPhonePrefixByCountry(String countryName) {

        // Returns null when there is no list, the same result as when no name matches.
        if (countries == null) {
            return null;
        }

        for (PhonePrefixItem tmp : countries) {
            if (tmp.name == null) {
                continue;
            }

            // Names are compared ignoring case, and the first item in list order wins: with names
            // ["X", "Y"], searching "y" returns that item's prefix. A null countryName never
            // matches, so it gives null.
            for (String name : tmp.name) {
                if (name.equalsIgnoreCase(countryName)) {
                    return tmp.prefix;
                }
            }
        }

        return null;
    }

}
