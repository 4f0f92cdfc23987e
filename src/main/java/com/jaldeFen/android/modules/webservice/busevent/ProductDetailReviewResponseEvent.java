/*
 * Wraps a ProductDetailReviewResponse in an event carrying the AbsEvent tag;
 * getProductDetailReviewResponse returns null until setProductDetailReviewResponse stores a
 * response on this instance.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.ProductDetailReviewResponse;

public class ProductDetailReviewResponseEvent extends AbsEvent {

    private ProductDetailReviewResponse productDetailReviewResponse;

    public ProductDetailReviewResponse getProductDetailReviewResponse() {
        return productDetailReviewResponse;
    }

    public void setProductDetailReviewResponse(ProductDetailReviewResponse productDetailReviewResponse) {
        this.productDetailReviewResponse = productDetailReviewResponse;
    }
}
