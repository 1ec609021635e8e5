/*
 * Linear layout manager whose vertical scrolling is allowed only while scrollEnabled is true and
 * the superclass also allows it.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollLinearLayoutManager extends LinearLayoutManager {
    /**
     * Defaults to false, which keeps canScrollVertically returning false.
     */
    private boolean scrollEnabled;

    protected ScrollLinearLayoutManager() {
        super(null);
    }

    @Override
    public boolean canScrollVertically() {
        //重写该方法的作用：使得竖直方向完全不可以滚动
        //canScrollVertically()返回false
        return scrollEnabled && super.canScrollVertically();
    }
}
