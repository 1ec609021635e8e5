/*
 * Lists the user's groups and turns each action on a group (binding or removing a device,
 * renaming, renewing, upgrading, deleting, claiming a gift, redeeming a code) into a popup whose
 * confirmation calls PayViewModel or UserViewModel. initData starts the first loads and registers
 * observers, and most result observers simply call loadGroups again, so the list is refreshed by
 * fetching it anew rather than by editing adapter rows. Bind and unbind results also post
 * "groups_update" on LiveEventBus, and the subscription in setListener turns that back into
 * loadGroups, so those results can trigger two fetches. uiSetting wires the empty layout, whose
 * buttons repeat the purchase gate and add code redemption.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.PayViewModel
import com.gardetia.cloud.architecture.viewmodel.UserViewModel
import com.gardetia.cloud.databinding.ActivityGroupsBinding
import com.gardetia.cloud.storage.bean.GroupBean
import com.gardetia.cloud.storage.bean.GroupGiftBean
import com.gardetia.cloud.ui.activity.DeviceInfoActivity
import com.gardetia.cloud.ui.dranelio.adapter.GroupsAdapter
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.ui.widget.popup.GroupCurDevicePopup
import com.gardetia.cloud.ui.widget.popup.GroupDevicePopup
import com.gardetia.cloud.ui.widget.popup.GroupGiftPopup
import com.gardetia.cloud.ui.widget.popup.GroupNamePopup
import com.gardetia.cloud.ui.widget.popup.ProductExchangePopup
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.SessionState
import com.gardetia.cloud.utils.ext.bindRecyclerEmptyNoScroll
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import account.DeviceManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import util.ToastUtils2
import router.ActivityRouter

class GroupsActivity : XActivity<ActivityGroupsBinding>() {

    private var selectedGroup: GroupBean? = null
    /**
     * Starts with an empty mutable list; every groupList emission replaces its contents through
     * setNewData, and all click handlers index into groupsAdapter.data by position.
     */
    private val groupsAdapter: GroupsAdapter by lazy { GroupsAdapter(mutableListOf()) }
    /**
     * Both view models come from viewModels(), so they are scoped to this activity and the
     * observers below receive results from these same instances.
     */
    private val payViewModel: PayViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_groups

    override fun initViews() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The loads are requested before the observers are attached; LiveData hands its latest
        // value to an observer when it becomes active, so a fast result is still delivered.
        payViewModel.loadGroups()
        userViewModel.loadGroupGift()
        payViewModel.groupList.observe(this) { list ->
            groupsAdapter.setNewData(list)
            // The bottom bar is shown only when at least one group came back; an empty list hides
            // it and leaves the adapter's empty view in place.
            if (groupsAdapter.data.size != 0) {
                binding.llBottom.setVisible()
            } else {
                binding.llBottom.setGone()
            }
        }
        // The payload of these results is ignored; any rename, change or code exchange result just
        // re-fetches the whole list.
        payViewModel.updateGroupResult.observe(this) {
            payViewModel.loadGroups()
        }
        payViewModel.changeGroupResult.observe(this) {
            payViewModel.loadGroups()
        }
        payViewModel.getExchangeResult().observe(this) {
            payViewModel.loadGroups()
        }

        // After a device is bound, open its detail page
        payViewModel.bindDeviceResult.observe(this) {
            // Posting true here reaches the "groups_update" subscription in setListener, which
            // reloads the list, and any other subscriber of that key.
            LiveEventBus.get<Any>("groups_update").post(true)
            // Navigation happens only when the result carries a device and DeviceUtils finds a
            // local binding for its deviceId; otherwise only the reload occurs.
            it.device?.let { deviceVm ->
                val bindingBean = DeviceUtils.findDeviceById(deviceVm.deviceId)
                bindingBean?.let {
                    // The current device is set before DeviceInfoActivity is launched, the same
                    // order the item click handler uses.
                    DeviceManager.getInstance().setCurrentDevice(bindingBean)
                    DeviceInfoActivity.launch(this@GroupsActivity, bindingBean.deviceId, bindingBean.id)
                }
            }
        }

        payViewModel.unbindDeviceResult.observe(this) {
            LiveEventBus.get<Any>("groups_update").post(true)
            ToastUtils2.show("\u7fa4\u7ec4\u8bbe\u5907\u5df2\u79fb\u9664")
        }

        userViewModel.groupGift.observe(this) {
            // The gift popup appears only when the server says a free group can be claimed;
            // otherwise the gift data produces no UI.
            if (it.isCanGetFreeClub) {
                showGroupGiftPopup(it)
            }
        }

        // A successful check-in shows a toast and reloads the groups.
        userViewModel.checkInResult.observe(this) {
            ToastUtils2.show("\u9886\u53d6\u6210\u529f")
            payViewModel.loadGroups()
        }
    }

    private fun showDeviceSelectPopup(group: GroupBean) {
        // An expired group never reaches the device picker; the method returns after the toast.
        if (group.expired) {
            ToastUtils2.show("\u7fa4\u7ec4\u5df2\u8fc7\u671f\uff0c\u8bf7\u5148\u7eed\u8d39\u6216\u5347\u7ea7\u7fa4\u7ec4")
            return
        }
        // The picker reports device, roots and sharePath, but only the device is used; a null
        // device binds nothing, and the outcome arrives through bindDeviceResult.
        val popup = GroupDevicePopup(this) { device, roots, sharePath ->
            device?.let {
                payViewModel.bindDevice(it.id, group.id)
            }
        }
        XPopup.Builder(BaseApp.appContext).asCustom(popup).show()
    }

    /**
     * The group is nullable; with null the confirm button closes the popup without deleting
     * anything.
     */
    private fun showDeleteConfirm(group: GroupBean?) {
        val popup = CommonTwoPopup(this) {
            group?.let { payViewModel.deleteGroup(it.id) }
        }
        XPopup.Builder(BaseApp.appContext).setPopupCallback(object : SimpleCallback() {
            // Texts are set in onCreated, once XPopup has built the popup's views, which is the
            // pattern every popup in this activity follows.
            override fun onCreated() {
                popup.setTitle("\u786e\u5b9a\u5220\u9664\u6b64\u7fa4\u7ec4\uff1f")
                popup.setTips("\u5220\u9664\u540e\u5c06\u65e0\u6cd5\u6062\u590d")
                popup.setConfirm(getString(R.string.delete))
            }
        }).asCustom(popup).show()
    }

    private fun showGroupActions(group: GroupBean?) {
        group?.let {
            // A shared device cannot be removed; offer its detail page instead
            if (it.already_shared > 0) {
                val popup = CommonOnePopup(this) {
                    it.device?.let { deviceVm ->
                        DeviceInfoActivity.launch(this@GroupsActivity, deviceVm.deviceId, deviceVm.id)
                    }
                }
                XPopup.Builder(BaseApp.appContext).setPopupCallback(object : SimpleCallback() {
                    override fun onCreated() {
                        popup.setTitle(getString(R.string.unable_to_unbind_device))
                        popup.setCommonTips(getString(R.string.device_share_unbind_msg))
                        popup.setConfirmText(getString(R.string.got_it))
                    }
                }).asCustom(popup).show()
            } else {
                val popup = CommonTwoPopup(this) {
                    // The argument is the group's id; the unbind result is handled by the
                    // unbindDeviceResult observer in initData.
                    payViewModel.unbindDevice(it.id)
                }
                XPopup.Builder(BaseApp.appContext).setPopupCallback(object : SimpleCallback() {
                    override fun onCreated() {
                        popup.setTips("\u786e\u5b9a\u5c06\u8be5\u8bbe\u5907\u4ece\u7fa4\u7ec4\u4e2d\u79fb\u9664\uff1f")
                    }
                }).asCustom(popup).show()
            }
        }
    }

    private fun showGroupGiftPopup(groupGiftBean: GroupGiftBean) {
        val popup = GroupGiftPopup(this) {
            userViewModel.checkIn()
        }
        // Touching outside cannot dismiss this popup, so it closes only through its own controls;
        // confirm calls checkIn, whose result goes to checkInResult.
        XPopup.Builder(this).dismissOnTouchOutside(false).setPopupCallback(object : SimpleCallback() {
            override fun onCreated() {
                popup.setGroupGift(groupGiftBean)
            }
        }).asCustom(popup).show()
    }

    override fun setListener() {
        binding.btnBuyNew.setDebouncedClickListener {
            // Non-members see an upgrade prompt that leads to SubscriberBuyActivity and the
            // handler returns; only members reach the purchase page with mode "new".
            if (SessionState.instance.isNotMember()) {
                val popup = CommonTwoPopup(this@GroupsActivity) {
                    ActivityRouter.from(this@GroupsActivity).to(SubscriberBuyActivity::class.java).start()
                }
                XPopup.Builder(BaseApp.appContext).setPopupCallback(object : SimpleCallback() {
                    override fun onCreated() {
                        popup.setTitle("\u9700\u8981\u5347\u7ea7\u4f1a\u5458")
                        popup.setTips("\u5f53\u524d\u662f\u514d\u8d39\u4f1a\u5458\uff0c\u514d\u8d39\u4f1a\u5458\u4e0d\u80fd\u8d2d\u4e70\u7fa4\u7ec4\u529f\u80fd\u3002\u9700\u8981\u5148\u5347\u7ea7\u4f1a\u5458\u540e\u624d\u80fd\u8d2d\u4e70\u3002")
                        popup.setConfirm("\u5347\u7ea7\u4f1a\u5458")
                    }
                }).asCustom(popup).show()

                return@setDebouncedClickListener
            }
            GroupsBuyActivity.launch(this@GroupsActivity, "new")
        }

        // A group with a device opens that device's detail page if a local binding is found; a
        // group without one opens the device picker, which still refuses expired groups.
        groupsAdapter.setOnItemClickListener { adapter, view, position ->
            val deviceVm = (groupsAdapter.data[position]).device
            if (deviceVm != null) {
                val bindingBean = DeviceUtils.findDeviceById(deviceVm.deviceId)
                bindingBean?.let {
                    DeviceManager.getInstance().setCurrentDevice(bindingBean)
                    DeviceInfoActivity.launch(this@GroupsActivity, bindingBean.deviceId, bindingBean.id)
                }
            } else {
                showDeviceSelectPopup(groupsAdapter.data[position] as GroupBean)
            }
        }

        groupsAdapter.setOnItemChildClickListener { adapter, view, position ->
            selectedGroup = groupsAdapter.data[position] as GroupBean
            when (view.id) {
                R.id.tv_group_name -> {
                    // The popup returns the entered name, which is sent with the group id of the
                    // row at this position.
                    val popup = GroupNamePopup(this) { it ->
                        payViewModel.renameGroup(it, (groupsAdapter.data[position] as GroupBean).id)
                    }
                    XPopup.Builder(BaseApp.appContext).autoOpenSoftInput(true).setPopupCallback(object : SimpleCallback() {
                        override fun onCreated() {
                            popup.setContent((groupsAdapter.data[position] as GroupBean).name)
                        }
                    }).asCustom(popup).show()
                }
                R.id.tv_product_renew -> {
                    // The group is placed in the shared SessionState before GroupsBuyActivity
                    // starts with mode "renew"; the upgrade branch does the same with "upgrade".
                    SessionState.instance.group = (groupsAdapter.data[position] as GroupBean)
                    GroupsBuyActivity.launch(this@GroupsActivity, "renew")
                }

                R.id.tv_product_upgrade -> {
                    SessionState.instance.group = (groupsAdapter.data[position] as GroupBean)
                    GroupsBuyActivity.launch(this@GroupsActivity, "upgrade")
                }
                R.id.tv_product_delete -> {
                    val g: GroupBean = groupsAdapter.data[position] as GroupBean
                    // Only an expired group without a bound device can be deleted
                    if (!g.expired) {
                        val popup = CommonOnePopup(this@GroupsActivity)
                        XPopup.Builder(BaseApp.appContext).setPopupCallback(object : SimpleCallback() {
                            override fun onCreated() {
                                popup.setTitle("\u65e0\u6cd5\u5220\u9664\u7fa4\u7ec4")
                                popup.setCommonTips("\u5f53\u524d\u7fa4\u7ec4\u8fd8\u5728\u6709\u6548\u671f\u5185\uff0c\u65e0\u6cd5\u5220\u9664\u3002")
                                popup.setConfirmText(getString(R.string.got_it))
                            }
                        }).asCustom(popup).show()
                    } else {
                        if (g.device != null) {
                            val popup = CommonOnePopup(this@GroupsActivity) {

                            }
                            XPopup.Builder(BaseApp.appContext).setPopupCallback(object : SimpleCallback() {
                                override fun onCreated() {
                                    popup.setTitle("\u65e0\u6cd5\u5220\u9664\u7fa4\u7ec4")
                                    popup.setCommonTips("\u8bf7\u5148\u79fb\u9664\u5173\u8054\u8bbe\u5907\u548c\u5168\u90e8\u5171\u4eab\u4eba\u5458\u540e\u624d\u80fd\u5220\u9664\u7fa4\u7ec4\u3002")
                                    popup.setConfirmText(getString(R.string.got_it))
                                }
                            }).asCustom(popup).show()
                        } else {
                            showDeleteConfirm(g)
                        }
                    }
                }
                // With a device, a popup shows its name and its action leads to showGroupActions;
                // without one, the device picker opens instead.
                R.id.view_group_device -> {
                    val g: GroupBean? = groupsAdapter.data[position] as GroupBean?
                    g?.let {
                        it.device?.let { dev ->
                            val popup = GroupCurDevicePopup(this) {
                                showGroupActions(g)
                            }
                            XPopup.Builder(BaseApp.appContext).setPopupCallback(object : SimpleCallback() {
                                override fun onCreated() {
                                    g.device?.let { it2 ->
                                        popup.setDeviceName(it2.deviceName)
                                    }
                                }
                            }).asCustom(popup).show()
                        } ?: run {
                            showDeviceSelectPopup(groupsAdapter.data[position] as GroupBean)
                        }
                    }
                }
            }
        }

        // Only a posted true reloads the list; false is ignored.
        LiveEventBus.get("groups_update", Boolean::class.java).observe(this) { update ->
            if (update == true) {
                payViewModel.loadGroups()
            }
        }

        // The view model's loading flag drives the shared loading dialog for every request in this
        // screen.
        payViewModel.loadingState.observe(this) {
            if (it) showLoading() else dismissLoading()
        }
    }

    override fun uiSetting() {
        initCloseTitle(binding.includeTitle.toolbar, this, "\u6211\u7684\u7fa4\u7ec4")
        // layout_empty_groups becomes the adapter's empty view, shown when the list holds no
        // groups.
        binding.rvLayout.bindRecyclerEmptyNoScroll(
            LinearLayoutManager(this),
            groupsAdapter,
            R.layout.layout_empty_groups
        )
        // The empty view is read right after binding, since the buy and exchange buttons live
        // inside that layout.
        val emptyView = groupsAdapter.emptyView
        val tvBuy = emptyView.findViewById<TextView>(R.id.tv_buy_group)
        val tvCode = emptyView.findViewById<TextView>(R.id.tv_exchange_code)

        // Same membership gate as btnBuyNew: non-members are sent to the upgrade prompt, members
        // to the purchase page with mode "new".
        tvBuy.setDebouncedClickListener {
            if (SessionState.instance.isNotMember()) {
                val popup = CommonTwoPopup(this@GroupsActivity) {
                    ActivityRouter.from(this@GroupsActivity).to(SubscriberBuyActivity::class.java).start()
                }
                XPopup.Builder(BaseApp.appContext).setPopupCallback(object : SimpleCallback() {
                    override fun onCreated() {
                        popup.setTitle("\u9700\u8981\u5347\u7ea7\u4f1a\u5458")
                        popup.setTips("\u5f53\u524d\u662f\u514d\u8d39\u4f1a\u5458\uff0c\u514d\u8d39\u4f1a\u5458\u4e0d\u80fd\u8d2d\u4e70\u7fa4\u7ec4\u529f\u80fd\u3002\u9700\u8981\u5148\u5347\u7ea7\u4f1a\u5458\u540e\u624d\u80fd\u8d2d\u4e70\u3002")
                        popup.setConfirm("\u5347\u7ea7\u4f1a\u5458")
                    }
                }).asCustom(popup).show()

                return@setDebouncedClickListener
            }
            GroupsBuyActivity.launch(this@GroupsActivity, "new")
        }
        tvCode.setDebouncedClickListener {
            // The entered code goes to exchangeCode; its result reloads the list through the
            // observer in initData.
            val popup = ProductExchangePopup(this) {
                payViewModel.exchangeCode(it)
            }
            XPopup.Builder(this).setPopupCallback(object : SimpleCallback() {
                override fun onCreated() {
                    popup.setMsg("\u6e29\u99a8\u63d0\u793a\uff1a1\u3001\u5151\u6362\u7801\u5c06\u4e3a\u4f60\u5151\u6362\u4e00\u4e2a\u65b0\u7684\u7fa4\u7ec4\u3002")
                }
            }).asCustom(popup).show()
        }
    }

    companion object {
        /**
         * The activity argument may be null and is passed unchanged to ActivityRouter.
         */
        fun start(activity: Activity?) {
            ActivityRouter.from(activity)
                .to(GroupsActivity::class.java)
                .start()
        }
    }
}
