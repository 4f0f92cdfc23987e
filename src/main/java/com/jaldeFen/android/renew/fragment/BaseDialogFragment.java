/*
 * Base for dialogs that need a shared Rx subscription bag, an API error observer, and click
 * debouncing. Subscriptions added to the bag are disposed in onPause. The error observer reports
 * back to this instance once onCreate has run, and every error callback is empty here, so
 * subclasses override the ones they handle.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jaldeFen.android.rxjava.APIOnErrorObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseDialogFragment extends DialogFragment implements APIOnErrorObserver.onErrorListener {
    private CompositeDisposable disposeBag = new CompositeDisposable();
    private APIOnErrorObserver errorObserver = new APIOnErrorObserver();  // error observer

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, so an error arriving before onCreate has no listener set by this
        // class.
        errorObserver.setListener(this);
    }

    public APIOnErrorObserver getErrorObserver() {
        return errorObserver;
    }

    public final void addToDisposeBag(Disposable v) {
        disposeBag.add(v);
    }

    public final CompositeDisposable getDisposeBag() {
        return disposeBag;
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes every subscription but keeps the bag usable. Requests in flight when the
        // dialog pauses are dropped and are not restarted on resume.
        disposeBag.clear();
    }

    @Override
    public void onTimeout() {

    }

    @Override
    public void onApiParseError(@Nullable String optMessage) {

    }

    @Override
    public void onConnectionError(@Nullable String optMessage) {

    }

    @Override
    public void onNoNetwork() {

    }

    @Override
    public void onOtherError(@NonNull String errorCode) {

    }


    public boolean clickable = true;

    /**
     * The first call runs r at once, and further calls within 300 ms are ignored. The single
     * public flag is shared by every action in the dialog. new Handler() binds to the calling
     * thread's looper, so this must run on a thread that has one, such as the main thread.
     */
    public void setClickable(@NonNull Runnable r) {
        if (clickable) {
            clickable = false;
            r.run();
            new Handler().postDelayed(() -> clickable = true, 300);
        }
    }
}
