/*
 * Wraps an OrderDetailResponse in a tagged event; getOrderDetailResponse returns the last stored
 * response, or null before setOrderDetailResponse runs.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.OrderDetailResponse;

public class OrderDetailResponseEvent extends AbsEvent {

    private OrderDetailResponse orderDetailResponse;

    public OrderDetailResponse getOrderDetailResponse() {
        return orderDetailResponse;
    }

    public void setOrderDetailResponse(OrderDetailResponse orderDetailResponse) {
        this.orderDetailResponse = orderDetailResponse;
    }
}
