/*
 * Unlike the other items, both fields have setters, so a cart entry is changed in place. The
 * quantity is kept as text, not as a number, and neither value is checked.
 */
package com.jaldeFen.android.items;

import java.io.Serializable;

/**
 * One product of the old cart; ShopCartUtil stores the list as JSON.
 */
public class ShopCartItem implements Serializable {

    private String productId;
    private String quantity;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
