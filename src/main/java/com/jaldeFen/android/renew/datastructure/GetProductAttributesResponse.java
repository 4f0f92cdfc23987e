/*
 * Holds two message strings and a list of highlight attributes as plain fields, each read and
 * written only through its accessor pair, with no checks or defaults beyond null.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

public class GetProductAttributesResponse {

    private String soldMsg;

    private String lowStockMsg;

    /**
     * Elements are inner AttributesItem objects of ProductDetailItemV2ResponseRenew, so each is
     * tied to an instance of that outer class; the list is stored and returned as given.
     */
    private List<ProductDetailItemV2ResponseRenew.AttributesItem> highlights;

    public String getSoldMsg() {
        return soldMsg;
    }

    public void setSoldMsg(String soldMsg) {
        this.soldMsg = soldMsg;
    }

    public String getLowStockMsg() {
        return lowStockMsg;
    }

    public void setLowStockMsg(String lowStockMsg) {
        this.lowStockMsg = lowStockMsg;
    }

    public List<ProductDetailItemV2ResponseRenew.AttributesItem> getHighlights() {
        return highlights;
    }

    public void setHighlights(List<ProductDetailItemV2ResponseRenew.AttributesItem> highlights) {
        this.highlights = highlights;
    }

}
