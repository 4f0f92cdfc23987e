/*
 * Promotion tile that extends ProductCategory with colours, an end date, a current time string and
 * its products.
 */
package com.jaldeFen.android.items;

import java.util.ArrayList;
import java.util.List;

public class PromosGrid extends ProductCategory {
    private String TextColor;

    private String BgColor;

    private String EndDate;

    private String currenttime;

    private List<ProductItem> ProductList;

    /**
     * Starts ProductList as an empty list rather than null.
     */
    public PromosGrid() {
        this.ProductList = new ArrayList<>();
    }

    public String getTextColor() {
        return TextColor;
    }

    public String getBgColor() {
        return BgColor;
    }

    public String getCurrenttime() {
        return currenttime;
    }

    public String getEndDate() {
        return EndDate;
    }

    public List<ProductItem> getProductList() {
        return ProductList;
    }
}
