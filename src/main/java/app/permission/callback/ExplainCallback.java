/*
 * Callback given the PermissionX explain scope and the list of denied permissions.
 */
package app.permission.callback;

import androidx.annotation.NonNull;

import java.util.List;

public interface ExplainCallback {
    void onResult(@NonNull com.permissionx.guolindev.request.ExplainScope chain, @NonNull List<String> deniedList);
}
