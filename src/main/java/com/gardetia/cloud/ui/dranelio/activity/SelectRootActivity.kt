/*
 * Shows the roots of one device, such as local disks or shares, and opens the folder browser for
 * the root the user taps. start serializes the DeviceBean into the launch Bundle under the key
 * "device", and initViews reads it back under the same key to set the title and fill the list. A
 * tap records the device id and a fixed title in DeviceManager, builds a path from the device id
 * and root name, and starts SelectFolderActivity for images.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardetia.cloud.core.event.DataChangedEvent
import account.DeviceManager
import com.gardetia.cloud.databinding.ActivitySelectRootBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.storage.media.Type
import com.gardetia.cloud.ui.dranelio.adapter.FileDirAdapter
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar
import com.gardetia.cloud.utils.ext.setTitleBar
import com.gardetia.cloud.utils.ext.setupRecyclerView
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.LogUtils
import com.dranelio.easyexplorer.common.utils.launcher.ActivityLauncher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择本地磁盘、共享等等目录
 */
class SelectRootActivity : XActivity<ActivitySelectRootBinding>() {

    companion object {
        /**
         * The "device" key must match the one read in initViews, because a mismatch leaves device
         * null and the screen empty.
         */
        fun start(activity: Activity,bean: DeviceBean) {
            val lunch = ActivityLauncher.from(activity)
            lunch.to(SelectRootActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("device",bean)
            lunch.withExtras(bundle)
            lunch.launch()
        }
    }

    /**
     * The device stays null until initViews reads the extras, and onItemClick does nothing while
     * it is null.
     */
    private var device : DeviceBean? = null

    private val adapter: FileDirAdapter by lazy {
        FileDirAdapter(arrayListOf())
    }

    override fun getLayoutId() = R.layout.activity_select_root

    fun isNeedToolbar(): Boolean {
        return true
    }

    override fun uiSetting() {
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Missing extras or a missing device return early, so no title is set and the recycler view is
     * never attached.
     */
    override fun initViews() {
        val bundle = this.intent.extras
        if (bundle == null) {
            return
        } else {
            device = bundle.getSerializable("device") as DeviceBean?
            device?.let {
                val toolbar = findViewById<CommonTitleBar>(com.gardetia.cloud.R.id.toolbar)
                toolbar.setTitleBar(this,it.name)
                val roots = it.roots
                showRoots(roots)
            }
        }
    }

    override fun setListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            // 保存设备信息  保存要打开的根目录名称，并打开文件夹列表
            onItemClick(adapter, view, position)
        }
    }


    private fun showRoots(list: List<RootsBean>) {
        adapter.setNewData(list)
        val recyclerView = binding.rvLayout
        val layoutManager = LinearLayoutManager(this)
        recyclerView.setupRecyclerView(layoutManager,adapter)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        device?.let {
            DeviceManager.getInstance().setDeviceId(it.deviceId)
            val name = this.adapter.data[position].name
            val display = this.adapter.data[position].display
            // For example, deviceId "d1" and root name "Disk" give "/d1/Disk/", with both a
            // leading and a trailing slash.
            val path: String = "/" + it.deviceId + "/" + name + "/"
            DeviceManager.getInstance().setCurrentTitle("图库")
            LogUtils.print(path)
            SelectFolderActivity.start(this, Type.IMAGE, it.deviceId, path, "dir", display)
        }

    }

    /**
     * Any non-null DataChangedEvent closes this screen too, the same handling SelectDeviceActivity
     * uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataChanged(event: DataChangedEvent?) {
        if (event != null) {
            finish()
        }
    }

}
