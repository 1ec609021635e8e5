// Stand-in for SmartRefreshHeader 1.x's MaterialHeader (com.scwang.smartrefresh.header).
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** A round progress spinner that grows in as the layout is pulled and spins while it refreshes. */
public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar progress;

    public MaterialHeader(Context context) {
        super(context);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        int pad = size / 4;
        setPadding(0, pad, 0, pad);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL));
    }

    /** Colours the spinner from colour resources. */
    public MaterialHeader setColorSchemeResources(int... colorIds) {
        // Only the first colour is used and the spinner keeps it; the library's MaterialHeader
        // cycles through every given colour as it spins, as SwipeRefreshLayout does.
        if (colorIds.length > 0) {
            progress.setIndeterminateTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorIds[0])));
        }
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(float percent, boolean refreshing) {
        float scale = refreshing ? 1f : Math.min(1f, percent);
        progress.setScaleX(scale);
        progress.setScaleY(scale);
        progress.setAlpha(scale);
    }
}
