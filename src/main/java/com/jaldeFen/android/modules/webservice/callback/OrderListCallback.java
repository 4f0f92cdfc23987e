/*
 * Wraps an order-list reply in an OrderListResponseEvent and posts it on the app bus with this
 * callback's tag. Failures go to AbsCallBack's retry signalling.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.OrderListResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.OrderListResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class OrderListCallback extends AbsCallBack<OrderListResponse>{

    public OrderListCallback(String tag) {
        super(tag);
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<OrderListResponse> response, Retrofit retrofit) {
        // The base stores the Response first; callers can read its status and headers through
        // getResponse().
        super.onResponse(response, retrofit);

        OrderListResponseEvent orderListResponseEvent = new OrderListResponseEvent();
        orderListResponseEvent.setOrderListResponse(response.body());
        orderListResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(orderListResponseEvent);

    }


}
