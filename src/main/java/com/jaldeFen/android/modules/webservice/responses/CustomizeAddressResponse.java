/*
 * Holds the list of per-country address rule items and finds an item by name, ignoring case: the
 * one named "default", the one named after a given country, or the first named item that is not
 * the default. Each search returns the first hit in list order, and null when the list is null or
 * nothing matches.
 */
package com.jaldeFen.android.modules.webservice.responses;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class CustomizeAddressResponse implements Serializable {
    public List<CustomizeAddressItem> countries;

    /**
     * Item whose names include "default".
     */
    public @Nullable CustomizeAddressItem getDefault() {
        if(countries != null) {
            for (CustomizeAddressItem item :
                    countries) {
                // Requires every item's name list to be non-null, since this loop reads it
                // directly.
                for (String name :
                        item.name) {
                    if (name.equalsIgnoreCase("default")) return item;
                }
            }
        }
        return null;
    }

    public @Nullable CustomizeAddressItem getCountryByName(String countryName) {
        if(countries != null) {
            for (CustomizeAddressItem item :
                    countries) {
                for (String name :
                        item.name) {
                    // equalsIgnoreCase returns false for a null argument, so a null countryName
                    // matches nothing and the method returns null.
                    if (name.equalsIgnoreCase(countryName)) return item;
                }
            }
        }
        return null;
    }

    /**
     * First item with names that is not the default one.
     */
    public @Nullable CustomizeAddressItem getFirstCountry() {
        if(countries != null) {
            for (CustomizeAddressItem item :
                    countries) {
                // Items with a null name list are skipped here rather than read.
                if(item.name!=null) {
                    boolean isDefault = false;
                    for (String name :
                            item.name) {
                        if (name.equalsIgnoreCase("default")) {
                            isDefault = true;
                            break;
                        }
                    }
                    // An item with an empty name list is skipped, as is any item that carries
                    // "default" among other names.
                    if(!isDefault && !item.name.isEmpty()) {
                        return item;
                    }
                }
            }
        }
        return null;
    }
}
