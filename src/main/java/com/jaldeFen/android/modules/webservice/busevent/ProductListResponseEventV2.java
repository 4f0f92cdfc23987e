/*
 * Tagged event carrying a ProductListResponseV2; the field starts null and holds whatever
 * setProductListResponseV2 last stored.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.ProductListResponseV2;

public class ProductListResponseEventV2 extends AbsEvent {

    private ProductListResponseV2 productListResponseV2;

    public ProductListResponseV2 getProductListResponseV2() {
        return productListResponseV2;
    }

    public void setProductListResponseV2(ProductListResponseV2 productListResponseV2) {
        this.productListResponseV2 = productListResponseV2;
    }
}
