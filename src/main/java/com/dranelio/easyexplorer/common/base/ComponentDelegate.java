/*
 * Backs a screen's LifecycleComponent by lazily building and caching a device manager, a dialog
 * builder and two separate ConfirmDialog instances from the stored context. onCreate registers an
 * inner receiver for the visibility-change action with LocalBroadcastManager, and each matching
 * broadcast reaches the VisibilityListener given to create as a boolean. onDestroy unregisters
 * that receiver, passes the cached builder and manager to Releaser, and drops the receiver,
 * listener and context.
 */
package com.dranelio.easyexplorer.common.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ui.LifecycleComponent;

import app.ui.DeviceManager;
import app.ui.DialogBuilder;
import com.dranelio.easyexplorer.common.ui.dlg.ConfirmDialog;

import utils.Releaser;
import util.ToastUtils2;

public final class ComponentDelegate implements LifecycleComponent {
    private Context context;
    VisibilityListener listener;
    DeviceManager deviceManager;
    DialogBuilder resourceManager;
    ConfirmDialog confirmDialog;
    ConfirmDialog inputDialog;
    /**
     * Created along with the object so the instance registered in onCreate is the same one
     * unregistered in onDestroy, which LocalBroadcastManager matches by instance.
     */
    VisibleChangeReceiver receiver = new VisibleChangeReceiver();

    private ComponentDelegate(Context context, VisibilityListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static LifecycleComponent create(Context context, VisibilityListener listener) {
        return new ComponentDelegate(context, listener);
    }

    @Override
    public DeviceManager getDeviceManager() {
        // Built on the first call and reused afterwards; the builder getter below follows the same
        // pattern.
        if (deviceManager == null) {
            deviceManager = new DeviceManager(context);
        }
        return deviceManager;
    }

    @Override
    public void onStart() {

    }

    @Override
    public DialogBuilder getResourceManager() {
        if (resourceManager == null) {
            resourceManager = new DialogBuilder(context);
        }
        return resourceManager;
    }

    @Override
    public ConfirmDialog getConfirmDialog() {
        // Delegates to confirmDialog(), so both names return the same cached dialog.
        return confirmDialog();
    }

    @Override
    public ConfirmDialog confirmDialog() {
        // One dialog per screen, so a listener can dismiss the instance it was shown from.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(context);
        }
        return confirmDialog;
    }

    @Override
    public ConfirmDialog getInputDialog() {
        // A different ConfirmDialog from the one confirmDialog() caches, so the two can be set up
        // independently.
        if (inputDialog == null) {
            inputDialog = new ConfirmDialog(context);
        }
        return inputDialog;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void showToast(String str) {
        ToastUtils2.show(str);
    }

    // Listens for local visibility change broadcasts
    public void registerReceiver2() {
        IntentFilter filter = new IntentFilter("com.zx.arc.visible_change");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public void unregisterReceiver2() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    @Override
    public void onCreate() {
        registerReceiver2();
    }

    @Override
    public void onDestroy() {
        // Has to run before receiver is set to null below, because unregistering needs the same
        // instance that onCreate registered.
        unregisterReceiver2();
        Releaser.release(null);
        Releaser.release(resourceManager);
        Releaser.release(deviceManager);
        receiver = null;
        listener = null;
        context = null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }


    public interface VisibilityListener {

        void onVisibleChanged(boolean visible);
    }

    private class VisibleChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action other than the one registered in registerReceiver2 is ignored.
            if (!"com.zx.arc.visible_change".equals(intent.getAction())) {
                return;
            }

            // A broadcast without this extra counts as not visible.
            boolean visible = intent.getBooleanExtra("com.zx.arc.key_visible", false);
            // Read into a local and null-checked because onDestroy sets the field to null.
            VisibilityListener listener = ComponentDelegate.this.listener;
            if (listener != null) {
                listener.onVisibleChanged(visible);
            }
        }
    }
}
