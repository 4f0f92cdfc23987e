/*
 * Holds one order summary as strings: its id, net amount, status and date, with the amount and the
 * date each kept both raw and in a ready-formatted form, plus a currency symbol. Getters and
 * setters only move values in and out, so the raw and formatted pairs stay in step only if callers
 * set both.
 */
package com.jaldeFen.android.items;

public class OrderItem {
    private String SOID;
    /**
     * The formatted and raw net amounts are separate fields; setting one never updates the other.
     */
    private String NetAmountFormatted;
    private String NetAmount;
    /**
     * Status is carried three ways, as text, an image reference and an id, each set on its own.
     */
    private String OrderStatus;
    private String OrderStatusImg;
    private String OrderStatusId;
    /**
     * The raw and formatted dates, like the amounts, are independent copies that the caller must
     * keep consistent.
     */
    private String OrderDate;
    private String OrderDateFormatted;
    private String CurSymbol;

    public String getCurSymbol() {
        return CurSymbol;
    }

    public String getNetAmount() {
        return NetAmount;
    }

    public String getNetAmountFormatted() {
        return NetAmountFormatted;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public String getOrderDateFormatted() {
        return OrderDateFormatted;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public String getOrderStatusId() {
        return OrderStatusId;
    }

    public String getOrderStatusImg() {
        return OrderStatusImg;
    }

    public String getSOID() {
        return SOID;
    }

    public void setCurSymbol(String curSymbol) {
        CurSymbol = curSymbol;
    }

    public void setNetAmount(String netAmount) {
        NetAmount = netAmount;
    }

    public void setNetAmountFormatted(String netAmountFormatted) {
        NetAmountFormatted = netAmountFormatted;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

    public void setOrderDateFormatted(String orderDateFormatted) {
        OrderDateFormatted = orderDateFormatted;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public void setOrderStatusId(String orderStatusId) {
        OrderStatusId = orderStatusId;
    }

    public void setOrderStatusImg(String orderStatusImg) {
        OrderStatusImg = orderStatusImg;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; without it the parameter
     * would be assigned to itself and the field would stay null.
     */
    public void setSOID(String SOID) {
        this.SOID = SOID;
    }
}
