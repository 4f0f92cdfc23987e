/*
 * Holds a payment's status and order id as strings, plus a GetCartResponse carried with them.
 */
package com.jaldeFen.android.renew.datastructure;

public class GetPaymentStatusResponse {

    private String payStatus;
    private String soid;
    private GetCartResponse cart;

    public String getPayStatus() {
        return payStatus;
    }

    public String getSoid() {
        return soid;
    }

    public GetCartResponse getCart() {
        return cart;
    }
}
