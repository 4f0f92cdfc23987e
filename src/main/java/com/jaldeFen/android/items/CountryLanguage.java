/*
 * A language name paired with the URL used for it.
 */
package com.jaldeFen.android.items;

public class CountryLanguage {
    private String language;

    private String url;

    public String getUrl() {
        return url;
    }

    public String getLanguage() {
        return language;
    }
}
