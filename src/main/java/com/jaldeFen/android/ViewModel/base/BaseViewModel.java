/*
 * Keeps the given Context only through a weak reference, so the view model does not hold it
 * strongly.
 */
package com.jaldeFen.android.ViewModel.base;

import android.content.Context;

import java.lang.ref.WeakReference;

public class BaseViewModel {
    public WeakReference<Context> mContext;

    public BaseViewModel(Context context) {
        mContext = new WeakReference<>(context);
    }
}
