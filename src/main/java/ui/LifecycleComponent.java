/*
 * Declares the lifecycle callbacks a screen forwards to its helper, plus accessors for its dialogs
 * and toasts. The default methods are other names that pass on to getDeviceManager,
 * getResourceManager or showToast. An implementer supplies only those, and every alias follows
 * them.
 */
package ui;

import android.content.Intent;

import app.ui.DeviceManager;
import app.ui.DialogBuilder;

import com.dranelio.easyexplorer.common.ui.dlg.ConfirmDialog;

/**
 * A screen's helper that follows its lifecycle and owns its dialogs: the loading spinner
 * (getDeviceManager) and the alert dialog (getResourceManager).
 */
public interface LifecycleComponent {

    DeviceManager getDeviceManager();

    DialogBuilder getResourceManager();

    ConfirmDialog getConfirmDialog();

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onDestroy();

    void onNewIntent(Intent intent);

    void showToast(String message);

    ConfirmDialog confirmDialog();

    ConfirmDialog getInputDialog();

    /**
     * Does nothing unless an implementer overrides it.
     */
    default void onActivityResult() {
    }

    default DeviceManager getLoadingDialog() {
        return getDeviceManager();
    }

    default DialogBuilder getDialog() {
        return getResourceManager();
    }

    default DialogBuilder dialogBuilder() {
        return getResourceManager();
    }

    default void showMessage(String message) {
        showToast(message);
    }

    default void toast(String message) {
        showToast(message);
    }

    default void toastShort(String message) {
        showToast(message);
    }
}
