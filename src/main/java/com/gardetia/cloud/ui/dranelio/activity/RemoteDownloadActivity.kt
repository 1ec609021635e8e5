/*
 * Lets the user queue downloads on a remote aria2 instance from a typed link, a QR scan or a
 * picked torrent or metalink file. uiSetting reads the stored remote app, copies its device id,
 * RPC secret and URL into the shared Aria2Config, and then asks the Aria2ViewModel for the global
 * option. initData and setListener observe the view model's LiveData and pass each value to a
 * companion handler, which updates this activity's fields and views. A null config leads either to
 * a global-stat load or to the config popup, while a non-null config is kept and shown as the
 * download target. Picked files return through onActivityResult, where they are read as Base64 and
 * sent as a torrent or metalink according to their extension.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.Aria2Config
import account.SettingsStore
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import androidx.activity.viewModels
import com.google.common.collect.Lists
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.Aria2ViewModel
import com.gardetia.cloud.databinding.ActivityRemoteDownloadBinding
import com.gardetia.cloud.photofs.PhotoBackupHelper
import com.gardetia.cloud.storage.bean.Aria2ConfBean
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.storage.bean.RemoteParamBean
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.ui.widget.popup.Aria2ConfigPopup
import com.gardetia.cloud.ui.widget.popup.RemoteDownloadSettingPopup
import com.gardetia.cloud.utils.CommonUtils
import com.gardetia.cloud.utils.FilePathResolver
import com.gardetia.cloud.utils.ext.initRightImgClick
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import util.LocalPathProvider
import util.Logger
import util.PathUtils
import util.ToastUtils2
import router.ActivityRouter
import java.io.File
import java.io.FileInputStream

class RemoteDownloadActivity : XActivity<ActivityRemoteDownloadBinding>() {
    /**
     * The view model is scoped to this activity, and the LiveData streams observed below drive the
     * link submission, the path label, the popups and the loading indicator.
     */
    private val viewModel: Aria2ViewModel by viewModels()

    /**
     * Holds the last non-null config from the view model and stays null until one arrives;
     * onLoginState re-sends the link only when this is set.
     */
    private var aria2Conf: Aria2ConfBean? = null

    /**
     * Stays empty when no remote app is stored; onBeanChanged uses it to look up the device name
     * for the path label.
     */
    private var deviceId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_remote_download
    }

    override fun initViews() {

    }

    override fun uiSetting() {
        // The right-hand toolbar image opens the download task screen.
        initRightImgClick(binding.includeTitle.toolbar, this, getString(R.string.remote_download), R.drawable.nav_file_status) {
            RemoteDownloadTaskActivity.start(this@RemoteDownloadActivity)
        }

        // 读取连接地址和密钥
        val remoteAppBean: RemoteAppBean? = SettingsStore.instance.getRemoteApp()
        // With no stored remote app, nothing is loaded and Aria2Config keeps whatever values it
        // already held.
        if (remoteAppBean != null) {
            // The device id, secret and URL go into the shared Aria2Config before loadGlobalOption
            // so the request is made against this device's aria2.
            deviceId = remoteAppBean.relatedDevice.deviceId
            Aria2Config.instance.deviceId = deviceId
            // params holds a JSON string; when parsing gives null, for example from empty params,
            // the earlier secret and URL stay in Aria2Config.
            val remoteParamBean: RemoteParamBean? = Gson().fromJson(remoteAppBean.params, RemoteParamBean::class.java)
            //修改Aria2配置
            if (remoteParamBean != null) {
                Aria2Config.instance.rpcSecret = remoteParamBean.rpc_secret
                Aria2Config.instance.rpcUrl = remoteParamBean.rpc_url
            }
            viewModel.loadGlobalOption()//加载下载配置
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val activity = this@RemoteDownloadActivity
        // Each observer passes this activity to a companion handler, so the handlers can read and
        // write its private fields and bindings directly.
        viewModel.config.observe(this) { onBeanChanged(activity, it as Aria2ConfBean?) }
        viewModel.busy.observe(this) { onLoginState(activity, it) }
        viewModel.addResult.observe(this) { onAddSuccess(activity, it as String?) }
        viewModel.globalStat.observe(this) { onObjectChanged(activity, it) }
    }

    companion object {
        /**
         * Puts the remote app under the "remoteApp" key; uiSetting in this class takes the remote
         * app from SettingsStore.
         */
        fun start(activity: Activity?, remoteAppBean: RemoteAppBean) {
            ActivityRouter.with(activity)
                .put("remoteApp", remoteAppBean)
                .to(RemoteDownloadActivity::class.java).go()
        }

        /**
         * 配置
         *
         * @param it
         */
        private fun onObjectChanged(activity: RemoteDownloadActivity, it: Any?) =
            if (it == null) activity.showConfigPopup() else {}

        /**
         * 成功添加一个下载
         *
         * @param uuid
         */
        private fun onAddSuccess(activity: RemoteDownloadActivity, uuid: String?) {
            // Clears the input once the add has succeeded; the returned uuid is not used for
            // anything else here.
            activity.binding.etLink.setText("")
            // Posts 1 on the "aria2_tab" bus so that listeners of that key can react to the new
            // download.
            LiveEventBus.get<Any>("aria2_tab").post(1)
            ToastUtils2.showSuccess("成功添加下载")
        }

        /**
         * 是否连接上Aria2
         *
         * @param isBusy
         */
        private fun onLoginState(activity: RemoteDownloadActivity, isBusy: Boolean) {
            // A true value re-submits the current link text, but only after a config has arrived;
            // a false value shows an error toast.
            if (isBusy) {
                if (activity.aria2Conf != null) {
                    activity.viewModel.addUri(activity.binding.etLink.text.toString())
                }
            } else {
                ToastUtils2.showError("Aria2未运行")
            }
        }

        /**
         * 配置改变
         *
         * @param bean
         */
        private fun onBeanChanged(activity: RemoteDownloadActivity, bean: Aria2ConfBean?) {
            // When the config is null and an RPC URL is set, the global stat is loaded, and a null
            // stat then opens the config popup through onObjectChanged. With no URL, the popup
            // opens at once.
            if (bean == null) {
                setGone(activity.binding.tvDownloadPath)
                if (!TextUtils.isEmpty(Aria2Config.instance.rpcUrl)) {
                    activity.viewModel.loadGlobalStat()
                } else {
                    activity.showConfigPopup()
                }
            } else {
                // The label uses the format "%s %s：%s"; for example, download_to text, device name
                // "NAS" and dir "/data" give "<download_to> NAS：/data", with a full-width colon.
                setVisible(activity.binding.tvDownloadPath)
                activity.aria2Conf = bean
                activity.binding.tvDownloadPath.text = String.format(
                    "%s %s：%s",
                    activity.getString(R.string.download_to),
                    PhotoBackupHelper.getDeviceName(activity.deviceId),
                    bean.dir
                )
            }
        }

        /**
         * 运行状态
         *
         */
        private fun onRunningChanged(activity: RemoteDownloadActivity, it: Boolean) {
            // Driven by loadingData: true shows the loading indicator and false dismisses it.
            if (it) {
                activity.showLoading()
            } else {
                activity.dismissLoading()
            }
        }
    }

    /**
     * 配置面板
     *
     */
    private fun showConfigPopup() {
        // onConfirm opens a web page in WebActivity; onCancel opens the remote download settings
        // popup, whose listener overrides nothing.
        val aria2ConfigPopup = Aria2ConfigPopup(this@RemoteDownloadActivity, object : Aria2ConfigPopup.OnConfigActionListener {
            override fun onConfirm() {
                val url: String = "https://www.docs.example/"
                WebActivity.start(this@RemoteDownloadActivity, url)
            }

            override fun onCancel() {
                // 显示远程下载设置
                val aria2Setting = RemoteDownloadSettingPopup(
                    this@RemoteDownloadActivity,
                    object : RemoteDownloadSettingPopup.RemoteDownloadSettingListener {}
                )
                XPopup.Builder(BaseApp.appContext).asCustom(aria2Setting).show()
            }
        })

        // The popup does not close when the user touches outside it, and its dismiss callback does
        // nothing.
        XPopup.Builder(BaseApp.appContext)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : XPopupCallback() {
                override fun onDismiss() {

                }
            })
            .asCustom(aria2ConfigPopup).show()

    }

    override fun setListener() {

       // An empty field shows an error and sends nothing; otherwise the text goes straight to
       // addUri, without the aria2Conf check that onLoginState makes.
       binding.btnConfirm.setDebouncedClickListener {
           if (binding.etLink.text.isNullOrEmpty()) {
               ToastUtils2.showError(getString(R.string.please_enter_the_link))
               return@setDebouncedClickListener
           }
           viewModel.addUri(binding.etLink.text.toString())
       }

        binding.flScanAdd.setDebouncedClickListener {
            // The scanner is started from inside the camera-permission helper's callback rather
            // than straight away.
            CommonUtils.AndroidUtils.requestCameraPermission(this@RemoteDownloadActivity) {
                ScanQRCodeActivity.startWithType(this@RemoteDownloadActivity, 1)
            }
        }

        binding.flFileAdd.setDebouncedClickListener {
            FilePathResolver.openSingleFilePicker(this)
        }

        // This observer is registered here rather than in initData; its values toggle the loading
        // indicator through onRunningChanged.
        viewModel.loadingData.observe(this) { onRunningChanged(this, it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 3 carries a "url" extra that replaces the link text; a missing intent or
        // extra gives null, which empties the field.
        if (requestCode == 3) {
            val url = data?.getStringExtra("url")
            binding.etLink.setText(url)
        }

        // Paths come from clipData when it has items and otherwise from the single data URI; URIs
        // that resolve to no path are skipped.
        if (requestCode == 1009 && data != null) {
            val paths: MutableList<String> = Lists.newArrayList()
            // 多个文件
            val clipData = data.clipData
            if (clipData != null && clipData.itemCount > 0) {
                for (i in 0 until clipData.itemCount) {
                    val item = clipData.getItemAt(i)
                    val uri = item.uri
                    val filePath = FilePathResolver.getPathFromUri(this, uri)
                    filePath?.let { paths.add(it) }
                }
            } else {
                // 单个文件
                val uri = data.data
                val filePath = FilePathResolver.getPathFromUri(this, uri)
                filePath?.let {
                    val sdCard = LocalPathProvider.getExternalStoragePath()
                    // This external-storage prefix check applies only to the single-file branch; a
                    // failing path shows an error and ends the method.
                    if (!filePath.startsWith(sdCard)) {
                        ToastUtils2.showError("不支持的文件")
                        return
                    }

                    paths.add(filePath)
                }
            }

            // 目前只支持一个
            if (paths.size == 0) {
                return
            }

            // Only the first collected path is used, so any further picked files are ignored.
            val path = paths[0]
            if (path != null) {
                val base64: String = readFileAsBase64(path)
                Logger.debug(base64)
                // An empty encoding, as a zero-length file gives, sends nothing.
                if (base64.isNotEmpty()) {
                    // For example, "/sdcard/a.torrent" goes to addTorrent, "b.meta4" or
                    // "b.metalink" goes to addMetalink, and any other extension shows an error.
                    when (PathUtils.getExtension(path)) {
                        "torrent" ->
                            viewModel.addTorrent(base64)
                        "meta4", "metalink" ->
                            viewModel.addMetalink(base64)
                        else -> ToastUtils2.showError("不支持的文件类型")
                    }
                }
            }
        }
    }

    /**
     * Exceptions from opening or reading the file are not caught here or in onActivityResult.
     */
    @Throws(Exception::class)
    fun readFileAsBase64(path: String): String {
        val pickedFile = File(path)
        val fileInputStream = FileInputStream(pickedFile)
        // Sizes the buffer from the file length and fills it with a single read; the DEFAULT flag
        // adds line breaks to the Base64 output.
        val bytes = ByteArray(pickedFile.length().toInt())
        fileInputStream.read(bytes)
        fileInputStream.close()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

}
