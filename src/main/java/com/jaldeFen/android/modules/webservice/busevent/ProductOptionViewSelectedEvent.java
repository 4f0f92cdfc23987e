/*
 * Untagged event, unlike the AbsEvent subclasses here, carrying one ProductDetailItemV2 that stays
 * null until setProductDetailItem is called.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.items.ProductDetailItemV2;

public class ProductOptionViewSelectedEvent {

    private ProductDetailItemV2 productDetailItem;

    public ProductDetailItemV2 getProductDetailItem() {
        return productDetailItem;
    }

    public void setProductDetailItem(ProductDetailItemV2 productDetailItem) {
        this.productDetailItem = productDetailItem;
    }
}
