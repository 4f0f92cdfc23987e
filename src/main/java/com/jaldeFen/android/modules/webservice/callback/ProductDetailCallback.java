/*
 * Sends a product-detail reply to the app bus as a ProductDetailResponseEvent, tagged with the
 * caller's tag. When the call fails, AbsCallBack may post a RetryEvent instead.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.ProductDetailResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.ProductDetailResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class ProductDetailCallback extends AbsCallBack<ProductDetailResponse> {
    public ProductDetailCallback(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<ProductDetailResponse> response, Retrofit retrofit) {
        super.onResponse(response, retrofit);

        ProductDetailResponseEvent productDetailResponseEvent = new ProductDetailResponseEvent();
        // Only the parsed body is forwarded, and it is null for a non-2xx reply; the raw Response
        // remains on this callback.
        productDetailResponseEvent.setProductDetailResponse(response.body());
        productDetailResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(productDetailResponseEvent);

    }

}
