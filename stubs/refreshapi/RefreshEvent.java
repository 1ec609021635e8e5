// Stand-in for SmartRefreshLayout 1.x's api.RefreshLayout, under the renamed name refreshapi.RefreshEvent.
package refreshapi;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** The refresh layout handed to refreshlistener.OnLoadMoreListener's callback. */
public interface RefreshEvent extends RefreshLayout {
}
