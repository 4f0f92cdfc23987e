/*
 * Two read-only strings with getters; nothing in the class sets them.
 */
package com.jaldeFen.android.items;

/**
 * The title of a product row and its kind, e.g. ShortName "FreqBuyProd".
 */
public class TitleTypeItem {

    private String Name;
    private String ShortName;

    public String getName() {
        return Name;
    }

    public String getShortName() {
        return ShortName;
    }
}
