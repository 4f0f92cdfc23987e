/*
 * Hosts a DotIndicator and keeps it in step with a RecyclerView. The dot count is set inside a
 * post, so the adapter's item count is read on a later turn of the message queue. On every scroll
 * the last visible position is mapped onto that count with getRealPosition. A realPageNumber above
 * zero overrides the item count, so a list that repeats its items can still show one dot per real
 * item.
 */
package com.jaldeFen.android.renew.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewIndicator extends FrameLayout {

    private DotIndicator dotIndicator;

    public RecyclerViewIndicator(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DotIndicator getDotIndicator() {
        return dotIndicator;
    }

    /**
     * set with RecyclerView
     *
     * @param recyclerView   RecyclerView
     * @param realPageNumber RealPageNumber, If it is a circular list, the number of items displayed on the page is specified
     */
    public void setWithRecyclerView(final RecyclerView recyclerView, int realPageNumber) {
        // Each call builds a new indicator and adds a further scroll listener. getDotIndicator
        // returns this instance even before the posted block adds it to the view.
        dotIndicator = new DotIndicator(recyclerView.getContext());
        post(() -> {
            int pageCount = recyclerView.getAdapter().getItemCount();
            int pageNum = realPageNumber <= 0 ? pageCount : realPageNumber;
            dotIndicator.setPageNum(pageNum);
            // The indicator is told when the list uses right-to-left layout.
            dotIndicator.setRTL(recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
            addView(dotIndicator);
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The last visible position is used, so the selected dot follows the item entering
                // from the end.
                int realPosition = getRealPosition(linearLayoutManager.findLastVisibleItemPosition(), dotIndicator.getPageNum());
                dotIndicator.onPageScrolled(realPosition);
            }
        });
    }

    /**
     * Calculate Item location
     */
    public int getRealPosition(int position, int realCount) {
        // A zero count returns 0 so the modulo never divides by zero.
        if (realCount == 0) {
            return 0;
        }
        // With 4 real items, position 9 gives 13 % 4 = 1, and NO_POSITION (-1) gives 3 % 4 = 3.
        return (position + realCount) % realCount;
    }
}
