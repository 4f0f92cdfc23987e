/*
 * Publishes an order-detail reply as an OrderDetailResponseEvent on the app bus, keyed by the tag
 * passed in. Failures are handled entirely by AbsCallBack.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.OrderDetailResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.OrderDetailResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class OrderDetailCallback extends AbsCallBack<OrderDetailResponse>{
    public OrderDetailCallback(String tag) {
        super(tag);
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<OrderDetailResponse> response, Retrofit retrofit) {
        super.onResponse(response, retrofit);

        OrderDetailResponseEvent orderDetailResponseEvent = new OrderDetailResponseEvent();
        // The body is null when the server answers with a non-success status; subscribers see that
        // null as is.
        orderDetailResponseEvent.setOrderDetailResponse(response.body());
        orderDetailResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(orderDetailResponseEvent);

    }


}
