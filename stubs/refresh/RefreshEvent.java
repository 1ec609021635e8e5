// Stand-in for SmartRefreshLayout 1.x's api.RefreshLayout, under the renamed name refresh.RefreshEvent.
package refresh;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** The refresh layout handed to the listener.* and refreshlistener.RefreshLoadMoreListener callbacks. */
public interface RefreshEvent extends RefreshLayout {
}
