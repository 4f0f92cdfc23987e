/*
 * Callbacks through which a screen carries out UI actions when asked, and collects Rx
 * subscriptions so they can be disposed later.
 */
package com.jaldeFen.android.addressedit.listener;

import io.reactivex.disposables.Disposable;

public interface OnEventListener {

    void hideKeyboard();

    void showLoadingDialog();

    void dismissLoadingDialog();

    void toast(String msg);

    void doFinish();

    void logout();

    void addToDisposeBag(Disposable disposable);
}
