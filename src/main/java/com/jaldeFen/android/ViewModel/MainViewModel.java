/*
 * Holds the main page data as three independent BehaviorSubjects: the main page response, the
 * banner response and a second form of the main page response. Each setter pushes its value to one
 * subject, and screens subscribe through the matching getter. A subscriber added after the data
 * arrived still receives the last value at once, and the subjects can be filled in any order.
 */
package com.jaldeFen.android.ViewModel;

import android.content.Context;

import com.jaldeFen.android.ViewModel.base.BaseViewModel;
import com.jaldeFen.android.items.SloganItem;
import com.jaldeFen.android.modules.webservice.responses.BannerResponse;
import com.jaldeFen.android.modules.webservice.responses.MainPageResponse;
import com.jaldeFen.android.modules.webservice.responses.MainPageResponseV2;
import com.jaldeFen.android.util.DLog;

import io.reactivex.subjects.BehaviorSubject;

public final class MainViewModel extends BaseViewModel {

    private BehaviorSubject<MainPageResponse> mainResponse = BehaviorSubject.create();
    private BehaviorSubject<BannerResponse> bannerResponse = BehaviorSubject.create();
    private BehaviorSubject<MainPageResponseV2> bsMainPageResponseV2 = BehaviorSubject.create();

    public MainViewModel(Context application) {
        super(application);
    }

    public void setResponse(MainPageResponse response){
        mainResponse.onNext(response);
    }

    public final BehaviorSubject<MainPageResponse> getMainObserver() {
        return mainResponse;
    }


    public void setBannerResponse(BannerResponse response){
        // Logs each banner update before it is published.
        DLog.i("Banner","setBannerResponse");
        bannerResponse.onNext(response);
    }

    public final BehaviorSubject<BannerResponse> getBannerObserver() {
        return bannerResponse;
    }

    private void testSlogan(MainPageResponse response){
        response.getSlogan().add(SloganItem.getTestItem());
    }

    public BehaviorSubject<MainPageResponseV2> getBsMainPageResponseV2() {
        return bsMainPageResponseV2;
    }

    public void setBsMainPageResponseV2(MainPageResponseV2 response) {
        bsMainPageResponseV2.onNext(response);
    }
}
