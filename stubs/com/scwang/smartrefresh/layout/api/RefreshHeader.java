// Stand-in for SmartRefreshLayout 1.x's RefreshHeader (com.scwang.smartrefresh.layout.api).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view shown above the content while it is pulled down and while it refreshes. */
public interface RefreshHeader {
    View getView();

    /** Told how far the pull has gone (1 = far enough to refresh) and whether it refreshes. */
    void onMoving(float percent, boolean refreshing);
}
