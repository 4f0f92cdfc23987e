/*
 * Sends a search reply to the app bus as a SearchResponseEvent with the caller's tag. Failures
 * rely on AbsCallBack's RetryEvent handling.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.SearchResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.SearchResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class SearchCallback extends AbsCallBack<SearchResponse> {
    public SearchCallback(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<SearchResponse> response, Retrofit retrofit) {
        super.onResponse(response, retrofit);

        SearchResponseEvent searchResponseEvent = new SearchResponseEvent();
        // The parsed body is forwarded as is, and it is null whenever the status is not a success.
        searchResponseEvent.setSearchResponse(response.body());
        searchResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(searchResponseEvent);

    }

}
