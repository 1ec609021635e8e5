// Stand-in for SmartRefreshLayout 1.x's listener.OnRefreshLoadMoreListener, under the renamed package refreshlistener.
package refreshlistener;

import androidx.annotation.NonNull;

import refresh.RefreshEvent;

/** Called on a refresh and on a load of more rows. */
public interface RefreshLoadMoreListener {
    void onLoadMore(@NonNull RefreshEvent refreshLayout);

    void onRefresh(@NonNull RefreshEvent refreshLayout);
}
