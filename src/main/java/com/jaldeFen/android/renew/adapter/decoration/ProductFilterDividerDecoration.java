/*
 * Reserves a gap below each list row except the last and paints a grey line of the same height
 * into it. Both steps use isLast, so a row that gets no gap gets no line.
 */
package com.jaldeFen.android.renew.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.util.DensityUtil;

/**
 * A 1dp grey line under every row but the last.
 */
public class ProductFilterDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    /**
     * At least one pixel whatever dp2px returns, so the line never disappears.
     */
    private final int dividerHeight = Math.max(1, DensityUtil.dp2px(1));

    public ProductFilterDividerDecoration() {
        paint.setColor(Color.parseColor("#E5E5E5"));
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A list with no adapter treats every row as last, so nothing is reserved or drawn.
        return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : dividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isLast(child, parent)) {
                // Starts below the child's bottom margin, in the gap that getItemOffsets reserved.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(left, top, right, top + dividerHeight, paint);
            }
        }
    }
}
