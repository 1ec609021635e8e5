package com.gardetia.cloud.ui.widget;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.dranelio.easyexplorer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Device picker of the legacy screens. Mode 1 picks a device only (the root passed on is null);
 * any other mode then asks for one of the device's roots.
 */
public class DeviceSelectPopup2 {

    public interface OnSelectListener {
        void onSelect(DeviceBean device, RootsBean root);
    }

    private final Context context;
    private final int mode;
    private final List<DeviceBean> devices = new ArrayList<>();
    private OnSelectListener listener;
    private Dialog dialog;

    public DeviceSelectPopup2(Context context, int mode, DeviceWrapper wrapper) {
        this.context = context;
        this.mode = mode;
        if (wrapper != null && wrapper.getDevices() != null) {
            devices.addAll(wrapper.getDevices());
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setOnDeviceSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        String[] names = new String[devices.size()];
        for (int i = 0; i < devices.size(); i++) {
            names[i] = devices.get(i).getName();
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.select_device)
                .setItems(names, (d, which) -> onDevice(devices.get(which)))
                .show();
    }

    private void onDevice(DeviceBean device) {
        List<RootsBean> roots = device.getRoots();
        if (mode == 1 || roots == null || roots.isEmpty()) {
            select(device, null);
            return;
        }
        String[] names = new String[roots.size()];
        for (int i = 0; i < roots.size(); i++) {
            names[i] = roots.get(i).getDisplay();
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(device.getName())
                .setItems(names, (d, which) -> select(device, roots.get(which)))
                .show();
    }

    private void select(DeviceBean device, RootsBean root) {
        if (listener != null) {
            listener.onSelect(device, root);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
