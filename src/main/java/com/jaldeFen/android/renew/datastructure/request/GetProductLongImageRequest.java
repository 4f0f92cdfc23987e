/*
 * Carries region, language id, currency id and product id for a product long-image request. The
 * constructor fills all four, and each setter replaces one value unchecked.
 */
package com.jaldeFen.android.renew.datastructure.request;

public class GetProductLongImageRequest{
    private String region;

    private int langId;

    private String currId;

    private String productId;

    /**
     * Parameter order is region, langId, currId, productId, unlike GetProductRequest's region,
     * currId, langId, productId. currId and productId are both Strings here, so swapping them
     * still compiles.
     */
    public GetProductLongImageRequest(String region, int langId, String currId, String productId){
        this.region = region;
        this.langId = langId;
        this.currId = currId;
        this.productId = productId;
    }

    public String getCurrId(){
        return currId;
    }

    public int getLangId(){
        return langId;
    }

    public String getProductId() {
        return productId;
    }


    public String getRegion(){
        return region;
    }

    public void setCurrId(String currId){
        this.currId = currId;
    }

    public void setLangId(int langId){
        this.langId = langId;
    }


    public void setProductId(String productId){
        this.productId = productId;
    }

    public void setRegion(String region){
        this.region = region;
    }

}
