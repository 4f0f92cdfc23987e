/*
 * Wraps an RxJava subscription: each Disposable goes into the shared CompositeDisposable so its
 * owner can clear them all together. The first value or an error hides the app's loading dialog.
 * On error, the onNoNetwork and onTimeout hooks run, which are empty unless a subclass overrides
 * them; any other error is dropped.
 */
package com.jaldeFen.android.rxjava;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DeviceInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

public class APIObserver<T> implements Observer<T> {
    private CompositeDisposable disposeBag;
    public APIObserver(CompositeDisposable disposeBag)
    {
        this.disposeBag=disposeBag;
    }
    @Override
    public void onSubscribe(Disposable d) {
        disposeBag.add(d);
    }

    @Override
    public void onNext(T t) {
        App_.getInstance().dismissLoadingDialog();
    }

    @Override
    public void onError(Throwable e) {
        App_.getInstance().dismissLoadingDialog();
        // Connectivity is checked before the exception type, so a timeout that happens while
        // offline is reported as no network, not as a timeout.
        if (!DeviceInfo.isConnectedNetwork())
        {
            DLog.d("", "API Observer Checking", "NoNetwork");
            onNoNetwork();
        }
        else if (e instanceof SocketTimeoutException)
        {
            DLog.d("", "API Observer Checking", "SocketTimeoutException");
            onTimeout();
        }

    }

    @Override
    public void onComplete() {

    }

    public void onNoNetwork()
    {

    }

    public void onTimeout()
    {

    }

}
