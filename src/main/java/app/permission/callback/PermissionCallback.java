package app.permission.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.d_2;

import java.util.List;

public interface PermissionCallback {
    /**
     * Called with the chain and the permissions that were denied.
     */
    void onResult(@NonNull d_2 chain,  @NonNull List<String> deniedList);
}
