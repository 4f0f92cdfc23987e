/*
 * Holds an order list result: the orders, a list of year filters, a product list, a title type, a
 * redirect address and a response code, along with two flags about the customer. Every field has a
 * getter and a setter that store the value as given.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.OrderFilterItem;
import com.jaldeFen.android.items.OrderItem;
import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.items.TitleTypeItem;

import java.util.ArrayList;

public class OrderListResponse {
    private ArrayList<OrderFilterItem> filterByYearList;
    /**
     * This boolean is false until set, and its getter is named isHasOrder.
     */
    private boolean hasOrder;
    /**
     * Kept as an int rather than a boolean, so callers test its number; it reads 0 until set.
     */
    private int isNewCustomer;
    private ArrayList<OrderItem> Orders;
    private ArrayList<ProductItem> ProductList;
    private String RedirectURL;
    private String ResponseCode;
    private TitleTypeItem TitleType;

    public ArrayList<OrderFilterItem> getFilterByYearList() {
        return filterByYearList;
    }

    public int getIsNewCustomer() {
        return isNewCustomer;
    }

    public ArrayList<OrderItem> getOrders() {
        return Orders;
    }

    public ArrayList<ProductItem> getProductList() {
        return ProductList;
    }

    public String getRedirectURL() {
        return RedirectURL;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public TitleTypeItem getTitleType() {
        return TitleType;
    }

    public boolean isHasOrder() {
        return hasOrder;
    }

    /**
     * Replaces the whole year filter list with the given one, which is held by reference.
     */
    public void setFilterByYearList(ArrayList<OrderFilterItem> yearList) {
        filterByYearList = yearList;
    }

    public void setHasOrder(boolean orderExists) {
        hasOrder = orderExists;
    }

    public void setIsNewCustomer(int newCustomer) {
        isNewCustomer = newCustomer;
    }

    public void setOrders(ArrayList<OrderItem> orders) {
        Orders = orders;
    }

    public void setProductList(ArrayList<ProductItem> productList) {
        ProductList = productList;
    }

    public void setRedirectURL(String redirectURL) {
        RedirectURL = redirectURL;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public void setTitleType(TitleTypeItem titleType) {
        TitleType = titleType;
    }
}
