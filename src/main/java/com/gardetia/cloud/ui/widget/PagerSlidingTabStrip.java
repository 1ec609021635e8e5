/*
 * Keeps one text tab per page of a ViewPager in a row that scrolls sideways, and draws a thin
 * underline across the row plus a thicker bar under the selected tab. setViewPager builds the tabs
 * and links both ways: a tab tap turns the pager, and a page change updates currentPosition,
 * restyles the tabs and redraws. The style setters restyle the existing tabs or just redraw, so
 * they work before or after setViewPager.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Horizontally scrolling strip of tabs above a pager (the legacy home's bottom tab strip).
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * A field initializer runs after the superclass constructor, so getContext() already returns
     * the context here.
     */
    private final LinearLayout tabsContainer = new LinearLayout(getContext());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    /**
     * Index of the marked tab; 0 until setViewPager reads the pager's current item.
     */
    private int currentPosition;
    /** Text size in pixels. */
    private int textSize = 42;
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    /** Width of the line under the selected tab; 0 or less means the tab's own width. */
    private float indicatorWidth;
    /**
     * Both heights are in pixels, measured up from the strip's bottom edge.
     */
    private int indicatorHeight = 6;
    private int underlineHeight = 2;

    {
        // setFillViewport stretches the row to at least the strip's width so the tab gravity can
        // place the tabs, and setWillNotDraw(false) is needed for this view group's onDraw to be
        // called.
        setFillViewport(true);
        setWillNotDraw(false);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PagerSlidingTabStrip(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Makes one tab per page of the pager's adapter, titled with its page title; a tap on a tab
     * turns to its page and a page change marks its tab.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Each call adds another listener and never removes the earlier one, so a strip is meant
        // to be linked to one pager once.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateTabStyles();
                invalidate();
            }
        });
        currentPosition = pager.getCurrentItem();
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // With no adapter, no tabs are made.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            // Side padding is half the text size when the tabs are built, e.g. 21 px per side for
            // the default 42; a later setTextSize leaves it as it is.
            int padding = textSize / 2;
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at tap time, so a tab turns whichever pager was passed to
                    // setViewPager last.
                    PagerSlidingTabStrip.this.pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == currentPosition ? selectedTextColor : textColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        paint.setColor(textColor);
        // The underline spans the whole tab row in the unselected text colour.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        View tab = tabsContainer.getChildAt(currentPosition);
        // Only the underline is drawn when there are no tabs or the indicator height is 0 or less.
        if (tab == null || indicatorHeight <= 0) {
            return;
        }
        float width = indicatorWidth > 0 ? indicatorWidth : tab.getWidth();
        // Centres the bar under the tab, e.g. a tab at left 100 and width 200 with indicatorWidth
        // 60 gets a bar from 170 to 230; with indicatorWidth 0 the bar runs from 100 to 300.
        float left = tab.getLeft() + (tab.getWidth() - width) / 2;
        paint.setColor(selectedTextColor);
        canvas.drawRect(left, height - indicatorHeight, left + width, height, paint);
    }

    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        updateTabStyles();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        updateTabStyles();
    }

    /**
     * Where the tabs sit in the strip, e.g. Gravity.CENTER.
     */
    public void setTabGravity(int gravity) {
        tabsContainer.setGravity(gravity);
    }

    public void setIndicatorWidth(float indicatorWidthPx) {
        this.indicatorWidth = indicatorWidthPx;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorHeightPx) {
        this.indicatorHeight = indicatorHeightPx;
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }
}
