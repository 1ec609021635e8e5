/*
 * ViewPager whose swiping stays off until setScroll(true), and whose one-argument setCurrentItem
 * jumps to the page without animation.
 */
package com.dranelio.easyexplorer.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 不带动画的ViewPager 以及默认禁止滑动
 */
public class NoAnimViewPager extends ViewPager {
    //true if the paging is enabled; false otherwise
    private boolean scrollEnabled = false;

    public NoAnimViewPager(@NonNull Context context) {
        super(context);
    }

    public NoAnimViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While disabled, it never intercepts, so child views still receive touches.
        return this.scrollEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While disabled, it reports every touch as handled without passing it on, so the pager
        // never pages by drag.
        return !this.scrollEnabled || super.onTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item) {
        // The two-argument setCurrentItem is not overridden and can still animate.
        super.setCurrentItem(item, false);
    }

    public void setScroll(boolean paging) {
        this.scrollEnabled = paging;
    }
}
