/*
 * Turns a category-list call's reply into a CategoryListResponseEvent on the app bus, tagged with
 * the caller's tag. Failures go straight to AbsCallBack, which may post a RetryEvent.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.CategoryListResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.CategoryListResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class CategoryListCallback extends AbsCallBack<CategoryListResponse> {
    public CategoryListCallback(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<CategoryListResponse> response, Retrofit retrofit) {
        // Runs first, so getResponse() and isCompleted() already reflect this reply by the time
        // subscribers get the event.
        super.onResponse(response, retrofit);

        CategoryListResponseEvent categoryListResponseEvent = new CategoryListResponseEvent();
        categoryListResponseEvent.setCategoryListResponse(response.body());
        categoryListResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(categoryListResponseEvent);
    }

}
