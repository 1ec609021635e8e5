// Stand-in for SmartRefreshLayout 1.x's listener.OnRefreshListener, under the renamed name refreshlistener.OnLoadMoreListener.
package refreshlistener;

import androidx.annotation.NonNull;

import refreshapi.RefreshEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called on a refresh; the layout arrives as a refreshapi.RefreshEvent. */
public interface OnLoadMoreListener extends wf.OnRefreshListener {
    void onRefresh(@NonNull RefreshEvent refreshLayout);

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh((RefreshEvent) refreshLayout);
    }
}
