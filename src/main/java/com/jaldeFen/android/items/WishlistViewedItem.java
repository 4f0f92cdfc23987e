/*
 * A ProductItem whose getProduct returns the object itself, typed as ProductItem.
 */
package com.jaldeFen.android.items;

public class WishlistViewedItem extends ProductItem {
    public ProductItem getProduct() {
        return this;
    }

}
