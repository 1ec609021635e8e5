/*
 * Shows, in a four-column grid, the remote apps of one device, filtered from the list that the
 * activity-wide DeviceViewModel loads. initData observes remoteAppsAllLiveData and then asks for a
 * load. Each emission is filtered by the device id kept in the arguments and replaces the
 * adapter's data. A tap opens the tapped app through RemoteAppLauncher, and a long press opens
 * AddAppActivity for it. Any post on the "refresh_apps" bus triggers another load, whose result
 * reaches the same observer.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.databinding.FragmentAddedAppBinding
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.ui.dranelio.activity.AddAppActivity
import com.gardetia.cloud.ui.dranelio.adapter.AppAdapter
import com.gardetia.cloud.utils.RemoteAppLauncher
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XFragment
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The remote apps added for one device (relatedDeviceId -2 lists every device's apps). A tap opens
 * the app, a long press edits it.
 */
class AddedAppFragment() : XFragment<FragmentAddedAppBinding>() {

    /** The device is kept in the arguments, so a fragment the framework rebuilds lists the same apps. */
    constructor(relatedDeviceId: Int, relatedDeviceName: String) : this() {
        arguments = Bundle().apply {
            putInt("relatedDeviceId", relatedDeviceId)
            putString("relatedDeviceName", relatedDeviceName)
        }
    }

    /**
     * Read from the arguments on every use, so it throws if the fragment was created without them.
     */
    private val relatedDeviceId get() = requireArguments().getInt("relatedDeviceId")
    private val relatedDeviceName get() = requireArguments().getString("relatedDeviceName").orEmpty()

    private lateinit var deviceViewModel: DeviceViewModel
    private val appAdapter by lazy { AppAdapter(ArrayList()) }

    override fun getLayoutId() = R.layout.fragment_added_app

    override fun setViewModel() {
        // Scoped to the activity, so this fragment shares the loaded list with anything else in
        // that activity that uses the model.
        deviceViewModel = ViewModelProvider(requireActivity())[DeviceViewModel::class.java]
    }

    override fun uiSetting() {
        binding.rvLayout.bindRecyclerView(GridLayoutManager(activity, 4), appAdapter)
    }

    override fun setListener() {
        appAdapter.setOnItemClickListener { _, _, position ->
            RemoteAppLauncher.openApp(requireActivity(), appAdapter.data[position])
        }
        appAdapter.setOnItemLongClickListener { _, _, position ->
            val app = appAdapter.data[position]
            // Edits the app against its own device. An app without one falls back to this
            // fragment's id, which is -2 in the all-devices list.
            AddAppActivity.launch(requireActivity(), app, app.relatedDevice?.id ?: relatedDeviceId)
            true
        }
        LiveEventBus.get("refresh_apps", Boolean::class.java).observe(this) {
            deviceViewModel.loadAllRemoteApps()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        deviceViewModel.remoteAppsAllLiveData.observe(this) { apps ->
            val list = ArrayList<RemoteAppBean>()
            apps?.forEach {
                // With -2 every app is kept. Otherwise an app whose relatedDevice is null never
                // matches, because a null id is never equal to an Int.
                if (relatedDeviceId == -2 || it.relatedDevice?.id == relatedDeviceId) {
                    list.add(it)
                }
            }
            appAdapter.setNewData(list)
        }
        // The observer is registered above before this call, so the result of this load reaches
        // it.
        deviceViewModel.loadAllRemoteApps()
    }
}
