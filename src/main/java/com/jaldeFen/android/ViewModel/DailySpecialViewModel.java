/*
 * Keeps the latest daily specials response and the time left until the sale ends, both as
 * BehaviorSubjects so a late subscriber still receives the last value. setResponse feeds both
 * subjects together, and getCountDown turns the stored milliseconds into an hours, minutes and
 * seconds string.
 */
package com.jaldeFen.android.ViewModel;

import android.content.Context;

import com.jaldeFen.android.R;
import com.jaldeFen.android.ViewModel.base.BaseGridListViewModel;
import com.jaldeFen.android.modules.webservice.responses.DailySpecialsResponse;
import com.jaldeFen.android.util.DateTimeUtil;

import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

public class DailySpecialViewModel extends BaseGridListViewModel {

    private BehaviorSubject<DailySpecialsResponse> response = BehaviorSubject.create();
    private BehaviorSubject<Long> remainingTimeStamp = BehaviorSubject.create();


    public DailySpecialViewModel(Context context) {
        super(context);
    }

    public BehaviorSubject<DailySpecialsResponse> getResponseObservable() {
        return response;
    }

    public void setResponse(DailySpecialsResponse response) {
        this.response.onNext(response);
        String currenttime = response.getCurrenttime();
        String endtime = response.getEndtime();
        remainingTimeStamp.onNext(DateTimeUtil.getRemainingTime(currenttime,endtime));
    }

    public BehaviorSubject<Long> getTimeObservable() {
        return remainingTimeStamp;
    }

    /**
     * Takes off whole units in turn: 3,725,000 ms gives 1 hour, the remaining 125,000 ms gives 2
     * minutes, and the last 5,000 ms gives 5 seconds. If no time has been published yet, all three
     * fields are 0.
     */
    public synchronized String getCountDown() {
        Long x = remainingTimeStamp.getValue();
        if(x==null)
            return mContext.get().getResources().getString(R.string.arr25, 0, 0, 0);

        long hours = TimeUnit.MILLISECONDS.toHours(x);
        long minute = TimeUnit.MILLISECONDS.toMinutes(x - TimeUnit.HOURS.toMillis(hours));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(
                x - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minute));
        return mContext.get().getResources().getString(R.string.arr25, hours, minute, seconds);


    }


}
