/*
 * Holds one order's details. As strings, it keeps the identifier, currency, email, status, date
 * and net amount, plus a full shipping address; it also keeps a list of info entries and a list of
 * product order entries. Each field has a plain getter and setter that store and return the value
 * as given, with no checks or conversion. The lists are kept by reference, and every field is null
 * until set.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.OrderInfoItem;
import com.jaldeFen.android.items.ProductOrderItem;

import java.util.ArrayList;

public class OrderDetailResponse {
    private String Currency;
    private String Email;
    private ArrayList<OrderInfoItem> InfoList;
    /**
     * The raw net amount, its currency symbol and its formatted form are three separate fields; no
     * method here derives one from another, so each must be set on its own to keep them in step.
     */
    private String NetAmount;
    private String NetAmountCurSymbol;
    private String NetAmountFormatted;
    /**
     * The raw and formatted dates are stored independently, so setting one leaves the other
     * unchanged.
     */
    private String OrderDate;
    private String OrderDateFormatted;
    /**
     * The status text and its id are separate strings, so a change to one does not update the
     * other.
     */
    private String OrderStatus;
    private String OrderStatusId;
    private ArrayList<ProductOrderItem> ProductOrderList;
    private String SOID;
    private String fullShipAddr;

    public String getCurrency() {
        return this.Currency;
    }

    public String getEmail() {
        return this.Email;
    }

    public String getFullShipAddr() {
        return this.fullShipAddr;
    }

    public ArrayList<OrderInfoItem> getInfoList() {
        return this.InfoList;
    }

    public String getNetAmount() {
        return this.NetAmount;
    }

    public String getNetAmountCurSymbol() {
        return this.NetAmountCurSymbol;
    }

    public String getNetAmountFormatted() {
        return this.NetAmountFormatted;
    }

    public String getOrderDate() {
        return this.OrderDate;
    }

    public String getOrderDateFormatted() {
        return this.OrderDateFormatted;
    }

    public String getOrderStatus() {
        return this.OrderStatus;
    }

    public String getOrderStatusId() {
        return this.OrderStatusId;
    }

    public ArrayList<ProductOrderItem> getProductOrderList() {
        return this.ProductOrderList;
    }

    public String getSOID() {
        return this.SOID;
    }

    public void setCurrency(String currency) {
        this.Currency = currency;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public void setFullShipAddr(String fullShipAddr) {
        this.fullShipAddr = fullShipAddr;
    }

    public void setInfoList(ArrayList<OrderInfoItem> infoList) {
        this.InfoList = infoList;
    }

    public void setNetAmount(String netAmount) {
        this.NetAmount = netAmount;
    }

    public void setNetAmountCurSymbol(String netAmountCurSymbol) {
        this.NetAmountCurSymbol = netAmountCurSymbol;
    }

    public void setNetAmountFormatted(String netAmountFormatted) {
        this.NetAmountFormatted = netAmountFormatted;
    }

    public void setOrderDate(String orderDate) {
        this.OrderDate = orderDate;
    }

    public void setOrderDateFormatted(String orderDateFormatted) {
        this.OrderDateFormatted = orderDateFormatted;
    }

    public void setOrderStatus(String orderStatus) {
        this.OrderStatus = orderStatus;
    }

    public void setOrderStatusId(String orderStatusId) {
        this.OrderStatusId = orderStatusId;
    }

    public void setProductOrderList(ArrayList<ProductOrderItem> productOrderList) {
        this.ProductOrderList = productOrderList;
    }

    /**
     * The setter takes the id under the lowercase name soid and stores it unchanged in SOID.
     */
    public void setSOID(String soid) {
        this.SOID = soid;
    }
}
