/*
 * Extends the base view model with a public list-display flag that starts false.
 */
package com.jaldeFen.android.ViewModel.base;

import android.content.Context;

public class BaseGridListViewModel extends BaseViewModel {
    public boolean isShowingList = false;

    public BaseGridListViewModel(Context context) {
        super(context);
    }

}
