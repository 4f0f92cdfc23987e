/*
 * Page fragment whose RecyclerView scrolls under a shared overlay header owned by a
 * BaseScrollHolderFragment parent. A spacer as tall as the overlay sits at list position 0. While
 * this page is the active one, its Scroller turns scroll deltas into a new overlay top, and
 * moveOverlay hands that top to the parent. The parent then calls scrollRecyclerView on every
 * page, and inactive pages reposition their lists to line up with the overlay. Each cast assumes
 * the parent is a BaseScrollHolderFragment.
 */
package com.jaldeFen.android.customviews.generic;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.util.DLog;

public abstract class BaseScrollFragment extends AbsStrawberryFragment {
    private Scroller scroller;
    /**
     * Full overlay height and the part of it above the tabs that can scroll away. Both stay 0
     * until setEmptyHeight.
     */
    private int overlayHeight;
    private int overlaySectionHeight;
    public BaseScrollFragment() {
        scroller = new Scroller();
    }

    public abstract RecyclerView getRecyclerView();

    public abstract LinearLayoutManager getLinearLayoutManager();

    public abstract BaseScrollRecyclerAdapter getBaseScrollTabAdapter();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // let it be in next loop
        getRecyclerView().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((BaseScrollHolderFragment)getParentFragment()).notifySubReady(BaseScrollFragment.this);
            }
        }, 0);

        getRecyclerView().addOnScrollListener(scroller);
    }

    public boolean isActiveFragment(){
        return getParentFragment() != null && ((BaseScrollHolderFragment) getParentFragment()).isActiveFragment(this);
    }

    private int getOverlayTop(){
        return getParentFragment() == null ? 0 : ((BaseScrollHolderFragment) getParentFragment()).getOverlayTop();
    }

    public void setEmptyHeight(int overlayHeight, int overlaySectionHeight){
        DLog.i("bonus", "setEmptyHeight: " + overlayHeight + " " + overlaySectionHeight);
        this.overlayHeight = overlayHeight;
        this.overlaySectionHeight = overlaySectionHeight;
        setHeight();
    }

    private void setHeight(){
        if (getBaseScrollTabAdapter() != null){
            getBaseScrollTabAdapter().setEmptyViewHeight(overlayHeight);
        }

        if (getRecyclerView() != null){
            // Bottom padding lets a short list scroll far enough to collapse the overlay section.
            // List height 1000, content 300, overlay 400 and section 300 give 1000 - 300 - 100 =
            // 600; tall content clamps it to 0.
            int bottomPadding = Math.max(getRecyclerView().getHeight() - totalContentHeight() - (overlayHeight - overlaySectionHeight), 0);
            getRecyclerView().setPadding(
                    getRecyclerView().getPaddingLeft(),
                    getRecyclerView().getPaddingTop(),
                    getRecyclerView().getPaddingRight(),
                    bottomPadding
            );
        }
    }

    private void moveOverlay(View topView, int overlayTopByScroller) {
        // moves the overlay up or down
        boolean isTopViewInvisible = (topView != null) && (topView.getTop() > -overlaySectionHeight);
        boolean isOverlayExpanded =  getOverlayTop() > -overlaySectionHeight;
        // The condition reduces to isOverlayExpanded alone. The requested top is clamped, so with
        // a section of 300 a request of -450 gives -300 and a request of 50 gives 0.
        if ((isTopViewInvisible && isOverlayExpanded) || (!isTopViewInvisible && isOverlayExpanded)) {
            Log.i(
                    getClass().getSimpleName(),
                    "moveOverlay case1"
            );
            ((BaseScrollHolderFragment) getParentFragment()).moveOverlay(
                    overlayTopByScroller < -overlaySectionHeight ? (-overlaySectionHeight)
                            : overlayTopByScroller > 0 ? 0
                            : overlayTopByScroller
            );
        } else if (!isTopViewInvisible && !isOverlayExpanded) {
            // The overlay is already collapsed and the spacer is gone or above that line, so the
            // overlay stays pinned fully collapsed.
            Log.i(
                    getClass().getSimpleName(),
                    "moveOverlay case2"
            );
            ((BaseScrollHolderFragment) getParentFragment()).moveOverlay(-overlaySectionHeight);
        } else if (isTopViewInvisible && !isOverlayExpanded) {
            // The overlay is collapsed and the spacer is back below the line, so the overlay
            // follows the spacer's top. The scroller is rebased there so later deltas start from
            // it.
            scroller.resetValues(topView.getTop());
            ((BaseScrollHolderFragment) getParentFragment()).moveOverlay(topView.getTop());
            Log.i(
                    getClass().getSimpleName(),
                    "moveOverlay case3"
            );
        }
    }

    public void scrollRecyclerView(int offset){
        if (isActiveFragment()) {
            // do not move because we are the main scrolling object
            return;
        }

        // offset is the overlay top the parent just set; above minus the section height, the
        // overlay is still partly open.
        boolean isRemovable = offset > -overlaySectionHeight;

        View topView = getLinearLayoutManager().findFirstVisibleItemPosition() == 0 ? getLinearLayoutManager().findViewByPosition(0) : null;

        boolean isTopViewVisible = topView != null && topView.getTop() >= -overlaySectionHeight;

        // Pages already scrolled past their spacer are left where they are.
        if (isTopViewVisible && isRemovable){
            if (topView != null && offset <= topView.getTop()){
                // Places item 1 just under the overlay's bottom edge: an overlay of 400 at top
                // -100 gives an offset of 300.
                getLinearLayoutManager().scrollToPositionWithOffset(1, overlayHeight + offset);
            } else {
                getLinearLayoutManager().scrollToPositionWithOffset(1, overlayHeight + offset);
            }
        } else if (isTopViewVisible && !isRemovable) {
            // With the overlay collapsed, item 1 sits right below the tabs, at overlay height
            // minus section height.
            getLinearLayoutManager().scrollToPositionWithOffset(1, overlayHeight - overlaySectionHeight);
        }
    }

    /**
     * Computes the top the overlay should now have: its top at drag start plus the content
     * scrolled since.
     */
    class Scroller extends RecyclerView.OnScrollListener{

        int sumDy = 0;
        int overlayTopAtTouchStart = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (isActiveFragment()) {
                // The values reset only when a drag begins, so a fling that follows keeps adding
                // to the same total.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    overlayTopAtTouchStart = getOverlayTop();
                    sumDy = 0;
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (isActiveFragment()) {
                // Subtracting dy moves the overlay up as content scrolls up: starting at 0, deltas
                // of 40 and 30 ask for a top of -70.
                sumDy -= dy;
                View topView = getLinearLayoutManager().findFirstVisibleItemPosition() == 0 ? getLinearLayoutManager().findViewByPosition(0) : null;
                moveOverlay(topView, overlayTopAtTouchStart + sumDy);
            }

        }
        public void resetValues(int overlayTopAtTouchStart){
            sumDy = 0;
            this.overlayTopAtTouchStart = overlayTopAtTouchStart;
        }
    }

    /**
     * Height of the real content, used for the bottom padding in setHeight.
     */
    public abstract int totalContentHeight();
}
