/*
 * Lets the user send downloads to an aria2 JSON-RPC endpoint on the current device, either as a
 * link that is typed or scanned or as a picked torrent or metalink file. initData binds the
 * current device id to Aria2Config and asks the view model for that device's config. When the
 * config arrives, it sets the RPC secret and URL on Aria2Config. A null config leads either to the
 * setup popup or to a global-stat probe, and a null stat also leads to the setup popup.
 * aria2ViewModel is lateinit and assigned only in setViewModel, so setViewModel must run before
 * initData and setListener touch it.
 */
package com.gardetia.cloud.ui.aria2.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.ViewModelProviders
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.Aria2ViewModel
import com.gardetia.cloud.databinding.FragmentAria2HomeBinding
import com.gardetia.cloud.storage.bean.Aria2ConfBean
import com.gardetia.cloud.ui.activity.FolderActionPreActivity
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.ui.aria2.activity.Aria2SettingActivity
import com.gardetia.cloud.ui.widget.popup.Aria2ConfigPopup
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.CommonUtils
import com.gardetia.cloud.utils.ext.initToolbarMenuNoColor
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment
import com.lxj.xpopup.XPopup
import account.Aria2Config
import account.DeviceManager
import util.Logger
import util.PathUtils
import util.ToastUtils2
import java.io.File
import java.io.FileInputStream

class Aria2HomeFragment : XFragment<FragmentAria2HomeBinding>() {
    private lateinit var aria2ViewModel: Aria2ViewModel
    /**
     * Holds the last non-null config received. It is never reset when a later config comes back
     * null, and the busy observer uses it as a gate.
     */
    private var aria2Conf: Aria2ConfBean? = null


    override fun getLayoutId() = R.layout.fragment_aria2_home

    override fun initData(savedInstanceState: Bundle?) {
        // The same device object supplies both the id sent to the view model and the name shown in
        // the download-path label.
        val defaultDevInfoBean = DeviceManager.getInstance().getCurrentDevice()
        Aria2Config.getInstance().setDeviceId(defaultDevInfoBean.deviceId)
        aria2ViewModel.loadConfig(defaultDevInfoBean.deviceId)
        aria2ViewModel.config.observe(this) {
            // A null config hides the path label. What happens next depends on whether Aria2Config
            // already holds a local config string.
            if (null == it) {
                setGone(binding.tvDownloadPath)
                if (TextUtils.isEmpty(Aria2Config.getInstance().getLocalConfig())) showNoAria2() else aria2ViewModel.loadGlobalStat() //没本地值 显示安装
            } else {
                setVisible(binding.tvDownloadPath)
                aria2Conf = it
                // For example, device name "NAS" and dir "/data/dl" give the label
                // "下载至NAS：/data/dl".
                binding.tvDownloadPath.text = String.format("下载至%s：%s", defaultDevInfoBean.name, it.dir)
                Aria2Config.getInstance().setRpcSecret(it.rpcsecret)
                // 未配置端口时使用 6800
                val port = if (it.rpclistenport.isEmpty()) "6800" else it.rpclistenport
                Aria2Config.getInstance().setRpcUrl(String.format("http://127.0.0.1:%s/jsonrpc", port))
            }
        }
        // When busy is true and a config has been loaded, the current link text is submitted
        // again. When it is false, a "not running" toast is shown whatever the config state.
        aria2ViewModel.busy.observe(this) {
            if (it) {
                if (null != aria2Conf) {
                    aria2ViewModel.addUri(binding.etLink.text.toString())
                }
            } else {
                ToastUtils2.show("Aria2未运行")
            }
        }
        aria2ViewModel.addResult.observe(this) {
            // Each added task clears the link box and posts 1 on "aria2_tab".
            binding.etLink.setText("")
            LiveEventBus.get<Any>("aria2_tab").post(1)
        }
        // Only a null stat acts here. A non-null stat is ignored by this fragment.
        aria2ViewModel.globalStat.observe(this) {
            if (null == it) showNoAria2()
        }
    }

    @Throws(Exception::class)
    fun encodeBase64File(path: String): String {
        val file = File(path)
        val inputFile = FileInputStream(file)
        val buffer = ByteArray(file.length().toInt())
        inputFile.read(buffer)
        inputFile.close()
        return Base64.encodeToString(buffer, Base64.DEFAULT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 3 copies the "url" extra into the link box.
        if (requestCode == 3) {
            val uri = data?.getStringExtra("url")
            binding.etLink.setText(uri)
        }
        // 选中的种子或 metalink 文件以 Base64 提交
        if (requestCode == 1009) {
            // Only the first selected path is used, and an empty list returns early.
            if (data?.getStringArrayListExtra("paths") != null) {
                val paths = data.getStringArrayListExtra("paths")!!
                if (paths.isEmpty()) return
                val encodeBase64File: String = encodeBase64File(paths[0])
                Logger.log(encodeBase64File)
                if (encodeBase64File.isNotEmpty()) {
                    // The extension match is exact and case-sensitive. "torrent" goes to
                    // addTorrent, "metalink" and "meta4" both go to addMetalink, and any other
                    // extension is dropped without feedback.
                    if (PathUtils.getFileExtension(paths[0]) == "torrent") {
                        aria2ViewModel.addTorrent(encodeBase64File)
                    } else if (PathUtils.getFileExtension(paths[0]) == "metalink") {
                        aria2ViewModel.addMetalink(encodeBase64File)
                    } else if (PathUtils.getFileExtension(paths[0]) == "meta4") {
                        aria2ViewModel.addMetalink(encodeBase64File)
                    }
                }
            }
        }
    }

    override fun setListener() {
        binding.tvScanAdd.setDebouncedClickListener {
            // The scanner starts only from the callback of the camera-permission request.
            CommonUtils.requestCameraPermission(getActivity()) {
                ScanQRCodeActivity.startWithType(activity, 1)
            }
        }
        binding.tvFileAdd.setDebouncedClickListener {
            FolderActionPreActivity.start(context)
            // The action type "复制" is stored on DeviceManager right after the folder picker is
            // launched.
            DeviceManager.getInstance().setActionType("复制")
        }
        binding.btnDownload.setDebouncedClickListener {
            // Only null or empty text is rejected. Whitespace-only text is still sent to addUri.
            if (binding.etLink.text.isNullOrEmpty()) {
                ToastUtils2.show(getString(R.string.please_enter_the_link))
                return@setDebouncedClickListener
            }
            aria2ViewModel.addUri(binding.etLink.text.toString())
        }
        // Each loading change shows or dismisses the base fragment's loading indicator.
        aria2ViewModel.loadingData.observe(this) { loading ->
            if (loading) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    override fun setViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so other fragments
        // that fetch Aria2ViewModel this way get separate instances.
        aria2ViewModel = ViewModelProviders.of(this)[Aria2ViewModel::class.java]
    }

    override fun uiSetting() {
        // Any click on a menu_aria2 item opens the aria2 settings screen.
        initToolbarMenuNoColor(binding.includeTitle.toolbar, activity, getString(R.string.remote_download), R.menu.menu_aria2, listener = { menu ->
            Aria2SettingActivity.start(activity)
        })
    }

    /**
     * Builds a popup that cannot be cancelled: confirm opens a web page in WebActivity, and cancel
     * opens aria2 settings. It is built with the application context.
     */
    private fun showNoAria2() {
        val popup = Aria2ConfigPopup(activity, object : Aria2ConfigPopup.OnConfigActionListener {
            override fun onConfirm() {
                WebActivity.start(activity, "https://www.vendor.example/")
            }

            override fun onCancel() {
                Aria2SettingActivity.start(activity)
            }
        })
        XPopup.Builder(BaseApp.getAppContext()).setCancelable(false).setPopupCallback(EmptyDialogCallback()).asCustom(popup).show()
    }

    /**
     * Builds a cancellable two-button popup whose cancel finishes the host activity. Its text is
     * filled in by Aria2TipCallback when the popup is created.
     */
    private fun showTip() {
        val popup = CommonTwoPopup(activity) {
        }
        popup.setOnCancelListener {
            activity.finish()
        }
        XPopup.Builder(BaseApp.getAppContext()).setPopupCallback(Aria2TipCallback(popup)).asCustom(popup).show()
    }


}
