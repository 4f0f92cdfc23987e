/*
 * Holds three LiveData channels a screen can observe: an event array, a toast text and a dialog
 * text. postEvents publishes with setValue, so it must run on the main thread.
 */
package com.jaldeFen.android.base;

import androidx.lifecycle.MutableLiveData;

public class BaseEventHolder<T> {
    private MutableLiveData<T[]> events = new MutableLiveData<>();
    private MutableLiveData<String> toast = new MutableLiveData<>();
    private MutableLiveData<String> dialog = new MutableLiveData<>();

    public MutableLiveData<String> getDialog() {
        return dialog;
    }

    public MutableLiveData<String> getToast() {
        return toast;
    }

    public MutableLiveData<T[]> getEvents() {
        return events;
    }

    public void postEvents(T... o) {
        events.setValue(o);
    }
}
