// Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The segmented tab bar's place in its layout; nothing sets its tabs, so it holds what the layout puts in it. */
public class SegmentTabLayout extends FrameLayout {
    public SegmentTabLayout(Context context) {
        super(context);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
