/*
 * Shows the devices held by DeviceManager so the user can pick a storage end, then passes the
 * chosen DeviceBean on to SelectRootActivity. The list is not loaded here; it comes straight from
 * DeviceManager's current wrapper. A version check blocks devices below 1.1.9. Any non-null
 * DataChangedEvent received on the main thread finishes the screen.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardetia.cloud.core.event.DataChangedEvent
import account.DeviceManager
import com.gardetia.cloud.databinding.ActivitySelectDeviceBinding
import com.gardetia.cloud.ui.dranelio.adapter.DeviceSelectAdapter
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar
import com.gardetia.cloud.utils.ext.setTitleBar
import com.gardetia.cloud.utils.ext.setupRecyclerView
import com.gardetia.cloud.utils.DeviceUtils
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.ToastUtils
import com.dranelio.easyexplorer.common.utils.launcher.ActivityLauncher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择存储端
 */
class SelectDeviceActivity : XActivity<ActivitySelectDeviceBinding>() {

    /**
     * The adapter is created lazily, so setListener can attach its click handler even when
     * initViews returned early and never filled or attached the list.
     */
    private val adapter: DeviceSelectAdapter by lazy {
        DeviceSelectAdapter(arrayListOf())
    }

    companion object {
        fun start(activity: Activity) {
            val lunch = ActivityLauncher.from(activity)
            lunch.to(SelectDeviceActivity::class.java)
            lunch.launch()
        }
    }

    fun isNeedToolbar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_select_device

    override fun uiSetting() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * With no wrapper in DeviceManager, the screen gets no title and the recycler view is never
     * set up, so it stays blank.
     */
    override fun initViews() {
        val wrapper = DeviceManager.getInstance().deviceWrapper
        if (wrapper == null) {
            return
        } else {
            val toolbar = findViewById<CommonTitleBar>(com.gardetia.cloud.R.id.toolbar)
            val title = this.getString(R.string.select_device)
            toolbar.setTitleBar(this,title)
            adapter.setNewData(wrapper.devices)
            binding.rvLayout.setupRecyclerView(LinearLayoutManager(this),adapter)

        }

    }

    override fun setListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * The position indexes this.adapter.data. The lambda's adapter parameter is not used, so every
     * lookup in this method goes through the lazily created field.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The dotted parts are compared as numbers. For example,
        // "1.1.10" is accepted, "1.1.8" is rejected, and "1.2" passes. An empty version skips
        // the check and is allowed through.
        if (!TextUtils.isEmpty(this.adapter.data[position].version)
            && DeviceUtils.isVersionLower(this.adapter.data[position].version, "1.1.9")
        ) {
            ToastUtils.show("当前存储端版本过低，请将存储端更新到 1.1.9 及以上版本体验")
            return
        }
        SelectRootActivity.start(this, this.adapter.data[position])

    }

    /**
     * The screen finishes on any non-null event whatever its content, so a data change elsewhere
     * closes this step of the selection flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataChanged(event: DataChangedEvent?) {
        if (event != null) {
            finish()
        }
    }

}
