/*
 * Serializable record of one order: ID, raw and formatted dates, status text and ID, email,
 * currency, net amount in three forms, shipping address, payment type and its stores. Most fields
 * have a getter and setter; CurrID, Stores and PaymentType only have getters, so they change only
 * when something writes the fields directly. Amounts and dates are kept as strings and never
 * parsed here.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.Store;

import java.io.Serializable;
import java.util.List;

public class OrderSummary implements Serializable {
    private String SOID;
    private String OrderDate;
    private String OrderDateFormatted;
    private String OrderStatus;
    private String OrderStatusId;
    private String Email;
    private String Currency;
    private String CurrID;
    /**
     * The net amount is held three ways: the raw string, its currency symbol and a ready-made
     * display string; nothing here keeps them consistent, so each setter must be called on its
     * own.
     */
    private String NetAmount;
    private String NetAmountCurSymbol;
    private String NetAmountFormatted;
    private String fullShipAddr;
    private String PaymentType;
    /**
     * Java serialization of an OrderSummary with a non-null Stores list needs the list and each
     * Store to be serializable, otherwise writeObject throws NotSerializableException.
     */
    private List<Store> Stores;

    public String getSOID() {
        return SOID;
    }

    public void setSOID(String SOID) {
        this.SOID = SOID;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String orderDate) {
        // The field starts with a capital and the parameter does not, so they are different names
        // and the assignment needs no "this."; the other capitalized setters work the same way.
        OrderDate = orderDate;
    }

    public String getOrderDateFormatted() {
        return OrderDateFormatted;
    }

    public void setOrderDateFormatted(String orderDateFormatted) {
        OrderDateFormatted = orderDateFormatted;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getOrderStatusId() {
        return OrderStatusId;
    }

    public void setOrderStatusId(String orderStatusId) {
        OrderStatusId = orderStatusId;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getCurrency() {
        return Currency;
    }

    /**
     * Read-only here, unlike Currency, which has a setter.
     */
    public String getCurrID() {
        return CurrID;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public String getNetAmount() {
        return NetAmount;
    }

    public void setNetAmount(String netAmount) {
        NetAmount = netAmount;
    }

    public String getNetAmountCurSymbol() {
        return NetAmountCurSymbol;
    }

    public void setNetAmountCurSymbol(String netAmountCurSymbol) {
        NetAmountCurSymbol = netAmountCurSymbol;
    }

    public String getNetAmountFormatted() {
        return NetAmountFormatted;
    }

    public void setNetAmountFormatted(String netAmountFormatted) {
        NetAmountFormatted = netAmountFormatted;
    }

    public List<Store> getStores() {
        return Stores;
    }

    public String getFullShipAddr() {
        return fullShipAddr;
    }

    public void setFullShipAddr(String fullShipAddr) {
        this.fullShipAddr = fullShipAddr;
    }

    public String getPaymentType() {
        // Has no setter, so this value is only present when the field is filled directly.
        return PaymentType;
    }
}
