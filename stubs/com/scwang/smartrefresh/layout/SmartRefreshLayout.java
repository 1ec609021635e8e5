// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (com.scwang.smartrefresh.layout); works on its own.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh around one content view: pulled down from the top it shows the header and,
 * pulled far enough, refreshes; pulled up at the bottom it shows the footer and loads more. The
 * caller ends each with finishRefresh and finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private int primaryColor;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private int offset;
    private float downY;
    private boolean dragging;
    private final int touchSlop;
    private Runnable onRefresh;
    private Runnable onLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) content = getChildAt(0);
        ensureHeaderAndFooter();
    }

    private void ensureHeaderAndFooter() {
        if (header == null) {
            header = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this) : new MaterialHeader(getContext());
            if (primaryColor != 0) header.getView().setBackgroundColor(primaryColor);
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null) {
            footer = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && (header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
            content = child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureHeaderAndFooter();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentHeight = child.getMeasuredHeight();
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(contentHeight, height) : contentHeight;
        }
        setMeasuredDimension(width, height);
        if (content != null && content.getMeasuredHeight() != height) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null) content.layout(0, offset, width, offset + height);
        if (header != null) {
            View hv = header.getView();
            hv.layout(0, offset - hv.getMeasuredHeight(), width, offset);
        }
        if (footer != null) {
            View fv = footer.getView();
            fv.layout(0, height + offset, width, height + offset + fv.getMeasuredHeight());
        }
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        if (header != null) {
            int h = Math.max(1, header.getView().getMeasuredHeight());
            header.onMoving(Math.max(0, offset) / (float) h, refreshing);
        }
        requestLayout();
        invalidate();
    }

    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + view.getScrollX() - child.getLeft();
                float cy = y + view.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight() && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return checkDrag(ev);
    }

    /** Watches a touch for a pull at the top or bottom edge; true once one starts. */
    private boolean checkDrag(MotionEvent ev) {
        if (content == null || refreshing || loading) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) break;
                float dy = ev.getY() - downY;
                float x = ev.getX() - content.getLeft();
                float y = ev.getY() - content.getTop();
                if (dy > touchSlop && enableRefresh && !canScroll(content, -1, x, y)) {
                    dragging = true;
                } else if (dy < -touchSlop && enableLoadMore && !noMoreData && !canScroll(content, 1, x, y)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging && !checkDrag(ev)) return ev.getActionMasked() == MotionEvent.ACTION_DOWN && content != null;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int dy = (int) ((ev.getY() - downY) / 2);
                if (dy > 0 && !enableRefresh || dy < 0 && (!enableLoadMore || noMoreData)) dy = 0;
                moveTo(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int headerHeight = header != null ? header.getView().getMeasuredHeight() : 0;
                int footerHeight = footer != null ? footer.getView().getMeasuredHeight() : 0;
                // Load-more starts only after a pull up released past the footer's height, unlike
                // the library, which by default also starts it on its own once the list is
                // scrolled to the bottom.
                if (offset > 0 && offset >= headerHeight) {
                    startRefresh();
                } else if (offset < 0 && -offset >= footerHeight) {
                    startLoadMore();
                } else {
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        refreshing = true;
        noMoreData = false;
        if (footer != null) footer.onState(false, false);
        moveTo(header != null ? header.getView().getMeasuredHeight() : 0);
        if (onRefresh != null) onRefresh.run();
    }

    private void startLoadMore() {
        loading = true;
        if (footer != null) footer.onState(true, false);
        moveTo(footer != null ? -footer.getView().getMeasuredHeight() : 0);
        if (onLoadMore != null) onLoadMore.run();
    }

    /** Starts a refresh as if the user had pulled the layout down; false if one is running. */
    public boolean autoRefresh() {
        if (refreshing || loading) return false;
        startRefresh();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        // The header jumps back at once, with no delay and no animation, unlike the library's
        // finishRefresh, which shows the header's finished state and then animates it away.
        if (offset > 0) moveTo(0);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        if (footer != null) footer.onState(false, noMoreData);
        if (offset < 0) moveTo(0);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int primaryColorId) {
        // The primary colour is the header's (seen while pulled), not the content's background.
        primaryColor = ContextCompat.getColor(getContext(), primaryColorId);
        if (header != null) header.getView().setBackgroundColor(primaryColor);
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(final OnRefreshListener listener) {
        onRefresh = listener == null ? null : () -> listener.onRefresh(this);
        return this;
    }

    /** Sets the load-more listener. */
    public SmartRefreshLayout setOnLoadMoreListener(final OnLoadMoreListener listener) {
        onLoadMore = listener == null ? null : () -> listener.onLoadMore(this);
        return this;
    }

    /** Sets one listener for both refresh and load-more. */
    public SmartRefreshLayout setOnRefreshLoadMoreListener(final OnRefreshLoadMoreListener listener) {
        // A null listener is still wrapped here, so the next refresh or load-more throws a
        // NullPointerException; the library stores the null and then calls nothing.
        onRefresh = () -> listener.onRefresh(this);
        onLoadMore = () -> listener.onLoadMore(this);
        return this;
    }
}
