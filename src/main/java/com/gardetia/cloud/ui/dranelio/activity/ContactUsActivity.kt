/*
 * Shows a contact screen whose QR image, tip text and VIP label come from the subscriber status
 * that PayViewModel reports, but only when the Dranelio flavor feature is on. The status observer
 * records its choice in showVipGroup, which the confirm button later reads to pick which QR image
 * URL to download and save. Other clicks open a web page or a WeChat customer-service chat chosen
 * by the current hour. XActivity drives the hooks: initData registers the observer, setListener
 * wires the clicks and uiSetting sets up the toolbar.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.gardetia.cloud.architecture.viewmodel.PayViewModel
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.utils.DownloadCache
import com.gardetia.cloud.utils.FlavorFeatures
import com.gardetia.cloud.utils.WeChatHelper
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import imageloader.ImageLoader
import java.io.File
import java.util.Calendar
import util.Logger
import router.ActivityRouter
import com.gardetia.cloud.databinding.ActivityContactUsBinding

class ContactUsActivity : XActivity<ActivityContactUsBinding>() {
    /**
     * 是否显示VIP群聊
     */
    private var showVipGroup = false
    /**
     * Created by viewModels() on first access, scoped to this activity, and first touched in
     * initData.
     */
    private val payViewModel: PayViewModel
            by viewModels()

    companion object {
        fun start(activity: Activity) {
            ActivityRouter.from(activity)
                .to(ContactUsActivity::class.java)
                .start()
        }
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri so the media scanner indexes the
     * saved image and gallery apps can list it.
     */
    private fun scanFile(localPath: String) {
        val file = File(localPath)
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(file)
        sendBroadcast(intent)
    }

    /**
     * The callback's argument is the local path of the downloaded file, which is logged and passed
     * to scanFile after the toast is shown.
     */
    private fun saveQrCode(url: String) {
        //下载二维码
        DownloadCache.download(
            this,
            url
        ) {
            Toast.makeText(
                this,
                "保存成功",
                Toast.LENGTH_SHORT
            ).show()
            Logger.log(it)
            scanFile(it)
        }
    }

    /**
     * hour comes from HOUR_OF_DAY, so it ranges from 0 to 23. The range 13 until 18 covers 13
     * through 17: at 17:59 the first chat opens, while at 18:00 or at 12:00 the second one opens.
     */
    private fun applyThemeByHour(hour: Int) {
        when (hour) {
            //13 点至 18 点之前
            in 13 until 18 -> {
                WeChatHelper.openCustomerServiceChatFirst(this)
            }
            //其余时间
            else -> {
                WeChatHelper.openCustomerServiceChatSecond(this)
            }
        }

    }

    override fun initViews() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_us;
    }

    override fun initData(savedInstanceState: Bundle?) {
        // When this check fails, no query or observer is set up, so showVipGroup stays false and
        // the VIP label keeps its layout visibility.
        if (FlavorFeatures.instance.isDranelioEnabled()) {
            // The query is sent before the observer is attached. If the status is already set by
            // then, LiveData still hands its latest value to the observer once the activity is
            // active.
            payViewModel.querySubscriberStatus()
            payViewModel.getSubscriberStatusLiveData()
                .observe(this) { bean ->
                    //显示VIP群二维码
                    if (bean.isShowVipWechatGroupCode) {
                        showVipGroup = true
                        //获取微信群二维码
                        ImageLoader.load(
                            this,
                            "https://assets.vendor.example/app/app_wechat_qrcode.png",
                            binding.ivQrCode
                        )
                        binding.tvQrCodeTip.text = ("截图保存图片，使用微信扫一扫识别加群")
                        //隐藏VIP群标签
                        binding.tvVipCover.setGone()
                    } else {
                        showVipGroup = false
                        //获取微信群二维码
                        ImageLoader.load(
                            this,
                            "https://assets.vendor.example/app/app_wechat_qrcode.png",
                            binding.ivQrCode
                        )
                        binding.tvQrCodeTip.text = ("截图保存图片，使用微信扫一扫识别加群")
                        //显示VIP群标签
                        binding.tvVipCover.setVisible()
                    }
                }
        }
    }

    override fun setListener() {
        // Opens a fixed page in WebActivity; the debounced listener guards against repeated taps.
        binding.tvOther.setDebouncedClickListener {
            WebActivity.start(
                this,
                "https://www.vendor.example/posts/117"
            )
        }
        binding.btnConfirm.setDebouncedClickListener {
            // The button saves whichever code the observer last chose: WeChat group when the
            // subscriber status allowed it, otherwise the QQ code. Before the status arrives, or
            // when the Dranelio flavor is off, this stays false and the QQ code is saved.
            if (showVipGroup) {
                saveQrCode("https://assets.vendor.example/app/app_wechat_qrcode.png")
            } else {
                saveQrCode("https://assets.vendor.example/app/app_qq_qrcode.png")
            }
        }
        binding.llContact.setDebouncedClickListener {
            val hour =
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            applyThemeByHour(hour)
        }
    }

    override fun uiSetting() {
        // Sets the toolbar's title and its close action for this screen.
        binding.includeTitle.toolbar.initCloseTitle(
            this,
            "联系我们"
        )
    }
}
