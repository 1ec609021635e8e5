/*
 * Bottom sheet that introduces the subscriber tiers. It fills a three-column table of per-rank
 * limits from a list of level beans, and wires each row of the table to a help action. The binding
 * is created in y(), so setSubscriberLevels only works after y() has run. Most rows open a web
 * page in WebActivity, the contact row opens a second popup, and the flow row shows a toast.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.gardetia.cloud.databinding.PopupSubscriberIntroBinding
import com.gardetia.cloud.storage.bean.LevelBean
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import callback.PopupCallback
import util.ToastUtils2

class SubscriberIntroPopup(context : Context) : BottomPopupView(context) {
    /**
     * Assigned in y(). Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupSubscriberIntroBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_subscriber_intro
    }


    fun setSubscriberLevels(levels: List<LevelBean>) {
        // Each rank fills its own column of the level table
        for (bean in levels) {
            // Ranks other than 0, 1 and 2 are skipped. If two beans share a rank, the later one
            // overwrites that column. An empty list leaves the table unchanged.
            when(bean.rank) {
                0 -> {
                    binding.includeSubscriber.tvRank0Name.text = bean.name
                    binding.includeSubscriber.tvRank0DeviceLimit.text = bean.deviceLimit.toString()
                    binding.includeSubscriber.tvRank0MsyncLimit.text = bean.msyncLimit.toString()
                    // For example, a networkFlowLimit of 50 is shown as 50GB/月, a monthly figure.
                    binding.includeSubscriber.tvRank0FlowLimit.text = "${bean.networkFlowLimit}GB/月"
                }
                1 -> {
                    binding.includeSubscriber.tvRank1Name.text = bean.name
                    binding.includeSubscriber.tvRank1DeviceLimit.text = bean.deviceLimit.toString()
                    binding.includeSubscriber.tvRank1MsyncLimit.text = bean.msyncLimit.toString()
                    binding.includeSubscriber.tvRank1FlowLimit.text = "${bean.networkFlowLimit}GB/月"
                }
                2 -> {
                    binding.includeSubscriber.tvRank2Name.text = bean.name
                    binding.includeSubscriber.tvRank2DeviceLimit.text = bean.deviceLimit.toString()
                    binding.includeSubscriber.tvRank2MsyncLimit.text = bean.msyncLimit.toString()
                    binding.includeSubscriber.tvRank2FlowLimit.text = "${bean.networkFlowLimit}GB/月"
                }
            }
        }
    }

    override fun y() {
        super.y()
        // bind returns null for a view without a data-binding layout, and !! then throws.
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.btnConfirm.setDebouncedClickListener {
            dismiss()
        }

        binding.includeSubscriber.tvContact.setDebouncedClickListener{
            // The nested popup is shown through XPopup with the application context. Its upgrade
            // tips are set in onCreated, so they are applied once that popup has been created
            // rather than before show().
            val popup = CommonOnePopup(context)
            XPopup.Builder(BaseApp.appContext)
                .setCallback(object : PopupCallback() {

                    override fun onCreated() {
                        popup.showMemberUpgradeTips()
                    }
                })
                .setPopup(popup)
                .show()
        }

        binding.includeSubscriber.llFlow.setDebouncedClickListener {
            // This row only shows a fixed message and does not navigate anywhere.
            ToastUtils2.show("流量只计算经过服务器的带宽，内网或点对点带宽不算。 目前暂时无任何流量限制，请大家放心使用。")
        }

        binding.includeSubscriber.llFileManage.setDebouncedClickListener {
            // Each of these rows opens one help page. The cast throws ClassCastException if this
            // popup was built with a context that is not a FragmentActivity.
            WebActivity.start(context as FragmentActivity, "https://docs.product.example/zh/guide/app/function/file_transfer.html")
        }

        binding.includeSubscriber.llMediaLibrary.setDebouncedClickListener {
            WebActivity.start(context as FragmentActivity, "https://docs.product.example/zh/guide/app/more/app_navigation.html#jellyfin%E8%BF%9C%E7%A8%8B%E6%92%AD%E6%94%BE")
        }

        binding.includeSubscriber.llPhotoBackup.setDebouncedClickListener {
            WebActivity.start(context as FragmentActivity, "https://docs.product.example/zh/guide/app/function/photo_backup.html")
        }

        binding.includeSubscriber.llSyncLimit.setDebouncedClickListener {
            WebActivity.start(context as FragmentActivity, "https://docs.product.example/zh/guide/app/function/file_backup.html")
        }

        binding.includeSubscriber.llNetDisk.setDebouncedClickListener {
            WebActivity.start(context as FragmentActivity, "https://docs.product.example/zh/guide/app/more/network_drive.html")
        }

        binding.includeSubscriber.llRemoteApp.setDebouncedClickListener {
            WebActivity.start(context as FragmentActivity, "https://docs.product.example/zh/guide/app/more/app_navigation.html")
        }

        binding.includeSubscriber.llRemoteRouter.setDebouncedClickListener {
            WebActivity.start(context as FragmentActivity, "https://docs.product.example/zh/guide/app/function/remote_connects.html")
        }
    }
}
