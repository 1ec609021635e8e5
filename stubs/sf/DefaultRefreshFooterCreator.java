// Stand-in for SmartRefreshLayout 1.x's api.DefaultRefreshFooterCreator, under the renamed package sf.
package sf;

import android.content.Context;

import androidx.annotation.NonNull;

/** Makes the footer of every refresh layout that has none of its own. */
public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
