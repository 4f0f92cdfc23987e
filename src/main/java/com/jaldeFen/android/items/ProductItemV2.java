/*
 * Extends ProductItem with a brand name, a size and a list of ribbons, so it also has all of the
 * parent's wishlist behaviour. The added fields are plain strings and a list that are set and
 * returned as given.
 */
package com.jaldeFen.android.items;

import java.util.ArrayList;

public class ProductItemV2 extends ProductItem {

    private String ProdBrandName;
    private String ProdSize;
    /**
     * ProductItem has no ribbon list, so this field exists only in this subclass.
     */
    private ArrayList<RibbonItemV2> Ribbons;

    public String getProdBrandName() {
        return ProdBrandName;
    }

    public String getProdSize() {
        return ProdSize;
    }

    public ArrayList<RibbonItemV2> getRibbons() {
        return Ribbons;
    }

    public void setProdBrandName(String prodBrandName) {
        ProdBrandName = prodBrandName;
    }

    public void setProdSize(String prodSize) {
        ProdSize = prodSize;
    }

    public void setRibbons(ArrayList<RibbonItemV2> ribbons) {
        Ribbons = ribbons;
    }
}
