/*
 * Holds one location's name, which is sent to the server, and its display label.
 */
package com.jaldeFen.android.profile.model;

public class Location {
    private String countryName;
    private String countryLangName;

    public String getCountryName() {
        return countryName;
    }

    public String getCountryLangName() {
        return countryLangName;
    }
}
