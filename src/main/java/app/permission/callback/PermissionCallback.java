/*
 * Callback given the PermissionX forward scope and the denied permissions, both annotated
 * non-null.
 */
package app.permission.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface PermissionCallback {
    void onResult(@NonNull ForwardScope chain,  @NonNull List<String> deniedList);
}
