/*
 * Screen that asks each server from loadServers, and each domain the user saved, for an IP record,
 * and lets the user submit the collected records for verification. startVerify sends each request
 * on its own thread. JSON replies go to parseIpResponse, which, on the UI thread, appends the raw
 * object to ipJsonArray and adds a row to the current-IP list (type 1) or the domain list (type
 * 2); a failed request adds a placeholder row instead. The view model supplies the server and
 * visited-domain lists and reports save, add and remove results, which the observers in initData
 * turn into navigation. Saved domains are kept in visitIps, restored by loadAllowedIps and written
 * back in onDestroy.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.gardetia.cloud.architecture.viewmodel.DdnstoViewModel
import com.gardetia.cloud.databinding.ActivityVerifyDdnstoBinding
import com.gardetia.cloud.storage.bean.DdnstoIpBean
import com.gardetia.cloud.storage.bean.DdnstoIpWrapper
import com.gardetia.cloud.storage.bean.DdnstoUserBean
import com.gardetia.cloud.storage.bean.DdnstoVisitBean
import com.gardetia.cloud.ui.dranelio.adapter.DdnstoIpAdapter
import com.gardetia.cloud.ui.dranelio.adapter.DdnstoVisitAdapter
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.CommonUtils
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.initToolbarTitle
import com.gardetia.cloud.utils.ext.isJson
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.gardetia.cloud.utils.ext.startCountdown
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import account.SessionManager
import account.SettingsStore
import kotlinx.coroutines.CoroutineScope
import app.ui.dismissLoading as dismissLoadingDialog
import app.ui.showLoading as showLoadingDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import router.ActivityRouter
import util.Logger
import util.ToastUtils2

class VerifyDdnstoActivity: XActivity<ActivityVerifyDdnstoBinding>() {

    companion object {
        /**
         * The bean goes under the key "ddnstoUser", which uiSetting reads back, so the two keys
         * must match.
         */
        fun start(activity: Activity?, ddnstoUserBean: DdnstoUserBean) {
            ActivityRouter
                .from(activity)
                .to(VerifyDdnstoActivity::class.java)
                .putExtra("ddnstoUser", ddnstoUserBean)
                .navigate()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verify_ddnsto
    }

    private val viewModel by viewModels<DdnstoViewModel>()
    /**
     * Set from the intent in uiSetting; its token goes into every startVerify query and is
     * required by removeAccount.
     */
    private var user: DdnstoUserBean? = null

    /**
     * Collects every parsed reply object of both types, appended only on the UI thread; saveIps
     * submits the whole array.
     */
    private val ipJsonArray: JsonArray by lazy { JsonArray() }
    /**
     * The current-IP adapter is put in non-edit mode and the domain adapter in edit mode, which is
     * where the tv_delete rows come from.
     */
    private val currentIpAdapter: DdnstoIpAdapter by lazy { DdnstoIpAdapter(arrayListOf()) }
    private val domainIpAdapter: DdnstoIpAdapter by lazy { DdnstoIpAdapter(arrayListOf()) }
    private val visitAdapter: DdnstoVisitAdapter by lazy { DdnstoVisitAdapter(arrayListOf()) }

    /**
     * Backing lists for the two IP adapters; they change only on the UI thread and are handed back
     * through setNewData after each change.
     */
    private val currentIps = arrayListOf<DdnstoIpBean>()
    private val domainIps = arrayListOf<DdnstoIpBean>()
    /**
     * Holds the saved domains; a delete removes the entry whose domain matches the deleted row.
     */
    private val visitIps = arrayListOf<DdnstoVisitBean.IpsBean>()

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadServers()
        // Each emission starts one type-1 request per server; the server name is kept only for
        // labelling a failure row.
        viewModel.serversLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            it.forEach { s ->
                startVerify(s.address, 1, s.name)
            }
        }

        // Closes both the activity's own loading view and the dialog opened by auto-verify, since
        // either path can lead to a save.
        viewModel.saveResultLiveData.observe(this) {
            dismissLoading()
            dismissLoadingDialog()
            VerifyResultActivity.start(this, 3)
        }

        // Only a true value acts; the screen finishes because the bound account no longer exists.
        viewModel.accountRemovedLiveData.observe(this) {
            if (it) {
                dismissLoading()
                VerifyResultActivity.start(this, 2)
                finish()
            }
        }

        // Reloads the visit list so that the newly added IP shows up in it.
        viewModel.ipAddedLiveData.observe(this) {
            if (it) {
                dismissLoading()
                VerifyResultActivity.start(this, 3)
                viewModel.loadVisit()
            }
        }

        viewModel.visitLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            // A null list leaves the rows unchanged; an empty list hides the header but still
            // clears the rows.
            if (it.ips != null) {
                if (it.ips.size != 0) {
                    setVisible(binding.tvVisit)
                } else {
                    setGone(binding.tvVisit)
                }
                visitAdapter.setNewData(it.ips)
            }
        }
    }

    override fun initViews() {

    }

    /**
     * Writes the saved domains back so that loadAllowedIps re-queries them on the next launch; a
     * domain deleted here is therefore gone for good.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 保存通过域名添加的IP列表
        val ddnstoIpWrapper = DdnstoIpWrapper()
        ddnstoIpWrapper.allowIps = visitIps
        SettingsStore.saveDdnstoAllowUnauthIp(ddnstoIpWrapper)
    }

    override fun setListener() {
        with(binding) {
            refreshLayout.setEnableLoadMore(false)
            // 刷新时重新获取IP
            refreshLayout.setOnRefreshListener {
                // Both lists are cleared first so that re-fetched rows don't pile onto the old
                // ones; finishRefresh is called later by the server or visit observer.
                currentIps.clear()
                domainIps.clear()
                viewModel.loadServers()
                viewModel.loadVisit()
                if (visitIps.size != 0) {

                    visitIps.forEach {
                        startVerify(it.domain, 2, "")
                    }
                }
            }

            btnVerify.setDebouncedClickListener {
                VerifyResultActivity.start(this@VerifyDdnstoActivity, 2)
                finish()
            }

            // 前往验证
            llVerify.setDebouncedClickListener {
                // Nothing is sent until at least one reply has been parsed.
                if (ipJsonArray.size() != 0) {
                    viewModel.saveIps(ipJsonArray)
                }
            }

            // 移除用户
            tvRemove.setDebouncedClickListener {
                val popup = CommonTwoPopup(this@VerifyDdnstoActivity) {
                    // The result comes back through accountRemovedLiveData; user must be set by
                    // then, or the non-null assertion throws.
                    viewModel.removeAccount(user!!.token)
                }
                XPopup.Builder(BaseApp.getAppContext())
                    .setPopupCallback(UnbindPopupCallback(popup))
                    .asCustom(popup)
                    .show()
            }

            // 创建桌面快捷方式
            btnCreate.setDebouncedClickListener {
                val popup = CommonTwoPopup(this@VerifyDdnstoActivity) {
                    // Opens the system details page for this package, where the user can grant the
                    // shortcut permission.
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:$packageName")
                    )
                    startActivity(intent)
                }
                XPopup.Builder(BaseApp.getAppContext())
                    .setPopupCallback(ShortcutPopupCallback(popup, this@VerifyDdnstoActivity))
                    .asCustom(popup)
                    .show()
            }

            viewModel.loadingData.observe(this@VerifyDdnstoActivity) {
                if (it) {
                    this@VerifyDdnstoActivity.showLoading()
                } else {
                    this@VerifyDdnstoActivity.dismissLoading()
                }
            }

            domainIpAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_delete -> {
                        // The saved domain is found by address, since replies can come back in
                        // any order.
                        val removed = domainIps.removeAt(position)
                        // Dropping the domain from visitIps means refresh no longer re-queries it
                        // and onDestroy no longer saves it; the count header is not updated here.
                        visitIps.removeAll { it.domain == removed.address }
                        domainIpAdapter.setNewData(domainIps)
                    }
                }
            }

            visitAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_allow -> {
                        // The tapped row's domain is used as the key for both the duplicate check
                        // and the request.
                        val address =
                            (visitAdapter.data[position] as DdnstoVisitBean.IpsBean).domain
                        // 检查是否已经存在相同地址的IP，避免重复添加
                        val isDuplicate =
                            visitIps.any { ip -> ip.domain == address }
                        // Duplicates are checked against the saved domains, not against the rows
                        // that are showing.
                        if (!isDuplicate) {
                            // The limit counts the rows shown, failure rows included, and blocks
                            // only at exactly 5. For example, four rows, one of them failed, still
                            // allow a fifth domain.
                            if (domainIpAdapter.data.size == 5) {
                                val popup = CommonOnePopup(this@VerifyDdnstoActivity) {
                                }
                                XPopup.Builder(BaseApp.getAppContext())
                                    .setPopupCallback(object : XPopupCallback() {
                                        override fun onCreated() {
                                            popup.setTitle("数量达到限制")
                                            popup.setCommonTips("超过获取IP数量，请先移除一些后再添加")
                                            popup.setConfirmText(getString(R.string.confirm))
                                        }
                                    }).asCustom(popup)
                                    .show()
                                // Leaves without saving the domain or starting a request.
                                return@setOnItemChildClickListener
                            }
                            // The domain is saved before any reply arrives, so it stays saved and
                            // persisted even if its request fails.
                            visitIps.add(visitAdapter.data[position])
                            startVerify(address, 2, "")
                        } else {
                            ToastUtils2.show("此域名已添加，无需重复添加")
                        }
                    }

                    R.id.tv_auth -> {
                        // Adds the tapped entry through the view model; ipAddedLiveData reports
                        // the result.
                        viewModel.addIp(
                            visitAdapter.data[position] as DdnstoVisitBean.IpsBean
                        )
                    }

                    else -> {}
                }
            }

            // 是否需要自动验证IP
            switchAutoAuth.setOnCheckedChangeListener { _, isChecked ->
                SettingsStore.setAutoAuth(isChecked)
            }
        }
    }

    override fun uiSetting() {
        initToolbarTitle(binding.includeTitle.toolbar, this, getString(R.string.verify_ddnsto))
        // The extra must be present, since a cast of null to the non-null type throws.
        user = intent.getSerializableExtra("ddnstoUser") as DdnstoUserBean
        user?.let {
            if (!it.token.isNullOrEmpty()) {
                // A token of five dash-separated parts is masked, e.g. "aaaa-bbbb-cccc-dddd-eeee"
                // shows as "aaaa-****-****-****-eeee"; any other token is shown in full.
                val split = it.token.split("-")
                if (split.size == 5) {
                    val formated = "${split[0]}-****-****-****-${split[4]}"
                    binding.tvAccount.setText("已绑定账号：$formated")
                } else {
                    binding.tvAccount.setText("已绑定账号：${it.token}")
                }

                // 获取域名访问过的IP
                viewModel.loadVisit()

                val isAutoAuth = SettingsStore.isAutoAuth
                binding.switchAutoAuth.setChecked(SettingsStore.isAutoAuth)
                if (isAutoAuth) {
                    // 如开启自动验证IP则进行自动验证操作
                    showLoadingDialog("正在自动验证IP...")
                    var timeDownScope: CoroutineScope? = null
                    // Gives the requests already in flight five countdown steps to reply. At the
                    // end, any collected replies are saved and saveResultLiveData closes the
                    // dialog; with none, the dialog is simply closed.
                    startCountdown(5,
                        {
                            timeDownScope = it
                            Logger.log("开始")
                        }, {
                            Logger.log("结速倒计时")
                            if (ipJsonArray.size() != 0) {
                                viewModel.saveIps(ipJsonArray)
                            } else {
                                dismissLoadingDialog()
                            }
                        }, {
                            Logger.log("当时计数：$it")
                        })
                }
            }
        }

        currentIpAdapter.setEditMode(false)
        binding.rvCurrentIp.setNestedScrollingEnabled(false)
        bindRecyclerView(
            binding.rvCurrentIp,
            LinearLayoutManager(this@VerifyDdnstoActivity),
            currentIpAdapter
        )
        // Restores the saved domains and starts a request for each one.
        loadAllowedIps()

        domainIpAdapter.setEditMode(true)
        binding.rvDomainIp.setNestedScrollingEnabled(false)
        bindRecyclerView(
            binding.rvDomainIp,
            LinearLayoutManager(this@VerifyDdnstoActivity),
            domainIpAdapter
        )

        binding.rvVisit.setNestedScrollingEnabled(false)
        bindRecyclerView(
            binding.rvVisit,
            LinearLayoutManager(this@VerifyDdnstoActivity),
            visitAdapter
        )
    }

    private fun loadAllowedIps() {
        val ddnstoIpWrapper = SettingsStore.getDdnstoAllowUnauthIp()
        if (ddnstoIpWrapper != null && ddnstoIpWrapper.allowIps != null) {
            // An empty saved list returns before the header is set, so the header keeps its layout
            // text.
            if (ddnstoIpWrapper.allowIps.size == 0) {
                return
            }
            visitIps.addAll(ddnstoIpWrapper.allowIps)
            // The header first shows the saved count, e.g. "3/5"; each parsed domain reply then
            // rewrites it with domainIps.size.
            binding.tvDomainIp.setText("通过域名获取的IP（${visitIps.size}/5）：")
            // 重新获取各域名对应的IP
            ddnstoIpWrapper.allowIps.forEach {
                startVerify(it.domain, 2, "")
            }
        }
    }

    // 请求服务器获取当前IP
    private fun startVerify(server: String, type: Int, serverName: String) {
        // The token and phone are read on the caller's thread before the worker thread starts.
        val token = user?.token
        val phone = SessionManager.getInstance().phone
        // Each call gets its own thread and OkHttpClient, so replies arrive in any order and rows
        // are appended as they arrive.
        Thread {
            try {
                val url = "https://$server/ip/dranelio-client?token=$token&phone=$phone"
                val client = OkHttpClient()
                val request: Request = Request.Builder()
                    .url(url)
                    .header("sessionId", SessionManager.getInstance().token)
                    .header("UUID", SessionManager.getInstance().loginInfo.useUUID)
                    .header(
                        "channel",
                        CommonUtils.ChannelUtils.getChannel(BaseApp.getAppContext())
                    )
                    .header("platform", "android")
                    .build()
                // The call blocks; a connection failure throws into the catch below.
                val response: Response = client.newCall(request).execute()
                val result = response.body?.string()
                Logger.log("https://$server/ip/dranelio-client")
                Logger.log(result)
                if (result != null) {
                    // A null body or non-JSON reply is logged and dropped, adding neither a row
                    // nor a failure placeholder.
                    if (result.isJson(result)) {
                        // 调用parseIpResponse解析服务端响应
                        parseIpResponse(server, result, type)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.log(e.message)
                // The catch also covers parsing errors, because parseIpResponse parses on this
                // thread. A type-1 failure row is labelled with the server name; a type-2 row uses
                // the domain for both fields, so a delete can still match it. The header count is
                // not updated.
                runOnUiThread {
                    when (type) {
                        1 -> {
                            val ddnstoIpBean = DdnstoIpBean()
                            ddnstoIpBean.ip = "获取失败"
                            ddnstoIpBean.server = serverName
                            ddnstoIpBean.address = server
                            currentIps.add(ddnstoIpBean)
                            currentIpAdapter.setNewData(currentIps)
                        }

                        2 -> {
                            val ddnstoIpBean = DdnstoIpBean()
                            ddnstoIpBean.ip = "获取失败"
                            ddnstoIpBean.server = server
                            ddnstoIpBean.address = server
                            domainIps.add(ddnstoIpBean)
                            domainIpAdapter.setNewData(domainIps)
                        }
                    }
                }
            }
        }.start()
    }

    private fun parseIpResponse(server: String, result: String?, type: Int) {
        if (result == null || result.length == 0) {
            return
        }
        // 解析ip
        val gson = Gson()
        // The reply is parsed twice: into a bean for the row and into a JsonObject for submission.
        val ddnstoIpBean = gson.fromJson(result, DdnstoIpBean::class.java)
        // The address is replaced by the queried host, which is what the domain-delete handler
        // matches against visitIps.
        ddnstoIpBean.address = server
        val jsonParser = JsonParser()
        // A reply whose top level is not an object throws here and becomes a failure row.
        val responseObject = jsonParser.parse(result).asJsonObject
        runOnUiThread {
            // The raw object is kept even when the row below is skipped for an empty ip.
            ipJsonArray.add(responseObject)
            if (!TextUtils.isEmpty(ddnstoIpBean.ip)) {
                when (type) {
                    1 -> {
                        currentIps.add(ddnstoIpBean)
                        currentIpAdapter.setNewData(currentIps)
                    }

                    2 -> {
                        domainIps.add(ddnstoIpBean)
                        domainIpAdapter.setNewData(domainIps)
                        // Counts only the successful domain rows, e.g. "2/5" after two replies.
                        binding.tvDomainIp.setText("通过域名获取的IP（${domainIps.size}/5）：")
                    }
                }
            }
        }
    }
}
