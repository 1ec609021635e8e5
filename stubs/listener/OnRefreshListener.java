// Stand-in for SmartRefreshLayout 1.x's listener.OnRefreshListener, under the renamed package listener.
package listener;

import androidx.annotation.NonNull;

import refresh.RefreshEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called on a refresh; the layout arrives as a refresh.RefreshEvent. */
public interface OnRefreshListener extends wf.OnRefreshListener {
    void onRefresh(@NonNull RefreshEvent refreshLayout);

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh((RefreshEvent) refreshLayout);
    }
}
