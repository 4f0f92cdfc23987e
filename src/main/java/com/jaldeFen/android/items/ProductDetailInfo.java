/*
 * Read-only product detail: a numeric id, yearly sales, a low-stock flag and an HTML description.
 */
package com.jaldeFen.android.items;

public class ProductDetailInfo {
    /**
     * Primitive fields default to 0 and false when unset.
     */
    private long ProdId;
    private long SalesQtyByYear;
    private boolean isLowInStock;
    private String DescriptionHTML;

    public ProductDetailInfo() {
    }

    public long getProdId() {
        return ProdId;
    }

    public long getSalesQtyByYear() {
        return SalesQtyByYear;
    }

    public boolean isLowInStock() {
        return isLowInStock;
    }

    public String getDescriptionHTML() {
        return DescriptionHTML;
    }
}
