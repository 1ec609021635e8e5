// Stand-in for SmartRefreshLayout 1.x's RefreshFooter (com.scwang.smartrefresh.layout.api).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view shown below the content while it is pulled up and while more loads. */
public interface RefreshFooter {
    View getView();

    /** Told whether more is loading and whether no more data follows. */
    void onState(boolean loading, boolean noMoreData);
}
