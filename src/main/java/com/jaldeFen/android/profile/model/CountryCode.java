/*
 * Holds one dialing-code option: a display name, the code value that save sends and User matches
 * against, and a selection flag kept as a string.
 */
package com.jaldeFen.android.profile.model;

public class CountryCode {
    private String countryCodeName;
    private String countryCodeValue;
    private String selected;

    public String getCountryCodeName() {
        return countryCodeName;
    }

    public void setCountryCodeName(String countryCodeName) {
        this.countryCodeName = countryCodeName;
    }

    public String getCountryCodeValue() {
        return countryCodeValue;
    }

    public void setCountryCodeValue(String countryCodeValue) {
        this.countryCodeValue = countryCodeValue;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
