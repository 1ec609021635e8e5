// Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The segmented tab bar: one text tab a title, side by side in a row that is its first child. */
public class SegmentTabLayout extends FrameLayout {
    public SegmentTabLayout(Context context) {
        super(context);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        LinearLayout row = new LinearLayout(getContext());
        for (String title : titles) {
            TextView tab = new TextView(getContext());
            tab.setText(title);
            // The tabs built here have no click listener or selected state, unlike
            // FlycoTabLayout's.
            row.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row);
    }
}
