/*
 * Used as the error callback of a subscribe call. It hides the loading dialog, logs the message
 * and sorts the Throwable into one listener callback. The order is: no connection first, then
 * SocketTimeoutException, then a Retrofit HttpException, then ApiException, and anything else
 * last. With no listener set, only the dialog and the log happen.
 */
package com.jaldeFen.android.rxjava;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.renew.utils.ApiException;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DeviceInfo;

import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class APIOnErrorObserver implements Consumer<Throwable> {

    private onErrorListener listener;

    /**
     * Optional; it can be set or replaced at any time before an error arrives, and null turns off
     * all callbacks.
     */
    public void setListener(onErrorListener mListener) {
        this.listener = mListener;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        App_.getInstance().dismissLoadingDialog();

        // The message is logged before the null-listener check, so every error is logged even when
        // nobody listens.
        DLog.d("APIOnErrorObserver","API throw",e.getMessage());

        if (listener != null) {
            if (!DeviceInfo.isConnectedNetwork()) {
                DLog.d("APIOnErrorObserver","API Observer Checking", "NoNetwork");
                listener.onNoNetwork();
            } else if (e instanceof SocketTimeoutException) {
                DLog.d("APIOnErrorObserver","API Observer Checking", "SocketTimeoutException");
                listener.onTimeout();
            } else if(e instanceof HttpException){
                // Passes the HTTP status as text, so a 404 response arrives as "404".
                listener.onConnectionError(String.valueOf(((HttpException)e).code()));
            } else if (e instanceof ApiException) {
                ApiException ape = (ApiException) e;
                // Only PARSE_ERROR goes to onApiParseError; every other ApiException code goes to
                // onOtherError with its display message.
                if (ape.getCode() == ApiException.PARSE_ERROR) {
                    listener.onApiParseError(ape.getDisplayMessage());
                } else {
                    listener.onOtherError(ape.getDisplayMessage());
                }
            } else {
                // Unrecognised errors carry an empty message, so the listener cannot tell them
                // apart by text.
                DLog.d("APIOnErrorObserver","API Observer Checking", "OtherException");
                listener.onOtherError("");
            }
        }
    }

    public interface onErrorListener {
        public void onNoNetwork();

        public void onTimeout();

        public void onOtherError(String message);

        public void onApiParseError(String message);

        void onConnectionError(String code);
    }
}
