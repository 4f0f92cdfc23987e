/*
 * Brand entry with read-only data fields and one mutable selection flag.
 */
package com.jaldeFen.android.items;

public class Brand {
    private String BrandID;
    private String BrandName;
    private String BrandLangName;
    private boolean isDisplayBrandLangName;

    /**
     * This is the only field with a setter, so selection state lives on the object and starts as
     * false.
     */
    private boolean isSelected;

    public String getBrandID() {
        return BrandID;
    }

    public String getBrandLangName() {
        return BrandLangName;
    }

    public String getBrandName() {
        return BrandName;
    }

    public boolean isDisplayBrandLangName() {
        return isDisplayBrandLangName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
