/*
 * Extends BaseResponse with a list of WishlistViewedItem entries; the getter returns the stored
 * list, which may be null.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.WishlistViewedItem;

import java.util.List;

public class WishlistViewedResponse extends BaseResponse {
    private List<WishlistViewedItem> ProductList;

    public List<WishlistViewedItem> getProductList() {
        return ProductList;
    }
}
