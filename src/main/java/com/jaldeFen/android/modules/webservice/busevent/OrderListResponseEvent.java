/*
 * Holds one OrderListResponse plus the AbsEvent tag; the response reads null until
 * setOrderListResponse is called on this instance.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.OrderListResponse;

public class OrderListResponseEvent extends AbsEvent {

    private OrderListResponse orderListResponse;

    public OrderListResponse getOrderListResponse() {
        return orderListResponse;
    }

    public void setOrderListResponse(OrderListResponse orderListResponse) {
        this.orderListResponse = orderListResponse;
    }
}
