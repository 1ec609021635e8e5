/*
 * Binds DeviceBean rows in a device list, showing an icon from DeviceBean.getDeviceResource and
 * the device name. The title color has three cases: online and current (theme blue, with a suffix
 * after the name), online but not current (gray), and offline (light gray). Tapping an offline row
 * only shows a warning toast. Tapping an online row calls the item listener with the position, the
 * bean, 0 and the binding, then stores the position and redraws the whole list.
 */
package com.gardetia.cloud.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gardetia.cloud.databinding.AdapterDeviceItemBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.ui.view.recylerview.adapter.SingleTypeAdapter;

import account.DeviceManager;

import imageutil.ImageLoader2;

import listener.ClickListener;

import util.StringUtils;
import util.ToastUtils2;

/**
 * 左侧设备列表的适配器
 */
public class LeftDeviceItemAdapter extends SingleTypeAdapter<DeviceBean, AdapterDeviceItemBinding> {
    private final Context context;
    /**
     * Holds the position of the last online row tapped; it starts at the first row.
     */
    private int selectedPosition = 0;


    public LeftDeviceItemAdapter(Context context) {
        super(context, R.layout.adapter_device_item);
        this.context = context;
    }

    @Override
    public void convert(AdapterDeviceItemBinding binding, DeviceBean deviceBean, int position, int adapterPosition) {
        super.convert(binding, deviceBean, position, adapterPosition);
        ImageLoader2.getInstance().loadResource(context, binding.deviceIcon, DeviceBean.getDeviceResource(deviceBean), null);
        binding.deviceTitle.setText(deviceBean.getName());

        if (deviceBean.isOnline()) {
            // An empty current id means no device is in use, so every online row takes the gray
            // color.
            if (!StringUtils.isEmpty(DeviceManager.getInstance().getCurrentDeviceId())) {
                if (DeviceManager.getInstance().getCurrentDeviceId().equals(deviceBean.getDeviceId())) {
                    binding.deviceTitle.setTextColor(ContextCompat.getColor(context, R.color.theme_blue));
                    // For example, a device named "NAS" is shown with the parenthesized suffix
                    // appended directly after "NAS".
                    binding.deviceTitle.setText(String.format("%s(正在使用的设备)", deviceBean.getName()));
                } else {
                    binding.deviceTitle.setTextColor(ContextCompat.getColor(context, R.color.color_616161));
                }
            } else {
                binding.deviceTitle.setTextColor(ContextCompat.getColor(context, R.color.color_616161));
            }
        } else {
            // Offline takes priority over everything else, even for the device that is current.
            binding.deviceTitle.setTextColor(ContextCompat.getColor(context, R.color.color_C1C1C1));
        }

        // A new listener is set on every bind. It captures this row's bean and the position it had
        // when it was bound.
        binding.rootLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!deviceBean.isOnline()) ToastUtils2.showWarning("设备不在线，请选择其他设备");
                else {
                    if (getItemListener() != null) {
                        getItemListener().onSelected(position, deviceBean, 0, binding);
                    }
                    selectedPosition = position;
                    // Every row is redrawn, not only the tapped one, so each title color is
                    // recomputed from the current device id.
                    notifyDataSetChanged();
                }
            }
        });
    }
}
