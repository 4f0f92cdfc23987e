/*
 * GroupInfoCallback maps each adapter position to a GroupInfo. getItemOffsets uses it to reserve
 * header space above the first row of each titled group, and onDrawOver paints the headers on top
 * of the rows. The top visible row always gets a header, which is what keeps it pinned, while
 * other rows get one only where their group begins.
 */
package com.jaldeFen.android.renew.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Section labels over a list: the first row of each group gets a header band with the group's
 * title, and the header of the group at the top stays pinned until the next group pushes it up.
 * Rows whose group has no title get no header.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {

    private final GroupInfoCallback callback;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int headerHeight;
    private final int textPaddingLeft;

    public SectionDecoration(Context context, GroupInfoCallback callback) {
        this.callback = callback;
        // The dp and sp sizes are converted to pixels once, from the context's display metrics.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, context.getResources().getDisplayMetrics());
        textPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        backgroundPaint.setColor(Color.parseColor("#F4F4F4"));
        textPaint.setColor(Color.parseColor("#080808"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        textPaint.setFakeBoldText(true);
    }

    private GroupInfo groupInfo(int position) {
        // Views being removed or not yet bound report NO_POSITION; those views, null info and
        // empty titles all count as having no header.
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        GroupInfo info = callback.getGroupInfo(position);
        return info == null || TextUtils.isEmpty(info.getTitle()) ? null : info;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GroupInfo info = groupInfo(parent.getChildAdapterPosition(view));
        // Only the first row of a group gets the header gap at its top.
        outRect.set(0, info != null && info.isFirstViewInGroup() ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            GroupInfo info = groupInfo(parent.getChildAdapterPosition(child));
            // Child 0 draws a header even in the middle of its group, and that header is the
            // pinned one.
            if (info == null || (i != 0 && !info.isFirstViewInGroup())) {
                continue;
            }
            // Keeps the header fully on screen. With headerHeight 96px, a child top of 40 gives
            // bottom 96, pinned to the top edge, while a top of 150 gives 150, right above the
            // row.
            int bottom = Math.max(headerHeight, child.getTop());
            // For the last row of a group with child bottom 60, bottom clamps to 60, so the header
            // is drawn from -36 to 60.
            if (i == 0 && info.isLastViewInGroup()) {
                // the next group's header pushes this one up
                bottom = Math.min(bottom, child.getBottom());
            } else if (i != 0) {
                // Other group starts draw into their own reserved gap, ending at the row's top.
                bottom = child.getTop();
            }
            int top = bottom - headerHeight;
            c.drawRect(left, top, right, bottom, backgroundPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Centres the text between the font's top and bottom: with headerHeight 96, fm.top -40
            // and fm.bottom 10, the baseline is top + 63.
            float baseline = top + (headerHeight - fm.bottom - fm.top) / 2f;
            c.drawText(info.getTitle(), left + textPaddingLeft, baseline, textPaint);
        }
    }

    /**
     * Called for every visible row in both getItemOffsets and onDrawOver.
     */
    public interface GroupInfoCallback {
        GroupInfo getGroupInfo(int position);
    }

    /**
     * The row's group: its title, its size and the row's position in it.
     */
    public static class GroupInfo {
        private final String title;
        /**
         * Both fields default to 0 until set. Position 0 then counts as first, while
         * isLastViewInGroup is false because groupCount - 1 is -1.
         */
        private int groupCount;
        private int position;

        public GroupInfo(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setGroupCount(int groupCount) {
            this.groupCount = groupCount;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isFirstViewInGroup() {
            return position == 0;
        }

        public boolean isLastViewInGroup() {
            // With groupCount 5, the row at position 4 is the last.
            return position == groupCount - 1;
        }
    }
}
