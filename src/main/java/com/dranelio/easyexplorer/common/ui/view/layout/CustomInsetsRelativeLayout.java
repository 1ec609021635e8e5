/*
 * Takes over the left, top and right system-window insets. fitSystemWindows stores them in an
 * array that getInsets returns, then zeroes them in the Rect before the superclass handles it, so
 * only the bottom inset reaches the default handling.
 */
package com.dranelio.easyexplorer.common.ui.view.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomInsetsRelativeLayout extends RelativeLayout {
    /**
     * Slots 0 to 2 hold left, top and right; slot 3 is never written and stays 0.
     */
    private int[] insets = new int[4];

    public CustomInsetsRelativeLayout(Context context) {
        super(context);
    }

    public CustomInsetsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomInsetsRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        this.insets[0] = insets.left;
        this.insets[1] = insets.top;
        this.insets[2] = insets.right;
        insets.left = 0;
        insets.top = 0;
        insets.right = 0;
        return super.fitSystemWindows(insets);
    }

    /**
     * Returns the live array, so later fitSystemWindows calls change the values a caller holds.
     */
    public final int[] getInsets() {
        return this.insets;
    }
}
