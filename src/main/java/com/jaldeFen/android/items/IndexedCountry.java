/*
 * Serializable group of country names listed under one index name.
 */
package com.jaldeFen.android.items;

import java.io.Serializable;
import java.util.List;

public class IndexedCountry implements Serializable{
    private String IndexName;

    /**
     * May be null when unset.
     */
    private List<String> countryName;

    public String getIndexName() {
        return IndexName;
    }

    public List<String> getCountryName() {
        return countryName;
    }
}
