/*
 * Works like the address-edit observer, but the request tag has any type U chosen by the caller.
 * Items go to onSuccess. Errors are sorted in a fixed order (offline, timeout, token mismatch,
 * other) into one listener callback, and each callback carries the tag. triggerOtherError reports
 * a failure by hand with a null Throwable.
 */
package com.jaldeFen.android.rxjava;

import com.jaldeFen.android.exception.TokenNotMatchException;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DeviceInfo;

import io.reactivex.observers.DisposableObserver;

import java.net.SocketTimeoutException;

public abstract class GenericAPIOnErrorObserver<T, U> extends DisposableObserver<T> {

    /**
     * The tag is stored unchanged and passed back with each listener call, so a listener can tell
     * which request failed.
     */
    private U type;
    private OnErrorListener listener;

    public GenericAPIOnErrorObserver(U type, OnErrorListener listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {

        // Without a listener, errors are ignored completely.
        if (listener == null) {
            return;
        }

        if (!DeviceInfo.isConnectedNetwork()) {
            DLog.d("", "API Observer Checking", "NoNetwork");
            listener.onNoNetwork(type);
        } else if (e instanceof SocketTimeoutException) {
            DLog.d("", "API Observer Checking", "SocketTimeoutException");
            listener.onTimeout(type);
        } else if (e instanceof TokenNotMatchException) {
            DLog.d("", "API Observer Checking", "TokenNotMatchException");
            listener.onTokenNotMatch(type);
        } else {
            if (e != null) {
                e.printStackTrace();
            }
            DLog.d("", "API Observer Checking", "OtherException");
            listener.onOtherError(type, e);
        }
    }

    protected abstract void onSuccess(T t);

    /**
     * A null Throwable is passed on, so a listener's onOtherError must accept null.
     */
    public void triggerOtherError() {
        if (listener != null) {
            listener.onOtherError(type, null);
        }
    }

    /**
     * The type parameter U is the same tag type the observer was created with.
     */
    public interface OnErrorListener<U> {
        public void onNoNetwork(U type);

        public void onTimeout(U type);

        public void onOtherError(U type, Throwable e);

        public void onTokenNotMatch(U type);

    }
}
