/*
 * Turns the remaining time of an Android countdown into a zero-padded day, hour and minute string
 * and hands it to a callback on each tick. Ticks keep reporting only while the attached fragment
 * is visible; otherwise the timer cancels itself.
 */
package com.jaldeFen.android.renew.utils;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

public class CountDownTimer extends android.os.CountDownTimer {

    Consumer tickCallback;
    Fragment fragment;

    public CountDownTimer(long millisInFuture, long countDownInterval, Consumer callback,Fragment fragment) {
        super(millisInFuture, countDownInterval);
        this.tickCallback = callback;
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A null or hidden fragment cancels the timer on its first such tick, so ticks stop once
        // the screen leaves.
        if (this.fragment != null && this.fragment.isVisible()) {
            // Seconds are dropped: 90,061,000 ms gives day 1, leaving 3,661,000 ms, then hour 1
            // and minute 1, reported as "01d:01h:01m!".
            long day = millisUntilFinished / (24 * 60 * 60 * 1000);
            long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            long minute = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
            String day_value = String.valueOf(day);
            // Padding adds one zero only to single digits, so 100 or more days shows three digits.
            if (day_value.length() == 1) {
                day_value = "0" + day_value;
            }
            String hour_value = String.valueOf(hour);
            if (hour_value.length() == 1) {
                hour_value = "0" + hour_value;
            }
            String minute_value = String.valueOf(minute);
            if (minute_value.length() == 1) {
                minute_value = "0" + minute_value;
            }
            // Under a full day the day part is left out, e.g. "05h:09m!".
            if (day > 0) {
                tickCallback.accept(day_value + "d:" + hour_value + "h:" + minute_value + "m!");
            } else {
                tickCallback.accept(hour_value + "h:" + minute_value + "m!");
            }
        } else {
            cancel();
        }
    }

    /**
     * Nothing is reported at the end, so the callback only ever receives tick values.
     */
    @Override
    public void onFinish() {

    }
}
