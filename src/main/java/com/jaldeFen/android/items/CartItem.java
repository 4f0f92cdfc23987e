package com.jaldeFen.android.items;

/**
 * A product line of the old shopping cart list: product texts, image, unit price and quantity.
 */
public class CartItem {

    private String brandName;
    private String productName;
    private String capacity;
    private int productImageRes;
    private float unitPrice;
    private int qty;

    public String getBrandName() {
        return brandName;
    }

    public String getProductName() {
        return productName;
    }

    public String getCapacity() {
        return capacity;
    }

    public int getProductImageRes() {
        return productImageRes;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
