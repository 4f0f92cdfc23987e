/*
 * Posts a ProductDetailResponseV2 reply on the app bus inside a ProductDetailResponseEventV2
 * carrying this callback's tag. Errors fall back to AbsCallBack, which reacts only to no network
 * or a timeout.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.ProductDetailResponseEventV2;
import com.jaldeFen.android.modules.webservice.responses.ProductDetailResponseV2;

import retrofit.Response;
import retrofit.Retrofit;

public class ProductDetailCallbackV2 extends AbsCallBack<ProductDetailResponseV2> {
    public ProductDetailCallbackV2(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<ProductDetailResponseV2> response, Retrofit retrofit) {
        // Must run before the post, so completion state and the stored Response are set by the
        // time any subscriber queries them.
        super.onResponse(response, retrofit);

        ProductDetailResponseEventV2 productDetailResponseEventV2 = new ProductDetailResponseEventV2();
        productDetailResponseEventV2.setProductDetailResponseV2(response.body());
        productDetailResponseEventV2.setTag(this.tag);

        App_.getInstance().getBus().post(productDetailResponseEventV2);

    }

}
