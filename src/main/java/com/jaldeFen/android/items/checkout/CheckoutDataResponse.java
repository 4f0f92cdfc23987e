/*
 * Payload of a checkout response: products, addresses, payment, shipping, gifts, coupon, summary
 * and display flags. The getters turn nullable Boolean flags into false and a missing discount
 * list into an empty one.
 */
package com.jaldeFen.android.items.checkout;

import java.util.ArrayList;
import java.util.List;

public class CheckoutDataResponse {

    public CheckoutContent CheckoutContents;

    public List<String> DiscountList;

    public BonusPoint BonusPoints;

    public List<GiftOption> GiftOptions;

    public CheckoutGiftMsg GiftMsg;

    public Boolean ShowSpecialInstruction;

    public CheckoutPayment Payment;

    public CheckoutShipping Shipping;

    public CheckoutAddressResponse Addresses;

    public Coupon Coupon;

    public OrderSummary OrderSummary;

    public Boolean showEHSNFields;
    public Boolean showNRICFields;
    public Boolean showBonusPointFields;

    public List<CheckoutProduct> ProdList;

    public String responseCode;
    public String responseMsg;


    public List<CheckoutProduct> getProdList() {
        return ProdList;
    }

    /**
     * Null counts as false; the same rule holds for the other flag getters below.
     */
    public Boolean isShowEHSNFields() {
        return showEHSNFields != null && showEHSNFields;
    }

    public Boolean isShowNRICFields() {
        return showNRICFields != null && showNRICFields;
    }

    public Boolean isShowSpecialInstruction() {
        return ShowSpecialInstruction != null && ShowSpecialInstruction;
    }

    public boolean isShowBonusPointFields() { return showBonusPointFields != null && showBonusPointFields; }


    /**
     * When DiscountList is null this returns a new empty list on each call, so items added to it
     * are not stored in this response.
     */
    public List<String> getDiscountList() {
        return DiscountList == null ? new ArrayList<String>() : DiscountList;
    }

    /**
     * Joins the discounts with ", ", placing the separator only once msg already holds text.
     * ["A","B"] gives "A, B", and a null list gives "".
     */
    public String getDiscountListMessage() {
        String msg = "";
        if (DiscountList != null) {
            for (String item : DiscountList) {
                if (!msg.isEmpty()) msg += ", ";
                msg += item;
            }
        }
        return msg;
    }

}
