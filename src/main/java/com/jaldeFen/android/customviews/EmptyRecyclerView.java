/*
 * RecyclerView that shows or hides a delegate's empty view as its adapter's contents change and
 * keeps paging state for infinite scrolling. setAdapter moves the data observer from the old
 * adapter to the new one, and each change, insert or remove calls checkIfEmpty. The endless
 * scroller only asks its listener to load currentPage + 1. The listener is expected to use
 * setLoading, nextPage and setNoMorePage, because those flags are what stop repeated requests.
 */
package com.jaldeFen.android.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {

    private final String TAG = "EmptyRecyclerView";

    private EmptyRecyclerViewDelegate delegate;

    private int currentPage;
    private boolean loading;
    private boolean noMorePage;

    /**
     * Reacts to full changes and to inserted or removed ranges only; moves and item updates do not
     * recheck emptiness.
     */
    final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            checkIfEmpty();

        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            checkIfEmpty();

        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            checkIfEmpty();
        }
    };


    public EmptyRecyclerView(Context context) {
        super(context);
        currentPage = 0;
        loading = false;
        noMorePage = false;
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentPage = 0;
        loading = false;
        noMorePage = false;
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        currentPage = 0;
        loading = false;
        noMorePage = false;
    }

    /**
     * Does nothing without a delegate or an empty view. An adapter must be set, because its item
     * count is read.
     */
    public final void checkIfEmpty() {
        if (delegate == null || delegate.getEmptyView() == null) {
            return;
        }

        // With a header the single header row still counts as empty: one item shows the empty
        // view, two hide it. Without a header only zero items count. The delegate can also
        // suppress the empty view entirely.
        delegate.getEmptyView().setVisibility(getAdapter().getItemCount() <= (delegate.hasHeaderView() ? 1 : 0) && delegate.shouldShowEmptyView() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregisters from the previous adapter so it no longer updates this view's empty state.
        RecyclerView.Adapter<?> oldAdapter = getAdapter();

        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);

        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
    }

    public void setDelegate(EmptyRecyclerViewDelegate delegate) {
        this.delegate = delegate;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        Log.i(TAG, "setCurrentPage: " + currentPage);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Only increments the counter; the caller decides when a page has actually loaded.
     */
    public void nextPage() {
        this.currentPage++;
        Log.i(TAG, "nextPage: " + currentPage);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        Log.i(TAG, "setLoading: " + loading);
    }

    public void setNoMorePage(boolean noMorePage) {
        this.noMorePage = noMorePage;
        Log.i(TAG, "setNoMorePage: " + noMorePage);
    }

    /**
     * Triggers when the last visible item is within 7 items of the end.
     */
    public void setEndlessScroller(final OnLoadNextPageListener listener) {
        setEndlessScroller(7, listener);
    }

    public void setEndlessScroller(final int loadAtPositionOfItemBeforeReachBottom, final OnLoadNextPageListener listener) {
        // Each call adds another scroll listener, so calling this twice makes two requests per
        // trigger.
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // While loading, or after the last page, scrolling requests nothing; without
                // setLoading(true) the listener would fire on every scroll event near the bottom.
                if (isLoading() || noMorePage) {
                    return;
                }

                // Only downward scrolling (positive dy) can trigger a load.
                if (dy <= 0) {
                    return;
                }

                if (getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
                    int visibleItemCount = lm.getChildCount();
                    int totalItemCount = lm.getItemCount();
                    int pastVisibleItemCount = lm.findFirstVisibleItemPosition();

                    int visibleItemCountSum = visibleItemCount + pastVisibleItemCount;
                    int currentEndingItemPosition = totalItemCount - loadAtPositionOfItemBeforeReachBottom;

                    // Example: first visible 33, 10 children visible and 50 items with threshold 7
                    // gives 43 >= 43, so the next page is requested.
                    if (visibleItemCountSum >= currentEndingItemPosition) {
                        if (listener != null) {
                            listener.onLoadNextPage(currentPage + 1);
                        }
                    }

                } else if (getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager lm = (GridLayoutManager) getLayoutManager();

                    int visibleItemCount = lm.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = lm.getItemCount();

                    int totalItem = totalItemCount - loadAtPositionOfItemBeforeReachBottom;
                    if (totalItem <= visibleItemCount) {
                        if (listener != null) {
                            listener.onLoadNextPage(currentPage + 1);
                        }
                    }
                }
            }
        });
    }

    public interface EmptyRecyclerViewDelegate {
        boolean shouldShowEmptyView();

        boolean hasHeaderView();

        View getEmptyView();
    }

    public interface OnLoadNextPageListener {
        void onLoadNextPage(int nextPageNumber);
    }


}
