/*
 * Holds a page of OrderSummary entries, a per-year filter list, a hasOrder flag and an int
 * response code. Until filled, the lists are null, the flag is false and the code is 0.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.OrderFilterItem;

import java.util.List;

public class OrderSummaryListResponse {

    private List<OrderSummary> Orders;
    private boolean hasOrder;
    private int responseCode;
    private List<OrderFilterItem> filterByYearList;

    public List<OrderSummary> getOrders() {
        return Orders;
    }

    public List<OrderFilterItem> getFilterByYearList() {
        return filterByYearList;
    }

    public boolean isHasOrder() {
        return hasOrder;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
