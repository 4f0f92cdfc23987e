/*
 * Carries the coupon, notices and shipping-option descriptions from the checkout response, and
 * flattens the notice messages into a single list of display lines.
 */
package com.jaldeFen.android.items.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckoutContent implements Serializable {

    public Coupon Coupon;
    public List<ImportantNotice> ImportantNotices;
    public List<ShippingOptionDesc> ShippingOptionDescs;

    /**
     * Walks every notice and every line of its Msg, keeps the lines that are not empty, and
     * preserves their order. A null notice list or a null Msg is skipped, so the result is never
     * null, though it may be empty.
     */
    public List<String> getImportantNoticesInMultiLine() {
        List<String> result = new ArrayList<>();
        if (ImportantNotices != null) {
            for (ImportantNotice importNoti : ImportantNotices) {
                if (importNoti.Msg != null) {
                    for (String line : importNoti.Msg) {
                        if (!line.isEmpty()) {
                            result.add(line);
                        }
                    }
                }
            }
        }
        return result;
    }
}
