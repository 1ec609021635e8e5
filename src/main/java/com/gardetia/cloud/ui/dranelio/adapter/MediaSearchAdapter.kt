/*
 * Shows search results grouped by device. Each device row holds a two-column grid of that device's
 * root folders. Tapping a root on an online device records it as the current device and root, then
 * opens `SearchActivity` scoped to "/deviceId/rootName/" with the current filter text. Offline
 * devices only show a toast.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.ui.activity.SearchActivity
import com.gardetia.cloud.utils.AllFilesFlag
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.dranelio.easyexplorer.R
import account.DeviceManager
import com.dranelio.easyexplorer.common.utils.ToastUtils

class MediaSearchAdapter(searchResults: List<DeviceBean>?) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(
        R.layout.adapter_media_search,
        searchResults
    ) {

    /**
     * Read when a root is tapped rather than when the row is bound, so `setFilterText` also
     * affects rows already on screen.
     */
    private var filterText: String = ""

    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        holder.setText(R.id.tv_device_name, "${item.name}：")

        // a fresh directory adapter for each device row
        val homeDirAdapter by lazy {
            HomeDirAdapter(ArrayList<RootsBean>())
        }
        homeDirAdapter.setDeviceNameVisible(false)

        // A copy of the device's id, name and online state that each root points back to through
        // `fromDevice`. The root objects in the item's list are changed in place.
        val newItem: DeviceBean = DeviceBean()
        newItem.id = item.id
        newItem.deviceId = item.deviceId
        newItem.name = item.name
        newItem.isOnline = item.isOnline
        item.roots?.let {
            it.forEach {
                it.fromDevice = newItem
            }
        }
        // `setNewData` accepts a null `roots` list and treats it as empty.
        homeDirAdapter.setNewData(item.roots)

        homeDirAdapter.setOnItemClickListener { _, _, position ->
            if (!item.isOnline) {
                ToastUtils.show("设备不在线，无法访问")
            } else {
                // The original `item`, not the copy, becomes the current device, and it is set
                // before the search screen starts.
                DeviceManager.getInstance().currentDevice = item
                val rootsBean = homeDirAdapter.data[position]
                DeviceManager.getInstance().currentRoot = rootsBean
                //search
                SearchActivity.start(
                    mContext as Activity,
                    rootsBean.name,
                    "/${item.deviceId}/${rootsBean.name}/",
                    filterText,
                    true
                )
                AllFilesFlag.instance.allFiles = true
            }
        }
        holder.getView<RecyclerView>(R.id.rv_dir)
            .bindRecyclerView(GridLayoutManager(mContext, 2), homeDirAdapter)
    }

    fun setFilterText(filter: String) {
        this.filterText = filter
    }
}
