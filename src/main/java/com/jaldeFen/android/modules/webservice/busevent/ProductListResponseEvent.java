/*
 * Holds one ProductListResponse with the inherited tag; its V2 counterpart is a separate class
 * that carries a ProductListResponseV2 instead.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.ProductListResponse;

public class ProductListResponseEvent extends AbsEvent {

    private ProductListResponse productListResponse;

    public ProductListResponse getProductListResponse() {
        return productListResponse;
    }

    public void setProductListResponse(ProductListResponse productListResponse) {
        this.productListResponse = productListResponse;
    }

}
