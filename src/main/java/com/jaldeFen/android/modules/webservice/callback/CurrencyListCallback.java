/*
 * Relays a currency-list reply as a CurrencyListResponseEvent on the app bus, under the tag given
 * at construction. Failure handling is inherited unchanged from AbsCallBack.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.CurrencyListResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.CurrencyListResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class CurrencyListCallback extends AbsCallBack<CurrencyListResponse> {
    public CurrencyListCallback(String tag) {
        super(tag);
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<CurrencyListResponse> response, Retrofit retrofit) {
        super.onResponse(response, retrofit);

        CurrencyListResponseEvent currencyListResponseEvent = new CurrencyListResponseEvent();
        // Retrofit gives a null body for a non-2xx status, so subscribers can receive a null
        // currency list.
        currencyListResponseEvent.setCurrencyListResponse(response.body());
        currencyListResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(currencyListResponseEvent);
    }

}
