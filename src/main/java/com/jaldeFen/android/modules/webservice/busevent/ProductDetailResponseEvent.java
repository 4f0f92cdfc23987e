/*
 * Carries a ProductDetailResponse with the inherited tag; it is a separate type from
 * ProductDetailResponseEventV2, which holds a ProductDetailResponseV2 instead.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.ProductDetailResponse;

public class ProductDetailResponseEvent extends AbsEvent {

    private ProductDetailResponse productDetailResponse;

    public ProductDetailResponse getProductDetailResponse() {
        return productDetailResponse;
    }

    public void setProductDetailResponse(ProductDetailResponse productDetailResponse) {
        this.productDetailResponse = productDetailResponse;
    }

}
