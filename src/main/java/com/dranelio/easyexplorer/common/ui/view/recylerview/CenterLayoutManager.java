/*
 * Makes smoothScrollToPosition scroll until the target item's center lines up with the
 * RecyclerView's center, at a fixed speed. The manager only creates a CenterSmoothScroller for
 * each call; the centering itself happens in that scroller's calculateDtToFit.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {

    /**
     * Only this four-argument form exists, which is the form RecyclerView uses when the layout
     * manager is named in XML.
     */
    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        //实现该方法来控制滑动速度
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel, independent of screen density: a 1000-pixel scroll is timed
            // at about 200 ms.
            return 0.2f;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Difference of the two centers, with snapPreference ignored. For a box of 0..1000 and
            // a view at 100..300 this gives 500 - 200 = 300, moving the view 300 pixels toward the
            // end.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }
}
