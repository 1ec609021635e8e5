/*
 * Bottom popup that lists the devices of one DeviceWrapper and reports a tapped device to a single
 * listener. The list is built in onCreate from the wrapper given to the constructor, which cannot
 * be changed afterwards. Each tap hands over the device and its first root, or null when the
 * device has no roots.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.cloud.databinding.PopupDeviceListBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.ui.adapter.BindDeviceSubAdapter;
import com.dranelio.easyexplorer.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * Bottom sheet of the wrapper's devices, shown with show(); tapping one reports it with its first
 * root (null when it has none). The popup stays open: the callers dismiss it.
 */
public class DeviceSelectPopup2 extends BottomPopupView {
    public interface OnSelectListener {
        void onSelect(DeviceBean device, RootsBean root);
    }

    private final Context context;
    /**
     * A null wrapper gives the adapter null data.
     */
    private final DeviceWrapper wrapper;
    private OnSelectListener listener;
    private BindDeviceSubAdapter adapter;

    /**
     * Every caller passes mode 1, the only mode: pick one device of the wrapper.
     */
    public DeviceSelectPopup2(@NonNull Context context, int mode, DeviceWrapper wrapper) {
        // mode is neither stored nor read anywhere in this class.
        super(context);
        this.context = context;
        this.wrapper = wrapper;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the same field as setOnSelectListener; whichever setter is called last wins.
     */
    public void setOnDeviceSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_device_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopupDeviceListBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BindDeviceSubAdapter(wrapper == null ? null : wrapper.getDevices());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The listener is read at tap time, so one set after show still gets the taps;
                // with none set, a tap does nothing.
                if (listener != null) {
                    // The device comes from the adapter's own data at the tapped position.
                    DeviceBean device = adapter.getData().get(position);
                    List<RootsBean> roots = device.getRoots();
                    listener.onSelect(device, roots == null || roots.isEmpty() ? null : roots.get(0));
                }
            }
        });
    }
}
