/*
 * calculateDistanceToFinalSnap asks distanceToCenter for each scrollable axis, using
 * OrientationHelpers built lazily from the layout manager. distanceToCenter returns either the
 * offset between the child's center and the container's center, or 0 for an edge item already in
 * place. The RecyclerView recorded in attachToRecyclerView supplies adapter positions and the item
 * count, so attaching must happen before any snap is computed.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps children to the center of the {@link RecyclerView}, but leaves the first and
 * last items in place when they already sit flush with the start or end edge.
 */
public class FixLinearSnapHelper extends LinearSnapHelper {

    /**
     * Created on first use from the layout manager passed at that time, then reused on later
     * calls.
     */
    private OrientationHelper verticalHelper;

    private OrientationHelper horizontalHelper;

    /**
     * Set by attachToRecyclerView, and null after attaching to null.
     */
    private RecyclerView recyclerView;

    private int distanceToCenter(@NonNull View targetView, OrientationHelper helper) {
        final int childCenter = helper.getDecoratedStart(targetView) +
                (helper.getDecoratedEnd(targetView) - helper.getDecoratedStart(targetView)) / 2;
        final int containerCenter;
        // Offset by the start padding so it is in the same coordinates as the child.
        containerCenter = helper.getStartAfterPadding()
                + (helper.getEndAfterPadding() - helper.getStartAfterPadding()) / 2;


        // The first item counts as flush only when its decorated start is exactly 0, not the start
        // padding; the last item counts when its decorated end equals the end after padding.
        // Example: with a width of 1000, no padding, and the first child at 0..400, the result is
        // 0 instead of 200 - 500 = -300, so the list is not pulled to center that item.
        if ((helper.getDecoratedStart(targetView) == 0 && recyclerView.getChildAdapterPosition(targetView) == 0)
                || (helper.getDecoratedEnd(targetView) == helper.getEndAfterPadding()
                && recyclerView.getChildAdapterPosition(targetView) == recyclerView.getAdapter().getItemCount() - 1)) {
            return 0;
        }
        // A positive result means the child's center lies past the container's center, and the
        // list scrolls forward by that amount.
        return childCenter - containerCenter;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 holds x and index 1 holds y; an axis the layout manager cannot scroll stays 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView,
                    getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }
}
