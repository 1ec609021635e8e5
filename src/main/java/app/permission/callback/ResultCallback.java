package app.permission.callback;

import androidx.annotation.NonNull;

import java.util.List;

public interface ResultCallback {
    /**
     * @param allGranted 是否全部通过
     * @param grantedList 通过列表
     * @param deniedList 拒绝列表
     */
    void onResult (boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String>  deniedList);
}
