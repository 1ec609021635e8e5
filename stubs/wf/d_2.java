// Stand-in for SmartRefreshLayout 1.x's listener.OnRefreshLoadMoreListener, under the renamed name wf.d_2.
package wf;

import androidx.annotation.NonNull;

import sf.i_2;

/** Called on a refresh and on a load of more rows. */
public interface d_2 {
    void onLoadMore(@NonNull i_2 refreshLayout);

    void onRefresh(@NonNull i_2 refreshLayout);
}
