// Stand-in for SmartRefreshLayout 1.x's listener.OnLoadMoreListener, under the renamed package listener.
package listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import refresh.RefreshEvent;

/**
 * Called on a load of more rows. The callers also hand it over as the refresh listener
 * (onRefresh), so it carries both; loading more does nothing unless overridden.
 */
public interface OnLoadMoreListener extends OnRefreshListener {
    default void onLoadMore(@NonNull RefreshEvent refreshLayout) {
    }
}
