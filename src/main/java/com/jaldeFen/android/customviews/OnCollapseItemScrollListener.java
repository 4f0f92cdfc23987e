/*
 * Slides a header and a list up by the header's height when the list's first visible item index
 * rises, and slides them back down when it falls. The collapsed flag makes each direction act once
 * until the scroll direction reverses. Target Y positions and the list height are kept in fields,
 * so later rounds build on stored targets instead of reading views that may still be animating.
 * While collapsed, the list is made taller by the header height so it fills the freed space.
 */
package com.jaldeFen.android.customviews;

import android.view.ViewGroup;
import android.widget.AbsListView;

public class OnCollapseItemScrollListener implements AbsListView.OnScrollListener {

    private AbsListView listView;
    private ViewGroup header;
    /**
     * -1 means not yet measured; headerY, listY and listHeight are first filled in on the first
     * collapse.
     */
    private float headerY = -1;
    private float listY = -1;
    private int listHeight = -1;
    private boolean collapsed = false;
    private int lastFirstVisibleItem = 0;

    public OnCollapseItemScrollListener(ViewGroup header, AbsListView listView) {
        this.listView = listView;
        this.header = header;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a change in the first visible item index acts; scrolling within the same item never
        // collapses or expands.
        if (firstVisibleItem > lastFirstVisibleItem && !collapsed) {
            collapsed = true;
            int collapseHeight = header.getHeight();
            // need to adjust bounds and position of header and listView
            if (listHeight > 0 && headerY != -1 && listY != -1) {
                // later rounds reuse the stored values
                headerY -= collapseHeight;
                listY   -= collapseHeight;
                listHeight += collapseHeight;
            } else { // first round takes the values from the current layout
                // Example: a header at y=0 that is 50 tall and a list at y=50 that is 400 tall
                // give targets of header -50, list 0 and list height 450.
                headerY = header.getY() - collapseHeight;
                listY = listView.getY() - collapseHeight;
                listHeight = listView.getHeight() + collapseHeight;
            }

            // move header and listView up:
            header.animate().y(headerY);
            listView.animate().y(listY);
            // adjust bounds of listView
            ViewGroup.LayoutParams listParams = listView.getLayoutParams();
            // The height is applied at once while the Y moves animate.
            listParams.height = listHeight;
            listView.setLayoutParams(listParams);

        } else if (firstVisibleItem < lastFirstVisibleItem && collapsed) {
            collapsed = false;

            // Expanding reverses the collapse using the stored targets. For example, -50, 0 and
            // 450 return to 0, 50 and 400 when the header is still 50 tall.
            int expandHeight = header.getHeight();
            headerY += expandHeight;
            listY += expandHeight;
            listHeight -= expandHeight;

            // move header and listView down:

            header.animate().y(headerY);
            listView.animate().y(listY);
            // adjust bounds of listView
            ViewGroup.LayoutParams listParams = listView.getLayoutParams();
            listParams.height = listHeight;
            listView.setLayoutParams(listParams);
        }

        // store last
        lastFirstVisibleItem = firstVisibleItem;
    }
}
