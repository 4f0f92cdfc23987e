/*
 * Holds a brand id, its language name and a URL as plain strings. Each setter stores its argument
 * unchanged, and each getter returns null until its setter has run.
 */
package com.jaldeFen.android.items;

public class BrandNameItem {
    private String URL;
    private String BrandID;
    private String BrandLangName;

    public String getBrandID() {
        return BrandID;
    }

    public String getBrandLangName() {
        return BrandLangName;
    }

    public String getURL() {
        return URL;
    }

    public void setBrandID(String brandID) {
        BrandID = brandID;
    }

    public void setBrandLangName(String brandLangName) {
        BrandLangName = brandLangName;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
