/*
 * Computes each cell's insets from its adapter position, assuming cells fill the columns left to
 * right in order.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap between the cells of a grid of spanCount columns, shared evenly so every cell keeps the
 * same width.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // With space 12 and spanCount 3, the columns get left/right insets of 0/8, 4/4 and 8/0.
        // Each cell gives up 8 in total, and each gap between neighbours sums to 12.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Only rows after the first get a top gap, so there is none above the grid.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
