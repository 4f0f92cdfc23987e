/*
 * Gift-message section of the checkout response, kept as plain nullable fields.
 */
package com.jaldeFen.android.items.checkout;

public class CheckoutGiftMsg {

    public Integer isGiftMsg;

    public String GiftMsg;

    public String Heading;

    public Boolean isStaffIDFields;
}
