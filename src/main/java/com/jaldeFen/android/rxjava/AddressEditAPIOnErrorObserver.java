/*
 * Holds one AddressEditViewModel.TYPE for the request it observes and hands it back with every
 * error callback, so one listener can serve several kinds of request. A value is passed to the
 * subclass's onSuccess. An error becomes exactly one of four callbacks, checked in this order: no
 * network, SocketTimeoutException, TokenNotMatchException, anything else. triggerOtherError lets a
 * caller report a failure by hand through the same listener.
 */
package com.jaldeFen.android.rxjava;

import com.jaldeFen.android.addressedit.AddressEditViewModel;
import com.jaldeFen.android.exception.TokenNotMatchException;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DeviceInfo;

import io.reactivex.observers.DisposableObserver;

import java.net.SocketTimeoutException;

public abstract class AddressEditAPIOnErrorObserver<T> extends DisposableObserver<T> {

    /**
     * Never changes after construction; it only tags callbacks and is not used in the routing.
     */
    private AddressEditViewModel.TYPE type;
    private OnErrorListener listener;

    public AddressEditAPIOnErrorObserver(AddressEditViewModel.TYPE type, OnErrorListener listener){
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void onComplete() {
    }

    /**
     * Every emitted item goes to onSuccess, and the listener is never told about success.
     */
    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {

        // With a null listener the error is swallowed: nothing is logged or printed.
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
            // The other-error branch also accepts a null Throwable, and the listener gets that
            // null unchanged.
            if(e != null) {
                e.printStackTrace();
            }
            DLog.d("", "API Observer Checking", "OtherException");
            listener.onOtherError(type, e);
        }
    }

    protected abstract void onSuccess(T t);


    /**
     * Sends onOtherError with a null Throwable, so the listener must handle null; with no listener
     * it does nothing.
     */
    public void triggerOtherError() {
        if (listener != null) {
            listener.onOtherError(type, null);
        }
    }

    public interface OnErrorListener {
        public void onNoNetwork(AddressEditViewModel.TYPE type);

        public void onTimeout(AddressEditViewModel.TYPE type);

        public void onOtherError(AddressEditViewModel.TYPE type, Throwable e);

        public void onTokenNotMatch(AddressEditViewModel.TYPE type);

    }
}
