/*
 * Shows a device's connection status as a list of key/value rows, and opens a detail page for rows
 * whose value is JSON. The link status is requested from DeviceViewModel for the session's own
 * device id. Each LiveData update goes through handleLinkStatus, which flattens it into KeyBean
 * rows for DeviceKeyAdapter. When the intent's deviceId matches the session's, each client becomes
 * one row keyed by its index. Otherwise only the first client whose toDeviceId matches is shown,
 * as one row per JSON field. setListener dereferences mAdapter, so uiSetting must have run before
 * it.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.databinding.ActivityDeviceLinkBinding
import com.gardetia.cloud.storage.bean.KeyBean
import com.gardetia.cloud.storage.bean.LinkStatusBean
import com.gardetia.cloud.ui.widget.SettingItemView
import com.gardetia.cloud.utils.CommonUtils
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import account.SessionManager
import util.Logger
import router.ActivityRouter

/**
 * 显示连接信息
 *
 */
class DeviceLinkActivity : XActivity<ActivityDeviceLinkBinding>() {

    /**
     * Scoped to this activity through the viewModels delegate, so the same instance and its
     * LiveData survive configuration changes.
     */
    private val viewModel by viewModels<DeviceViewModel>()
    /**列表适配器*/
    private lateinit var mAdapter: DeviceKeyAdapter

    companion object {
        /**
         * 启动
         */
        fun start(activity: Activity,deviceId:String) {
            // The "deviceId" extra is read back in handleLinkStatus to decide which clients to
            // show.
            ActivityRouter.from(activity).to(DeviceLinkActivity::class.java)
                .putString("deviceId",deviceId)
                .start()
        }
    }

    /**
     * 设置布局
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_device_link
    }

    /**
     * UI初始化
     */
    override fun initViews() {

    }

    /**
     * 数据初始化
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Always loads the status of the session's device; the intent's deviceId only filters
        // which client of that status is displayed.
        viewModel.loadLinkStatus(SessionManager.getInstance().getDeviceId())
        // Using the activity as lifecycle owner means updates arrive only while it is started and
        // stop after it is destroyed.
        viewModel.linkStatusLiveData.observe(this) {
            handleLinkStatus(this, it)
        }
    }

    /**
     * 设置监听
     */
    override fun setListener() {
        // mAdapter is lateinit and assigned in uiSetting, so this throws if that has not run yet.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClicked(this, adapter, view, position)
        }
    }

    /**
     * UI初始化
     */
    override fun uiSetting() {
        initCloseTitle(getBinding().includeTitle.toolbar, this, getString(R.string.connection_info))
        getBinding().rvOptions.layoutManager = LinearLayoutManager(this)
        mAdapter = DeviceKeyAdapter(null)
        getBinding().rvOptions.adapter = mAdapter
    }

    /**
     * 处理连接状态
     */
    private fun handleLinkStatus(activity:DeviceLinkActivity,bean: LinkStatusBean?) {
        if (null == bean){
            return
        }
        if (null == bean.clients){
            return
        }
        // An empty client list returns without touching the adapter, so the rows already shown
        // stay in place.
        if (bean.clients.size == 0){

            return
        }
        val deviceId = activity.intent.getStringExtra("deviceId")
        val ismy=deviceId== SessionManager.getInstance().getDeviceId()
        if (ismy){
            // Serialising clients with Gson and re-parsing gives one JSON element per client; two
            // clients become rows keyed "0" and "1", each holding that client's JSON object text.
            val jsonArray = JsonParser().parse(Gson().toJson(bean.clients)).asJsonArray
            val list = ArrayList<KeyBean>()
            jsonArray.forEachIndexed { index, jsonElement ->
                list.add(KeyBean(index.toString(), jsonElement.toString()))
            }
            activity.mAdapter.setNewData(list)
        }else{
            val clients = ArrayList<LinkStatusBean.ClientsBean>()
            bean.clients.forEach { client ->
                if (deviceId == client.toDeviceId) {
                    clients.add(client)
                }
            }
            // With no client matching the intent's deviceId, the previous rows are left unchanged.
            if (clients.size == 0){
                return
            }
            val jsonObject =
                JsonParser().parse(Gson().toJson(clients[0])).asJsonObject
            val list: ArrayList<KeyBean> = ArrayList()

            // entry.value.toString() yields JSON text, so string fields keep their surrounding
            // quotes while numbers and booleans do not.
            jsonObject.entrySet().forEach { entry ->
                list.add(KeyBean(entry.key, entry.value.toString()))
            }

            activity.mAdapter.setNewData(list)
        }
    }

    /**
     * Item点击事件
     */
    private fun onItemClicked(
        activity: DeviceLinkActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // 只有JSON数组或对象才打开详情
        if (!activity.mAdapter.data[position].value.startsWith("[") &&
            !activity.mAdapter.data[position].value.startsWith("{")) {
            return
        }
        Logger.d(activity.mAdapter.data[position].key)
        Logger.d(activity.mAdapter.data[position].value)
        // A value starting with "[" and ending with "]" is parsed as an array; JsonParser throws
        // if the text is not valid JSON.
        if (activity.mAdapter.data[position].value.startsWith("[") &&
            activity.mAdapter.data[position].value.endsWith("]")
        ) {
            val jsonArray =
                JsonParser().parse(activity.mAdapter.data[position].value).asJsonArray
            // An empty array, or one whose first element is not an object, does not open the
            // detail page.
            if (jsonArray.size() == 0 || !jsonArray[0].isJsonObject) return
            jsonArray[0].asJsonObject
        } else {
            JsonParser().parse(activity.mAdapter.data[position].value).asJsonObject
        }
        // The whole KeyBean, key and JSON value, is handed to the detail page.
        DeviceLinkSubActivity.start(activity,activity.mAdapter.data[position])
    }

    /**
     * 列表Adapter
     */
    class DeviceKeyAdapter(data: List<KeyBean>?) :
        com.chad.library.adapter.base.BaseQuickAdapter<KeyBean, BaseViewHolder>(
            R.layout.adapter_device_info,
            data
        ) {
        /**
         * The raw value is set first and only replaced for peerType and lastShakeTimeTick; the
         * label comes from the key, falling back to the key itself.
         */
        override fun convert(helper: BaseViewHolder, item: KeyBean) {
            val siv = helper.getView<SettingItemView>(R.id.siv_key)
            siv.setValue(item.value)
            when (item.key) {
                "lastPeerStatus" -> siv.setContent("最近通道状态")
                "serverAddr" -> siv.setContent("服务地址")
                "localAddr" -> siv.setContent("本地地址")
                "online" -> siv.setContent("是否连接")
                "allFinished" -> siv.setContent("握手是否完成")
                "peerType" -> {
                    siv.setContent("通道类型")
                    // The value is JSON text, so a numeric peerType of 2 arrives as "2" and shows
                    // Ipv6直连; a quoted string value matches no branch and is shown raw.
                    when (item.value) {
                        "0" -> siv.setValue("内网直连")
                        "1" -> siv.setValue("Ipv4直连")
                        "2" -> siv.setValue("Ipv6直连")
                        "3" -> siv.setValue("UDP直连")
                        "4" -> siv.setValue("中转服务")
                        else -> siv.setValue(item.value)
                    }
                }
                "peers" -> siv.setContent("通道")
                "forwarders" -> siv.setContent("中转服务")
                "lastShakeTimeTick" -> {
                    siv.setContent("上次握手时间")
                    if (!TextUtils.isEmpty(item.value)){
                        // The value is taken as seconds and converted to milliseconds, e.g. "90"
                        // becomes 90000; it must be plain digits or toLong throws.
                        siv.setValue(CommonUtils.formatMinute(item.value!!.toLong()*1000))
                    }
                }
                "remoteAddr" -> siv.setContent("远程地址")
                else -> siv.setContent(item.key)
            }
        }

    }
}
