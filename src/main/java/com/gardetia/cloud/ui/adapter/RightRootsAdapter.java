/*
 * Renders storage roots as a single-select list. Each row shows an icon that
 * DeviceBean.getRootResource picks from the root name, and the display text, and it is highlighted
 * when its position equals selectedPosition. A tap first reports the item to any registered
 * item-click listener, then moves the selection and rebinds every row.
 */
package com.gardetia.cloud.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.gardetia.cloud.databinding.AdapterRootItemBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.ui.view.recylerview.adapter.SingleTypeAdapter;

import listener.ClickListener;
import imageutil.ImageLoader2;

public class RightRootsAdapter extends SingleTypeAdapter<RootsBean, AdapterRootItemBinding> {
    /**
     * Index of the highlighted row, starting at the first row and changed by taps or
     * setSelectedPosition.
     */
    private int selectedPosition = 0;
    private final Context context;
    public RightRootsAdapter(Context context) {
        super(context, R.layout.adapter_root_item);
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void convert(AdapterRootItemBinding binding, RootsBean bean, int position, int itemViewType
    ) {
        super.convert(binding, bean, position, itemViewType);
        binding.rootLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View view) {
                if (getOnItemClickListener() != null) {
                    // The listener runs before selectedPosition changes, so inside onItemClick the
                    // field still holds the previous selection.
                    getOnItemClickListener().onItemClick(position, bean, 0, binding);
                }
                selectedPosition = position;
                // A full refresh is needed so the previously selected row is rebound too and loses
                // its selected state.
                notifyDataSetChanged();
            }
        });

        ImageLoader2.getInstance().loadResource(context, binding.deviceIcon, DeviceBean.getRootResource(bean.getName()), null
        );
        binding.deviceTitle.setText(bean.getDisplay());
        binding.rootLayout.setSelected(position == selectedPosition);
    }

    /**
     * Only stores the index; visible rows show the new highlight once the caller refreshes the
     * adapter.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
