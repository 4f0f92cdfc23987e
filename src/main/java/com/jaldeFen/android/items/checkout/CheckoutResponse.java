/*
 * Wraps a checkout reply as a status code, a message and the data payload.
 */
package com.jaldeFen.android.items.checkout;

public class CheckoutResponse {

    public Integer Code;

    public String Message;

    public CheckoutDataResponse data;
}
