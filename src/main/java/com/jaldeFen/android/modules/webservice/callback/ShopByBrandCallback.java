/*
 * Delivers a shop-by-brand reply as a ShopByBrandResponseEvent on the app bus under the caller's
 * tag. AbsCallBack may post a RetryEvent when the call fails.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.ShopByBrandResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.ShopByBrandResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class ShopByBrandCallback extends AbsCallBack<ShopByBrandResponse> {
    public ShopByBrandCallback(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<ShopByBrandResponse> response, Retrofit retrofit) {
        super.onResponse(response, retrofit);

        ShopByBrandResponseEvent shopByBrandResponseEvent = new ShopByBrandResponseEvent();
        // The body is null for a non-2xx status, so subscribers must allow for a null
        // ShopByBrandResponse.
        shopByBrandResponseEvent.setShopByBrandResponse(response.body());
        shopByBrandResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(shopByBrandResponseEvent);
    }

}
