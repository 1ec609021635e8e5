// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh.layout.api).
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its listeners and creators see it. */
public interface RefreshLayout {
    /** Sets the header's colour from a colour resource. */
    RefreshLayout setPrimaryColorsId(int primaryColorId);

    /** Ends loading more and marks that no more data follows. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Ends the refresh. */
    RefreshLayout finishRefresh();

    /** Ends loading more. */
    RefreshLayout finishLoadMore();
}
