/*
 * Publishes a ProductListResponseV2 reply on the app bus as a ProductListResponseEventV2 with this
 * callback's tag. On failure, AbsCallBack's retry logic applies.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.ProductListResponseEventV2;
import com.jaldeFen.android.modules.webservice.responses.ProductListResponseV2;

import retrofit.Response;
import retrofit.Retrofit;

public class ProductListCallbackV2 extends AbsCallBack<ProductListResponseV2> {
    public ProductListCallbackV2(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<ProductListResponseV2> response, Retrofit retrofit) {
        super.onResponse(response, retrofit);

        ProductListResponseEventV2 productListResponseEventV2 = new ProductListResponseEventV2();
        // The event carries a null payload whenever Retrofit reports a non-2xx status.
        productListResponseEventV2.setProductListResponseV2(response.body());
        productListResponseEventV2.setTag(this.tag);

        App_.getInstance().getBus().post(productListResponseEventV2);

    }

}
