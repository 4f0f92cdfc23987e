/*
 * Extends BaseResponse with an ArrayList of product variants, each giving an ID, a size and a
 * color text.
 */
package com.jaldeFen.android.modules.webservice.responses;

import java.util.ArrayList;

public class ProductVariantResponse  extends BaseResponse {

    private ArrayList<ProductVariant> Prods;

    public ArrayList<ProductVariant> getProds() {
        return Prods;
    }

    /**
     * Plain public-field record; any of its three strings may be null.
     */
    public static class ProductVariant {
        public String ProdID;
        public String Size;
        public String ColorText;
    }
}
