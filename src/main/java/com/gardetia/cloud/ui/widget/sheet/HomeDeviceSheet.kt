/*
 * Bottom sheet that lists the saved devices in a two-column grid. onCreateView inflates the
 * binding, then initData sets up the recycler, the add-device link and item clicks, and finally
 * loads devices from SettingsStore. Tapping a device makes it current in DeviceManager, opens a
 * detail screen that depends on the flavor, and dismisses the sheet.
 */
package com.gardetia.cloud.ui.widget.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gardetia.cloud.databinding.SheetHomeDeviceBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.ui.dranelio.activity.AddDeviceActivity
import com.gardetia.cloud.ui.dranelio.activity.DeviceDetailActivity
import com.gardetia.cloud.ui.dranelio.activity.DeviceDetailMoreActivity
import com.gardetia.cloud.ui.dranelio.adapter.HomeDeviceAdapter
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.FlavorFeatures
import com.gardetia.cloud.utils.ext.bindRecyclerEmptyNoScroll
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.dranelio.easyexplorer.R
import account.DeviceManager
import account.SettingsStore

class HomeDeviceSheet : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "HomeDeviceSheet"
    }

    private lateinit var binding : SheetHomeDeviceBinding

    private val homeDeviceAdapter:HomeDeviceAdapter by lazy { HomeDeviceAdapter(ArrayList()) }

    /**
     * Opens the "more" detail screen when FlavorFeatures reports isIdisk and the standard detail
     * screen otherwise, then dismisses the sheet in both cases.
     */
    private fun enterDeviceDetail(deviceBean: DeviceBean) {
        if (FlavorFeatures.instance.isIdisk()) {
            DeviceDetailMoreActivity.start(
                requireActivity(),
                deviceBean
            )
        } else {
            DeviceDetailActivity.start(
                requireActivity(),
                deviceBean
            )
        }
        dismiss()
    }

    private fun initDevices() {
        val deviceList = SettingsStore.getAllDevices()
        // When SettingsStore returns null, the count text and the adapter's empty list are left
        // unchanged.
        deviceList?.let {
            // Shows online over total; for example, 2 of 5 devices online renders "（2/5）".
            binding.includeHomeDevice.deviceCountText.text = "设备列表（${DeviceUtils.filterOnline(it.devices).size}/${it.devices.size}）"
            if (it.devices.size > 1) {
                // Sorts the stored list in place, so the adapter receives the reordered list.
                // Lists of 0 or 1 devices skip the sort.
                it.devices.sortWith(DeviceOnlineComparator())
            }
            homeDeviceAdapter.setNewData(it.devices)
        }
    }

    fun initData() {
        bindRecyclerEmptyNoScroll(binding.includeHomeDevice.deviceRecyclerView, GridLayoutManager(activity, 2), homeDeviceAdapter, R.layout.layout_empty_home)

        binding.includeHomeDevice.deviceAllText.setGone()
        binding.includeHomeDevice.addDeviceText.setDebouncedClickListener {
            AddDeviceActivity.start(requireActivity())
            dismiss()
        }

        homeDeviceAdapter.setOnItemClickListener { adapter, view, position ->
            val deviceBean = homeDeviceAdapter.data[position]
            DeviceManager.getInstance().setCurrentDevice(deviceBean)
            enterDeviceDetail(deviceBean)
        }

        // Loaded last so the layout manager, adapter and listeners are in place before data
        // arrives.
        initDevices()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SheetHomeDeviceBinding.inflate(inflater, container, false)
        // Runs after the binding is assigned because initData reads its views.
        initData()
        return binding.root
    }

    // Online devices come first
    class DeviceOnlineComparator : Comparator<DeviceBean> {
        /**
         * Swapping the arguments to compareValues reverses the natural order, so the larger
         * isOnline value sorts first. Equal values return 0 and keep their relative order under
         * the stable sortWith.
         */
        override fun compare(first: DeviceBean, second: DeviceBean): Int {

            val firstOnline = first.isOnline
            val secondOnline = second.isOnline
            return compareValues(secondOnline, firstOnline)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
