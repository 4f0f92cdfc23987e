/*
 * Holds one brand's id, name, two language-name variants and a category id, all as strings,
 * through plain getters and setters. It implements Serializable, and every field is a String, so
 * an instance can go through Java serialization as a whole.
 */
package com.jaldeFen.android.items;

import java.io.Serializable;

public class BrandItem implements Serializable{

    private String BrandID;
    private String BrandName;
    private String BrandLangName;
    /**
     * Stored apart from BrandLangName; nothing in this class derives one name from the other.
     */
    private String DisplayBrandLangName;
    private String CatgID;

    public String getBrandID() {
        return BrandID;
    }

    public String getBrandLangName() {
        return BrandLangName;
    }

    public String getBrandName() {
        return BrandName;
    }

    public String getCatgID() {
        return CatgID;
    }

    public String getDisplayBrandLangName() {
        return DisplayBrandLangName;
    }

    public void setBrandID(String brandID) {
        BrandID = brandID;
    }

    public void setBrandLangName(String brandLangName) {
        BrandLangName = brandLangName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public void setCatgID(String catgID) {
        CatgID = catgID;
    }

    public void setDisplayBrandLangName(String displayBrandLangName) {
        DisplayBrandLangName = displayBrandLangName;
    }
}
