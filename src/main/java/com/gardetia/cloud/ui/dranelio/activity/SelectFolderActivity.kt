/*
 * Each picker level is its own activity holding a SelectFolderFragment for one device and dir.
 * start carries the type, device, dir, filter, root label and caller class name to the next level.
 * When one picker opens another, the caller name is copied from the current picker, so every level
 * points back to the screen outside the picker. Confirm acts on the dir of the level it is pressed
 * on, then closes all picker levels through ActivityStack.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gardetia.cloud.databinding.ActivitySelectFolderBinding
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.storage.media.MediaSettingBean
import com.gardetia.cloud.storage.media.Type
import com.gardetia.cloud.ui.dranelio.fragment.SelectFolderFragment
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import account.SettingsStore
import router.ActivityRouter
import util.ActivityStack
import util.ToastUtils2

/**
 * Folder picker of the new UI: lists the folders under "dir" of one device; a folder opens the
 * picker one level down, and confirm takes the folder shown. For media types the folder is added
 * to the media library; otherwise it is posted as "select_path" and handed back to the screen that
 * opened the picker as its "folder" extra.
 */
class SelectFolderActivity : XActivity<ActivitySelectFolderBinding>() {

    private var type: Type = Type.DIR
    private var deviceId: String = ""
    private var dir: String = ""
    private var root: String = ""

    override fun getLayoutId() = R.layout.activity_select_folder

    override fun initViews() {
        // as? turns a missing or wrongly typed extra into Type.DIR, which takes the select_path
        // branch on confirm; missing strings become empty.
        type = intent.getSerializableExtra("type") as? Type ?: Type.DIR
        deviceId = intent.getStringExtra("deviceId") ?: ""
        dir = intent.getStringExtra("dir") ?: ""
        root = intent.getStringExtra("root") ?: ""
    }

    override fun uiSetting() {
        // The path bar shows the root label, not dir.
        binding.tvPath.text = root
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, SelectFolderFragment.newInstance(deviceId, dir))
            .commit()
    }

    override fun setListener() {
        binding.btnConfirm.setDebouncedClickListener {
            when (type) {
                Type.IMAGE, Type.VIDEO, Type.MUSIC -> {
                    // With no saved setting, a new empty one is used here and saved only if a
                    // folder is added.
                    val setting = SettingsStore.getMediaSetting() ?: MediaSettingBean()
                    // A path already in the library is refused with a tip and nothing is saved;
                    // only the path is compared, not the type or the device.
                    if (setting.medias.any { it.path == dir }) {
                        ToastUtils2.show(getString(R.string.media_added_tip))
                    } else {
                        // The first argument is the list size before adding, so with 3 entries the
                        // new one gets 3.
                        setting.medias.add(MediaBean(setting.medias.size, type, deviceId, dir, root))
                        SettingsStore.saveMediaSetting(setting)
                        LiveEventBus.get<Boolean>("update_photo_media_gallery").post(true)
                    }
                }
                else -> {
                    // Posted to bus listeners whether or not a caller is known.
                    LiveEventBus.get<String>("select_path").post(dir)
                    // The screen that opened the picker takes the folder in onNewIntent.
                    intent.getStringExtra("caller")?.let {
                        // The caller is addressed by the full class name kept in the extra; the
                        // flags bring the existing caller forward and close the picker levels
                        // above it, instead of starting a new copy.
                        startActivity(Intent().setClassName(this, it).putExtra("folder", dir)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                    }
                }
            }
            // Every level of the picker closes, as the other pickers close theirs.
            ActivityStack.getInstance().finishActivity(SelectFolderActivity::class.java.simpleName)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object {
        fun start(
            activity: Activity?,
            type: Type,
            deviceId: String?,
            dir: String,
            mode: String,
            root: String?
        ) {
            // A starter that is not a picker passes its own class name, so opening from
            // DeviceDetailActivity and then a subfolder keeps DeviceDetailActivity's name at both
            // levels; a null activity passes null.
            ActivityRouter.with(activity)
                .putSerializable("type", type)
                .putString("deviceId", deviceId)
                .putString("dir", dir)
                .putString("filter", mode)
                .putString("root", root)
                .putString("caller", (activity as? SelectFolderActivity)?.intent?.getStringExtra("caller") ?: activity?.javaClass?.name)
                .to(SelectFolderActivity::class.java)
                .start()
        }
    }
}
