/*
 * Turns a product-list reply into a ProductListResponseEvent on the app bus, tagged so the
 * requester can pick out its own result. Failures go to AbsCallBack.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.ProductListResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.ProductListResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class ProductListCallback extends AbsCallBack<ProductListResponse> {
    public ProductListCallback(String tag) {
        super(tag);
    }

    @Override
    public void onFailure(Throwable t) {
        // Delegates only: a RetryEvent follows for no network or a socket timeout, and any other
        // error posts nothing.
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<ProductListResponse> response, Retrofit retrofit) {
        super.onResponse(response, retrofit);

        ProductListResponseEvent productListResponseEvent = new ProductListResponseEvent();
        productListResponseEvent.setProductListResponse(response.body());
        productListResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(productListResponseEvent);

    }

}
