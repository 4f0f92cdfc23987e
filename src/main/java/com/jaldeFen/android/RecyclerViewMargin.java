/*
 * Computes each cell's offsets from its adapter position and the current column count.
 * updateSpanCount must be called when the grid's span changes, so the split matches the real
 * layout.
 */
package com.jaldeFen.android;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid of columns evenly: margin around every cell, with the edge cells
 * keeping a full margin on the outside and the inner gaps shared between neighbours.
 */
public class RecyclerViewMargin extends RecyclerView.ItemDecoration {
    private final int margin;
    private int columns;

    public RecyclerViewMargin(int margin, int columns) {
        this.margin = margin;
        this.columns = columns;
    }

    public void updateSpanCount(int columns) {
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // Needs columns above zero, since zero makes the modulo and divisions throw. Example with
        // margin 12 and columns 3: columns 0, 1 and 2 get left 12, 8 and 4 and right 4, 8 and 12,
        // so each inner gap is 4+8 or 8+4 = 12. Only the first row gets a top margin, and every
        // bottom margin makes the gap between rows.
        int column = position % columns;
        outRect.left = margin - column * margin / columns;
        outRect.right = (column + 1) * margin / columns;
        outRect.top = position < columns ? margin : 0;
        outRect.bottom = margin;
    }
}
