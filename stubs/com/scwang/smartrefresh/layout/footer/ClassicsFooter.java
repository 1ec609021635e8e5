// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (com.scwang.smartrefresh.layout.footer).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/** A line of text under the list: the loading text while more loads, the end text when all is loaded. */
public class ClassicsFooter extends TextView implements RefreshFooter {
    /** Text shown while more loads. */
    public static String REFRESH_FOOTER_LOADING = "Loading...";
    /** Text shown once no more data follows. */
    public static String REFRESH_FOOTER_NOTHING = "No more data";

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setText(REFRESH_FOOTER_LOADING);
    }

    /** Sets the size, in dp, of the footer's drawables. */
    public ClassicsFooter setDrawableSize(float sizeDp) {
        // No arrow or progress image exists in this stub, so only the padding and the minimum
        // height change; the library's ClassicsFooter resizes those images.
        int size = (int) (sizeDp * getResources().getDisplayMetrics().density);
        setCompoundDrawablePadding(size / 2);
        setMinHeight(size);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onState(boolean loading, boolean noMoreData) {
        setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_LOADING);
    }
}
