package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.ProductDetailResponseV2;

/**
 * Tagged event holding a ProductDetailResponseV2; it is distinct from ProductDetailResponseEvent,
 * so each carries its own response type and neither event type is a subtype of the other.
 */
public class ProductDetailResponseEventV2 extends AbsEvent {

    private ProductDetailResponseV2 productDetailResponseV2;

    public ProductDetailResponseV2 getProductDetailResponseV2() {
        return productDetailResponseV2;
    }

    public void setProductDetailResponseV2(ProductDetailResponseV2 productDetailResponseV2) {
        this.productDetailResponseV2 = productDetailResponseV2;
    }
}
