/*
 * Carries region, currency id, language id and product id for a single-product request. The
 * constructor sets all four, and each getter and setter reads or replaces one field with no
 * validation.
 */
package com.jaldeFen.android.renew.datastructure.request;

public class GetProductRequest {
    private String region;

    private String currId;

    private int langId;

    private String productId;

    /**
     * Here currId comes before langId, the reverse of GetProductLongImageRequest and
     * GetIndexContentRequest.
     */
    public GetProductRequest(String region, String currId, int langId, String productId) {
        this.region = region;
        this.currId = currId;
        this.langId = langId;
        this.productId = productId;
    }

    public String getCurrId() {
        return currId;
    }

    public int getLangId() {
        return langId;
    }

    public String getProductId() {
        return productId;
    }

    public String getRegion() {
        return region;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public void setLangId(int langId) {
        this.langId = langId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
