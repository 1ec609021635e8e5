/*
 * Shows a backup gallery screen with a title bar, a four-entry tab strip linked to a pager, and
 * three clickable views. Each of these views stores a tab index on an activity-scoped
 * AppViewModel, and one also opens a two-item list popup. launch starts the screen with a plain
 * explicit Intent, and uiSetting wires the tabs to the pager.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import router.ActivityRouter
import androidx.activity.viewModels
import com.gardetia.cloud.architecture.viewmodel.AppViewModel
import com.gardetia.cloud.architecture.viewmodel.FileViewModel
import com.gardetia.cloud.databinding.ActivityBackupGalleryBinding
import com.gardetia.cloud.ui.widget.popup.CommonListPopup
import com.gardetia.cloud.utils.ext.bindTabLayout
import com.gardetia.cloud.utils.ext.initRightImgClick
import com.gardetia.cloud.utils.ext.setDebouncedClick
import com.gardetia.cloud.utils.ext.setGalleryPager
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback

class BackupGalleryActivity : XActivity<ActivityBackupGalleryBinding>() {
    /**
     * Tab order follows this array, since it is passed unchanged to setTabData in uiSetting.
     */
    private val tabTitles = arrayOf("按年", "按月", "按天", "全部")
    private val fileViewModel by viewModels<FileViewModel>()
    /**
     * Scoped to this activity by viewModels, so the indices stored in setListener survive
     * configuration changes while the activity lives.
     */
    private val appViewModel by viewModels<AppViewModel>()

    companion object {
        // Uses an explicit Intent with no extras, with the caller's activity as the context.
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, BackupGalleryActivity::class.java))
        }
    }

    /**
     * Each call builds a new popup, and its two entries are filled only from onShow, once XPopup
     * is displaying it.
     */
    private fun showBackupPopup() {
        val data = arrayListOf("照片", "视频")
        val popup = CommonListPopup(this, object : CommonListPopup.ItemSelectListener {
            override fun onItemSelected(pos: Int) {
            }

        })
        XPopup.Builder(this)
            .setPopupCallback(object : XPopupCallback() {
                override fun onShow() {
                    popup.setData(data)
                }
            })
            .asCustom(popup)
            .show()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_backup_gallery
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initViews() {

    }

    override fun setListener() {
        // The handlers store indices 1, 2 and 3; none of them sets 0.
        binding.f.setDebouncedClick {
            appViewModel.setSelectedTab(1)
        }
        binding.e.setDebouncedClick {
            appViewModel.setSelectedTab(2)
            // Only this handler opens the popup, after its index is stored.
            showBackupPopup()
        }
        binding.b.setDebouncedClick {
            appViewModel.setSelectedTab(3)
        }

    }

    override fun uiSetting() {
        binding.a.a.initRightImgClick(
            this@BackupGalleryActivity,
            "备份相册",
            R.drawable.nav_circle_add
        ) {
        }
        // Tab titles and the pager are both set up before bindTabLayout links binding.d to
        // binding.g.
        binding.d.setTabData(tabTitles)
        binding.g.setGalleryPager(this@BackupGalleryActivity)
        binding.d.bindTabLayout(binding.g)
    }
}
