/*
 * Shows a bottom popup that lists devices under two indicator tabs and passes the device the user
 * taps to the action callback. Each list comes from SettingsStore.getAllDevices(), narrowed by
 * DeviceUtils.filterDevicesByTab for a tab index. Tab switches and the first fill in onCreate both
 * write into one shared adapter.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.databinding.PopupCurrentDeviceSelectBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.ui.dranelio.adapter.CurrentDeviceSelectAdapter
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.initIndicatorTabs
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.lxj.xpopup.core.BottomPopupView
import account.SettingsStore
import net.lucode.hackware.magicindicator.FragmentContainerHelper

class CurrentDeviceSelectPopup(context: Context, val action: (device: DeviceBean) -> Unit) : BottomPopupView(context) {

    private lateinit var mBinding: PopupCurrentDeviceSelectBinding
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    /**
     * Created lazily on first use, so the tab callback, the recycler binding and the item listener
     * all share this one instance.
     */
    private val deviceSelectAdapter by lazy { CurrentDeviceSelectAdapter(ArrayList()) }

    override fun getImplLayoutId(): Int = R.layout.popup_current_device_select

    override fun onCreate() {
        super.onCreate()
        // mBinding is lateinit and assigned only here, so reading it before onCreate throws.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.c.setDebouncedClickListener {
            n()
        }
        titles.add("我的网盘")
        titles.add("客户端")

        val fragmentContainerHelper = FragmentContainerHelper(mBinding.a)
        // The callback gets the tab index i. It moves the container helper to that tab and
        // replaces the adapter data with only the devices filtered for i, so the entry built below
        // is not part of these lists.
        mBinding.a.initIndicatorTabs(titles) { i ->
            fragmentContainerHelper.handlePageSelected(i)
            val devices = DeviceUtils.filterDevicesByTab(i, SettingsStore.getAllDevices())
            deviceSelectAdapter.setNewData(devices)
        }

        mBinding.b.bindRecyclerView(LinearLayoutManager(context), deviceSelectAdapter)
        // The first fill uses tab 0 and puts one extra entry in front, named from R.string.all and
        // marked online. For example, if three devices pass the tab-0 filter, the list holds four
        // rows and row 0 is that entry.
        val list: MutableList<DeviceBean> = ArrayList()
        val bean = DeviceBean()
        bean.setDeviceId("")
        bean.setName(BaseApp.getAppContext().getString(R.string.all))
        bean.setOnline(true)
        list.add(bean)
        val listDevice = DeviceUtils.filterDevicesByTab(0, SettingsStore.getAllDevices())
        list.addAll(listDevice)
        deviceSelectAdapter.setNewData(list)
        // position indexes the adapter data as last set, so a tap maps to the list from the latest
        // fill or tab switch. The chosen bean goes to action before n() is called.
        deviceSelectAdapter.setOnItemClickListener { _, _, position ->
            val selectDevice = deviceSelectAdapter.data[position]
            action.invoke(selectDevice)
            n()
        }
    }
}
