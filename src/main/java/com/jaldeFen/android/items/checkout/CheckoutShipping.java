/*
 * Shipping section of the checkout response. It holds the shipping options and error lines, joins
 * the errors for display, and treats each nullable availability flag as false when it is missing.
 */
package com.jaldeFen.android.items.checkout;

import java.util.List;

public class CheckoutShipping {

    public List<String> ShippingError;

    public List<CheckoutShippingOption> ShippingOptions;

    public Long SubShipmentType;

    private Boolean ShowChinaID;
    private Boolean isNextDayDeliveryAvailable;
    private Boolean isSameDayDeliveryAvailable;

    public List<String> getShippingError() { return ShippingError; }

    /**
     * Joins the non-empty error lines with newlines: ["A","","B"] gives "A\nB", and a null or
     * empty list gives "".
     */
    public String getShippingErrorMultiline() {
        String result = "";
        if (ShippingError != null && !ShippingError.isEmpty()) {
            for (String line : ShippingError) {
                if (!line.isEmpty()) {
                    if (!result.isEmpty()) result += "\n";
                    result += line;
                }
            }
        }
        return result;
    }

    /**
     * Null counts as false, as it does for the two delivery getters below.
     */
    public boolean isShowChinaID() {
        return ShowChinaID != null && ShowChinaID;
    }

    public boolean isNextDayDeliveryAvailable() { return isNextDayDeliveryAvailable != null && isNextDayDeliveryAvailable; }


    public boolean isSameDayDeliveryAvailable() { return isSameDayDeliveryAvailable != null && isSameDayDeliveryAvailable; }
}
