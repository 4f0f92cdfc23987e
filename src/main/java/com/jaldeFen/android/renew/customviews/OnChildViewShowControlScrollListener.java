/*
 * Runs after each scroll of a list laid out by a LinearLayoutManager and measures how much of each
 * visible child's width lies inside the list's on-screen bounds. A child showing more than
 * childViewVisiblePercent is passed to the positive callback, and any other child to the negative
 * one. Both callbacks run for every visible child on every scroll event, not only when a child's
 * state changes.
 */
package com.jaldeFen.android.renew.customviews;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class OnChildViewShowControlScrollListener extends RecyclerView.OnScrollListener {

    /**
     * The comparison is strictly greater-than, so a child exactly 50% visible goes to the negative
     * callback.
     */
    int childViewVisiblePercent = 50;

    Consumer positiveCallback;
    Consumer negativeCallback;

    public OnChildViewShowControlScrollListener(Consumer positiveCallback, Consumer negativeCallback) {
        this.positiveCallback = positiveCallback;
        this.negativeCallback = negativeCallback;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if(recyclerView != null) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            // An empty list has no visible position, so nothing is measured.
            if(first == RecyclerView.NO_POSITION) {
                return;
            }
            Rect rvRect = new Rect();
            recyclerView.getGlobalVisibleRect(rvRect);
            for(int i=first; i<=last; i++){
                Rect vRect = new Rect();
                layoutManager.findViewByPosition(i).getGlobalVisibleRect(vRect);

                // visible percentage of the child's width inside the RecyclerView
                int visibleValue = vRect.right >= rvRect.right ?
                        ((rvRect.right - vRect.left ) * 100) / layoutManager.findViewByPosition(i).getWidth()
                        :
                        ((vRect.right - rvRect.left ) * 100) / layoutManager.findViewByPosition(i).getWidth()
                ;
                // A child wholly inside the list is measured from the list's left edge, which can
                // exceed its width. For example, right 900, list left 0 and width 300 gives 300,
                // hence the cap at 100. For a child past the right edge, with list right 1000,
                // child left 700 and width 400, the value is 75.
                visibleValue = visibleValue > 100 ? 100 : visibleValue;
                if(visibleValue > childViewVisiblePercent) {
                    if(positiveCallback != null) {
                        positiveCallback.accept(layoutManager.findViewByPosition(i));
                    }
                } else {
                    if(negativeCallback != null) {
                        negativeCallback.accept(layoutManager.findViewByPosition(i));
                    }
                }
            }
        }
    }
}
