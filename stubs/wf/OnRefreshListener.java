// Stand-in for SmartRefreshLayout 1.x's listener.OnRefreshListener, under the renamed package wf.
package wf;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the user pulls the layout down far enough, or a refresh is started in code. */
public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
