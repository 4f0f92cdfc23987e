/*
 * Read-only store record for an order: id, names, net amount, item count, product lines, discount
 * and charge lines, delivery address lines and payment type.
 */
package com.jaldeFen.android.items;

import java.util.List;

public class Store {
    private int MID;
    private String Name;
    private String StoreTypeName;
    /**
     * Net amount is text, and no arithmetic is done on it here.
     */
    private String NetAmount;
    /**
     * The item count is stored on its own and is not derived from ProductList.
     */
    private int itemCount;

    private List<ProductOrderItem> ProductList;

    private List<OrderInfoItem> DiscountChargeList;

    /**
     * The address is held as a list of lines.
     */
    private List<String> DeliveryAddress;

    private String PaymentType;


    public int getMID() {
        return MID;
    }

    public String getName() {
        return Name;
    }

    public String getStoreTypeName() {
        return StoreTypeName;
    }

    public String getNetAmount() {
        return NetAmount;
    }

    public int getItemCount() {
        return itemCount;
    }

    public List<ProductOrderItem> getProductList() {
        return ProductList;
    }

    public List<OrderInfoItem> getDiscountChargeList() {
        return DiscountChargeList;
    }

    public List<String> getDeliveryAddress() {
        return DeliveryAddress;
    }

    public String getPaymentType() {
        return PaymentType;
    }

}
