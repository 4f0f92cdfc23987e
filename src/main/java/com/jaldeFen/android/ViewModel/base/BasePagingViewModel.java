/*
 * Adds paging state to the base view model: the page starts at 1, there are loading and all-loaded
 * flags, and the page size is fixed at 10.
 */
package com.jaldeFen.android.ViewModel.base;

import android.content.Context;

public class BasePagingViewModel extends BaseViewModel {
    private static int ITEM_PER_PAGE = 10;

    public int page = 1;
    public boolean isAllLoaded = false;
    public boolean isLoading = false;

    public BasePagingViewModel(Context context) {
        super(context);
    }

    /**
     * The lastVisibleItem argument is not used; the result is true only when no load is running
     * and not every page is loaded.
     */
    public boolean shouldLoadNextPage(int lastVisibleItem) {
        if (!isLoading && !isAllLoaded) {
            return true;
        }
        return false;
    }

    public int getItemPerPage() {
        return ITEM_PER_PAGE;
    }
}
