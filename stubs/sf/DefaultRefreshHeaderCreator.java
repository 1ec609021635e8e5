// Stand-in for SmartRefreshLayout 1.x's api.DefaultRefreshHeaderCreator, under the renamed package sf.
package sf;

import android.content.Context;

import androidx.annotation.NonNull;

/** Makes the header of every refresh layout that has none of its own. */
public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
