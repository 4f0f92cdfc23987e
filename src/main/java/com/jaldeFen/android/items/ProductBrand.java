/*
 * Brand record for product listings. The constructor sets only the index, and every other field
 * stays null unless filled in elsewhere.
 */
package com.jaldeFen.android.items;

public class ProductBrand {
    private String Index;
    private String BrandID;
    private String BrandLangName;
    private String BrandName;
    private String BrandURL;
    private String CatgID;
    /**
     * Kept as a string, unlike the boolean display flag in Brand.
     */
    private String DisplayBrandLangName;
    /**
     * Item count is kept as text.
     */
    private String ItemTotal;
    private String type;

    public ProductBrand(String index) {
        this.Index = index;
    }

    public String getType() {
        return type;
    }

    public String getBrandId() {
        return BrandID;
    }

    public String getDisplayBrandLangName() {
        return DisplayBrandLangName;
    }

    public String getCatgID() {
        return CatgID;
    }

    public String getBrandURL() {
        return BrandURL;
    }

    public String getBrandName() {
        return BrandName;
    }

    public String getBrandLangName() {
        return BrandLangName;
    }

    public String getItemTotal() {
        return ItemTotal;
    }

    public String getIndex() {
        return Index;
    }
}
