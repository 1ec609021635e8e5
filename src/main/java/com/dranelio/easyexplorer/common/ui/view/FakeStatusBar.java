/*
 * FrameLayout subclass with no behavior of its own; each constructor passes its arguments straight
 * to FrameLayout, so it measures, lays out and draws children exactly as FrameLayout does.
 */
package com.dranelio.easyexplorer.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class FakeStatusBar extends FrameLayout {
    public FakeStatusBar(Context context) {
        super(context);
    }

    public FakeStatusBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FakeStatusBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
