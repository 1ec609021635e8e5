/*
 * Lists the storage roots of DeviceManager's current device. Clicking one makes it the current
 * root and opens FileListActivity on that root's path.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.databinding.FragmentMainDirBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.ui.activity.FileListActivity
import com.gardetia.cloud.ui.dranelio.adapter.FileDirAdapter
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XFragment
import account.DeviceManager

class MainDirFragment(): XFragment<FragmentMainDirBinding>() {
    /**
     * Read from DeviceManager in uiSetting; the click listener later uses its deviceId.
     */
    private var deviceBean: DeviceBean? = null
    private val fileDirAdapter by lazy {FileDirAdapter(arrayListOf())}

    override fun getLayoutId() = R.layout.fragment_main_dir

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        fileDirAdapter.setOnItemClickListener{ _, _, position ->
            val root = fileDirAdapter.data[position] as RootsBean
            DeviceManager.getInstance().setCurrentRoot(root)
            // The path joins device id and root name, e.g. deviceId d1 and root name music give
            // /d1/music/. The title shown is root.display.
            FileListActivity.start(
                getActivity(),
                root.display,
                deviceBean?.deviceId,
                "/${deviceBean?.deviceId}/${root.name}/",
                ""
            )
        }
    }

    override fun setViewModel() {
    }

    override fun uiSetting() {
        deviceBean = DeviceManager.getInstance().currentDevice
        deviceBean?.let {
            // The adapter and layout manager are bound only when a current device exists and it
            // has at least one root. Otherwise the RecyclerView is left unbound.
            if (it.roots.isNotEmpty()){
                fileDirAdapter.setNewData(deviceBean?.roots)
                binding.rvLayout.bindRecyclerView(
                    LinearLayoutManager(activity),
                    fileDirAdapter
                )
            }
        }
    }

}
