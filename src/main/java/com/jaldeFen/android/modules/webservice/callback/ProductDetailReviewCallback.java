/*
 * Relays a product-detail review reply as a ProductDetailReviewResponseEvent on the app bus under
 * the constructor's tag. Failure handling stays with AbsCallBack.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.ProductDetailReviewResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.ProductDetailReviewResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class ProductDetailReviewCallback extends AbsCallBack<ProductDetailReviewResponse> {
    public ProductDetailReviewCallback(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<ProductDetailReviewResponse> response, Retrofit retrofit) {
        super.onResponse(response, retrofit);

        ProductDetailReviewResponseEvent productDetailReviewResponseEvent = new ProductDetailReviewResponseEvent();
        // The body can be null when the status is not a success, and subscribers receive that null
        // unchanged.
        productDetailReviewResponseEvent.setProductDetailReviewResponse(response.body());
        productDetailReviewResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(productDetailReviewResponseEvent);

    }

}
