// Stand-in for SmartRefreshLayout 1.x's api.RefreshLayout, under the renamed name sf.i_2.
package sf;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** The refresh layout handed to wf.d_2's callbacks. */
public interface i_2 extends RefreshLayout {
}
