/*
 * Base class for the Retrofit callbacks in this package. It records that a call has finished and
 * keeps its Response. On failure it posts a RetryEvent, carrying this callback's tag, to the
 * app-wide bus. Subclasses call super first and then post their own typed event with the same tag,
 * so a subscriber can match a reply to its request.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.RetryEvent;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DeviceInfo;

import java.net.SocketTimeoutException;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public abstract class AbsCallBack<T> implements Callback<T> {

    private Response<T> response;
    /**
     * Set by both onFailure and onResponse, so it reads true after a success or a failure alike.
     */
    private boolean isCompleted = false; // callback has been completed?
    public  String tag = "";

    public AbsCallBack(String tag) {
        this.tag = tag;
    }

    public Response<T> getResponse() {
        return response;
    }

    public void setResponse(Response<T> response) {
        this.response = response;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    @Override
    public void onFailure(Throwable t) {
        isCompleted = true;
        setResponse(response);

        RetryEvent retryEvent = new RetryEvent();

        // With no network the RetryEvent is flagged as no-network. When connected, only a
        // SocketTimeoutException posts an unflagged RetryEvent, and any other error posts nothing.
        if (!DeviceInfo.isConnectedNetwork()) {
            DLog.d("", "callBackChecking", "NoNetwork");
            retryEvent.setIsNoNetwork(true);
            retryEvent.setTag(this.tag);
            App_.getInstance().getBus().post(retryEvent);
        } else {
            if (t instanceof SocketTimeoutException) {
                DLog.d("", "callBackChecking", "SocketTimeoutException");
                retryEvent.setTag(this.tag);
                App_.getInstance().getBus().post(retryEvent);
            }
        }
    }

    @Override
    public void onResponse(Response<T> response, Retrofit retrofit) {
        isCompleted = true;
        setResponse(response);
        DLog.d("", "callBackChecking:", "onResponse");

    }

}
