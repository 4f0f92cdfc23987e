/*
 * Fetches the brand index from the remote endpoint and reports the outcome through the app's event
 * bus rather than by a return value. One shared instance owns a single Retrofit-built service.
 * getBrandIndexList enqueues the request, and its callback posts either a BrandIndexListEvent
 * holding the parsed list or a RetryEvent tagged with this module's name.
 */
package com.jaldeFen.android.modules;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.Config;
import com.jaldeFen.android.events.BrandIndexListEvent;
import com.jaldeFen.android.modules.webservice.busevent.RetryEvent;
import com.jaldeFen.android.modules.webservice.responses.ShopByBrandResponse;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;
import retrofit.http.GET;

public class ApiModule {

    /**
     * Set as the tag on each RetryEvent, so bus subscribers can tell that this module's request
     * failed.
     */
    public static final String TAG = "ApiModule";
    private StrawberryNetService service;
    public static ApiModule instance;

    /**
     * Creates the instance on first use and returns that same one afterwards; the public
     * constructor still allows separate instances.
     */
    public static ApiModule getInstance() {
        if (instance == null) {
            instance = new ApiModule();
        }
        return instance;
    }

    public ApiModule() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Config.END_POINT)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        service = retrofit.create(StrawberryNetService.class);
    }

    public interface StrawberryNetService {
        @GET("/app/shopByBrand.aspx")
        Call<ShopByBrandResponse> getBrandIndexList();
    }

    /**
     * Returns at once; the result reaches listeners later, only through the bus.
     */
    public void getBrandIndexList() {
        Call<ShopByBrandResponse> call = service.getBrandIndexList();
        call.enqueue(new Callback<ShopByBrandResponse>() {
            @Override
            public void onResponse(Response<ShopByBrandResponse> response, Retrofit retrofit) {
                // A response without a body, such as one with an error status, stops here and
                // posts no event at all, so listeners receive neither a list nor a retry signal.
                if (response.body() == null) {
                    return;
                }
                BrandIndexListEvent event = new BrandIndexListEvent();
                event.setBrandIndexList(response.body().getBrandIndexList());
                App_.getInstance().getBus().post(event);
            }

            @Override
            public void onFailure(Throwable t) {
                RetryEvent retryEvent = new RetryEvent();
                retryEvent.setTag(TAG);
                App_.getInstance().getBus().post(retryEvent);
            }
        });
    }
}
