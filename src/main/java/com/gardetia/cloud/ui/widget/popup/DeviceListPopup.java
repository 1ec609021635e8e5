/*
 * Shows a bottom sheet listing DeviceBean items and reports the tapped one to an
 * OnDeviceSelectListener. The adapter is created empty in onCreate, so setData can fill it only
 * after the popup is shown. A tap passes the device at that adapter position to the listener and
 * then calls n().
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.cloud.databinding.PopupDeviceListBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.ui.adapter.BindDeviceSubAdapter;
import com.dranelio.easyexplorer.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class DeviceListPopup extends BottomPopupView {
    private Context context;
    private PopupDeviceListBinding binding;
    private OnDeviceSelectListener listener;
    private BindDeviceSubAdapter adapter;

    public interface OnDeviceSelectListener {
        void onDeviceSelected(DeviceBean device);
    }

    public DeviceListPopup(@NonNull Context context, OnDeviceSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_device_list;
    }

    /**
     * adapter is created in onCreate(), so data can only be set after the popup is shown.
     */
    public void setData(List<DeviceBean> data) {
        adapter.setNewData(data);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with null data; rows appear only after setData supplies a list.
        adapter = new BindDeviceSubAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With a null listener a tap does nothing, not even n(). The outer adapter is
                // named explicitly because the callback's own parameter shadows the field.
                if (listener != null) {
                    listener.onDeviceSelected(DeviceListPopup.this.adapter.getData().get(position));
                    n();
                }
            }
        });
    }
}
