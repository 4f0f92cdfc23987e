/*
 * Minimal Observer: it stores its subscription and also adds it to a shared CompositeDisposable.
 * Items and errors are ignored, and on completion it disposes its own subscription.
 */
package com.jaldeFen.android.rxjava;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SimpleObserver<T> implements Observer<T> {

    private Disposable d;

    private CompositeDisposable disposeBag;

    public SimpleObserver(CompositeDisposable disposeBag){
        this.disposeBag = disposeBag;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
        disposeBag.add(d);
    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // Relies on onSubscribe having stored d first; the shared bag still holds the disposed
        // subscription until the bag is cleared.
        this.d.dispose();
    }

}
