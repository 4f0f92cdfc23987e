/*
 * Holds a product id and two HTML strings, with getters only.
 */
package com.jaldeFen.android.renew.datastructure;

/**
 * The long "product story" HTML of one product, with its mobile variant in mProdHTML.
 */
public class ProductLongImageResponse {

    private String prodId;
    private String prodHTML;
    private String mProdHTML;

    public String getProdId() {
        return prodId;
    }

    public String getProdHTML() {
        return prodHTML;
    }

    /**
     * The getter name keeps the lower-case m of the field mProdHTML.
     */
    public String getmProdHTML() {
        return mProdHTML;
    }
}
