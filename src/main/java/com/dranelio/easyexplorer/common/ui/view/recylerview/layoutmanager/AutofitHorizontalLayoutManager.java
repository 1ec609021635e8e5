/*
 * Lays out RecyclerView items page by page. onLayoutChildren measures every item once and caches
 * its frame in itemRects, using coordinates in which page p starts at p content widths.
 * layoutVisibleItems then adds views only for cached frames that intersect the current window
 * shifted by scrollOffset, and recycles attached views that fall outside it. scrollHorizontallyBy
 * clamps the scroll between 0 and maxScrollOffset before laying out again, so it relies on
 * onLayoutChildren having already set the cell sizes and frames.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview.layoutmanager;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages items in a grid of columnCount by rowCount, one page per view width, and scrolls pages
 * horizontally. Both counts are given when it is made and must be non-zero.
 */
public class AutofitHorizontalLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Cached frame for each adapter position; the Rect objects are reused across layouts rather
     * than allocated again.
     */
    private SparseArray<Rect> itemRects = new SparseArray<>();

    private int columnCount;
    private int rowCount;
    private int itemsPerPage;
    private int scrollOffset;
    private int maxScrollOffset;
    private int pageCount;
    private int columnWidth;
    private int rowHeight;
    private int widthUsed;
    private int heightUsed;
    private int viewHeight;

    public AutofitHorizontalLayoutManager(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        // Example: 2 rows by 3 columns gives 6 items per page.
        this.itemsPerPage = rowCount * columnCount;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return null;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getWidth();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    /**
     * Recomputes the page count from the state so the scrollbar range is current even before a
     * layout pass; each page spans one view width.
     */
    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        computePageCount(state);
        return pageCount * getWidth();
    }

    private void computePageCount(RecyclerView.State state) {
        // Rounds up: 10 items at 6 per page gives 1 full page plus 1 partial page, so 2 pages.
        pageCount = state.getItemCount() / itemsPerPage + (state.getItemCount() % itemsPerPage == 0 ? 0 : 1);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // No layout is done in the pre-layout pass, so predictive animations get no provisional
        // positions.
        if (state.isPreLayout()) {
            return;
        }
        columnWidth = getContentWidth() / columnCount;
        rowHeight = getContentHeight() / rowCount;
        // Space taken by the other cells, passed to measureChildWithMargins so each child is
        // measured to fit one cell. With 3 columns of 300px, 600px is reserved and the child gets
        // the rest of the width.
        widthUsed = (columnCount - 1) * columnWidth;
        heightUsed = (rowCount - 1) * rowHeight;
        computePageCount(state);
        // Scrolling stops when the last page starts at the left edge: 2 pages on a 1080px view
        // give a maximum offset of 1080.
        maxScrollOffset = (pageCount - 1) * getWidth();
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        for (int page = 0; page < pageCount; page++) {
            for (int row = 0; row < rowCount; row++) {
                for (int column = 0; column < columnCount; column++) {
                    int index = page * itemsPerPage + row * columnCount + column;
                    // Past the last item, the loops end by pushing row and page beyond their
                    // limits, so a partial last page stops at the item count.
                    if (index == itemCount) {
                        row = rowCount;
                        page = pageCount;
                        break;
                    }
                    // Views are created and measured here only to learn their sizes; each page's
                    // views are recycled once its frames are cached.
                    View view = recycler.getViewForPosition(index);
                    addView(view);
                    measureChildWithMargins(view, widthUsed, heightUsed);
                    int childDesiredWidth = getDecoratedMeasuredWidth(view);
                    int childDesiredHeight = getDecoratedMeasuredHeight(view);
                    Rect rect = itemRects.get(index);
                    if (rect == null) {
                        rect = new Rect();
                    }
                    // Frames are kept in unscrolled content coordinates, and layoutVisibleItems
                    // subtracts scrollOffset when placing them.
                    int xOffset = page * getContentWidth() + column * columnWidth;
                    int yOffset = row * rowHeight;
                    rect.set(xOffset, yOffset, xOffset + childDesiredWidth, yOffset + childDesiredHeight);
                    itemRects.put(index, rect);
                }
            }
            removeAndRecycleAllViews(recycler);
        }
        layoutVisibleItems(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views are scrapped first, and layoutVisibleItems adds back those that fall inside
        // the shifted window.
        detachAndScrapAttachedViews(recycler);
        int consume;
        // Clamps the step. At offset 1000 with a maximum of 1080, a dx of 200 consumes only 80,
        // and a dx that would go below 0 consumes just enough to return to 0. The consumed amount
        // is returned so RecyclerView knows how far the list really moved.
        if (scrollOffset + dx > maxScrollOffset) {
            consume = maxScrollOffset - scrollOffset;
        } else if (scrollOffset + dx < 0) {
            consume = 0 - scrollOffset;
        } else {
            consume = dx;
        }
        scrollOffset += consume;
        offsetChildrenHorizontal(-consume);
        layoutVisibleItems(recycler, state);
        return consume;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Resets the scroll so a list that is attached again starts at the first page.
        scrollOffset = 0;
        viewHeight = 0;
    }

    private void layoutVisibleItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        // Visible window expressed in the unscrolled coordinates of itemRects.
        Rect displayRect = new Rect(getPaddingLeft() + scrollOffset,
                getPaddingTop(),
                getWidth() - getPaddingLeft() - getPaddingRight() + scrollOffset,
                getHeight() - getPaddingTop() - getPaddingBottom());
        Rect childRect = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            childRect.left = getDecoratedLeft(child);
            childRect.top = getDecoratedTop(child);
            childRect.right = getDecoratedRight(child);
            childRect.bottom = getDecoratedBottom(child);
            // First pass: recycles attached children whose frames have left the window.
            if (!Rect.intersects(displayRect, childRect)) {
                removeAndRecycleView(child, recycler);
            }
        }
        // Second pass: adds a view for every cached frame that intersects the window, shifted left
        // by scrollOffset.
        for (int i = 0; i < getItemCount(); i++) {
            if (!Rect.intersects(displayRect, itemRects.get(i))) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, widthUsed, heightUsed);
            Rect frame = itemRects.get(i);
            layoutDecorated(view,
                    frame.left  - scrollOffset,
                    frame.top, frame.right - scrollOffset,
                    frame.bottom);
        }
    }

    private int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }
}
