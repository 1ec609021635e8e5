/*
 * Turns a LinearLayoutManager into a one-page-at-a-time list by attaching a PagerSnapHelper
 * whenever the RecyclerView is attached to a window, and detaching it again on removal.
 * scrollHorizontallyBy and scrollVerticallyBy record the latest scroll amount in scrollDelta. A
 * child-detach listener uses the sign of that value to tell a move to the next page from a move to
 * the previous one, then resets it. onScrollStateChanged looks up the current snap view for each
 * scroll state.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PagerLayoutManager extends LinearLayoutManager {
    /**
     * Built in the constructor, so it exists before any attach call.
     */
    private PagerSnapHelper snapHelper;

    /**
     * Compared with the snap view's position each time a child detaches; it starts as
     * RecyclerView.NO_POSITION.
     */
    private int snapPosition = RecyclerView.NO_POSITION;
    private RecyclerView recyclerView;
    /**
     * Last dx or dy passed to a scroll method. Positive means toward the end of the list and
     * negative toward the start; it returns to 0 after each child detach.
     */
    private int scrollDelta;

    public PagerLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        createSnapHelper();
    }

    private void createSnapHelper() {
        this.snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Snapping is bound to each window attach of a RecyclerView using this manager, and undone
        // in onDetachedFromWindow.
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        view.addOnChildAttachStateChangeListener(attachStateListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Uses the field saved in onAttachedToWindow, so the field is cleared only after the
        // listener and snap helper are removed.
        recyclerView.removeOnChildAttachStateChangeListener(attachStateListener);
        snapHelper.attachToRecyclerView(null);
        this.recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Each branch returns early when the snap helper finds no view to snap to, for example
        // when there are no children.
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                View dragView = snapHelper.findSnapView(PagerLayoutManager.this);

                if (dragView == null) {
                    return;
                }

                getPosition(dragView);
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                View snapView = snapHelper.findSnapView(PagerLayoutManager.this);

                if (snapView == null) {
                    return;
                }

                getPosition(snapView);
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                snapView = snapHelper.findSnapView(PagerLayoutManager.this);

                if (snapView == null) {
                    return;
                }

                getPosition(snapView);
                break;
        }
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before the superclass scrolls, so this is the requested delta, not the amount
        // actually consumed.
        this.scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }


    private RecyclerView.OnChildAttachStateChangeListener attachStateListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            new StringBuilder().append("getChildCount = ").append(getChildCount());
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            View snapView = snapHelper.findSnapView(PagerLayoutManager.this);
            if (snapView == null || getPosition(snapView) == snapPosition)//若回滚到起始点
            {
                scrollDelta = 0;
                return;
            }

            if (scrollDelta > 0)//Next One Changed
            {
            } else if (scrollDelta < 0)//Prev One Changed
            {
            }
            // Reset after every detach, so a later detach without a new scroll falls into neither
            // branch.
            scrollDelta = 0;
        }
    };
}
