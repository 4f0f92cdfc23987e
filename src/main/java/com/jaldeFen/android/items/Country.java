/*
 * Country with its flag and a list of language options, each carrying a URL.
 */
package com.jaldeFen.android.items;

import java.util.List;

public class Country {
    private String country;
    private String flag;
    /**
     * May be null when unset.
     */
    private List<CountryLanguage> languages;

    public String getCountry() {
        return country;
    }
    public String getFlag() {
        return flag;
    }

    public List<CountryLanguage> getLanguages() {
        return languages;
    }
}
