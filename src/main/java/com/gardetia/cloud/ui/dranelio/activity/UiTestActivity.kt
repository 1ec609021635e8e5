/*
 * Turns a screen of test buttons into single experiments, each wired up in setListener: choosing a
 * document tree and listing its top level, picking up to five photos or videos, opening a bottom
 * sheet, calling NullProviderHolder's provider, and two shared-element transitions. Both result
 * launchers are field initializers, so they are registered while the activity is constructed,
 * before it starts, as the Activity Result API requires. Their callbacks go to onPhotosPicked and
 * onTreeResult. onCreate prepares the window for activity transitions, and uiSetting only logs
 * build fields.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import com.google.android.material.transition.platform.MaterialArcMotion
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.gardetia.cloud.databinding.ActivityUiTestBinding
import com.gardetia.cloud.ui.widget.sheet.AddDeviceSheet
import com.gardetia.cloud.utils.NullProviderHolder
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.common.base.XActivity
import kotlinx.coroutines.launch
import util.Logger
import router.ActivityRouter
import drive.DriveInfo

class UiTestActivity : XActivity<ActivityUiTestBinding>() {

    /**
     * The contract caps the selection at five items, and the callback gets the chosen URIs, or an
     * empty list when the user cancels.
     */
    private var photoPickerLauncher
            : ActivityResultLauncher<PickVisualMediaRequest>? = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(5)
    ) { uris -> onPhotosPicked(uris) }
    private val pickRequestCode = 101

    /**
     * The callback receives every result, including cancellations, and onTreeResult checks for
     * RESULT_OK itself.
     */
    private val openTreeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onTreeResult(result)
        }
    private val storagePermissionRequestCode = 1

    private fun onStorageGranted() {

    }

    companion object {
        fun start(activity: Activity) {
            ActivityRouter.newIntent(activity).to(UiTestActivity::class.java).launch()
        }
    }

    override fun getLayoutId(): Int {
        return com.dranelio.easyexplorer.R.layout.activity_ui_test
    }

    override fun initViews() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {

        binding.btnAddU.setDebouncedClickListener {
            // getExternalFilesDirs returns one entry per storage volume, with the primary first,
            // and an entry can be null for an unmounted volume, so the check is needed. Each pass
            // overwrites tvInfoU, so only the last non-null path stays on screen, while every path
            // is logged.
            for (file in getExternalFilesDirs(null)) {
                if (file != null) {
                    Logger.log("外接U盘路径：$file")
                    binding.tvInfoU.text = "外接U盘路径：$file"
                }
            }
            // The system folder chooser lets the user pick a directory, such as a USB drive's
            // root, and the granted tree URI arrives in onTreeResult.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            openTreeLauncher.launch(intent)
        }

        binding.btnAddDevice.setDebouncedClickListener {
            AddDeviceSheet().show(supportFragmentManager, "ModalBottomSheet")
        }

        binding.btnPhoto.setDebouncedClickListener {
            launchPhotoPicker()
        }

        binding.btnAliyunpan.setDebouncedClickListener {
            requestAuthorization()
        }

        binding.btnAliyunpanClear.setDebouncedClickListener {
            clearCache(binding.tvInfo)
        }

        binding.btnAliyunpanInfo.setDebouncedClickListener {
            fetchDriveInfo(binding.tvInfo)
        }

        binding.btnNext.setDebouncedClickListener {
            val intent = Intent(this, UiTestNextActivity::class.java)
            // The clicked button becomes the shared element, and it is paired with the view that
            // carries the same transitionName in the started activity.
            val options = ActivityOptions.makeSceneTransitionAnimation(
                this,
                it,
                "shared_element_container"
            )
            startActivity(intent, options.toBundle())
        }

        binding.btnToView.setDebouncedClickListener {
            // This morphs btnToView into btnNext inside this layout along an arc, with no activity
            // change, and a transparent scrim so the background is not dimmed.
            val transform = MaterialContainerTransform()
            transform.setStartView(binding.btnToView)
            transform.setEndView(binding.btnNext)
            // addTarget limits the transition to the end view, and endView is non-null here
            // because setEndView was just called.
            transform.addTarget(transform.endView!!)
            transform.pathMotion =
                MaterialArcMotion()
            transform.scrimColor = Color.TRANSPARENT

            // This must run before the visibility changes so it captures the start state and
            // animates to the end state on the next layout pass.
            TransitionManager.beginDelayedTransition(binding.coordinatorLayout, transform)

            binding.btnToView.visibility = View.GONE
            binding.btnNext.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestFeature throws once content has been added, so window setup comes before
        // super.onCreate. The exit callback lets the container transform capture the shared
        // element when leaving, and turning off the overlay keeps that element drawn in its own
        // hierarchy.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        window.sharedElementsUseOverlay = false
        super.onCreate(savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled. An empty result array, which happens when the request is
        // interrupted, is treated the same as a denial.
        if (requestCode == storagePermissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onStorageGranted()
            } else {
                println("权限被拒绝，无法读取文件")
            }
        }
    }

    override fun uiSetting() {
        // This writes ten Build fields to the log, one call each.
        Logger.log(Build.BRAND)
        Logger.log(Build.BOARD)
        Logger.log(Build.ID)
        Logger.log(Build.BOOTLOADER)
        Logger.log(Build.DEVICE)
        Logger.log(Build.DISPLAY)
        Logger.log(Build.FINGERPRINT)
        Logger.log(Build.MANUFACTURER)
        Logger.log(Build.MODEL)
        Logger.log(Build.PRODUCT)
    }

    /**
     * The photo picker launcher is registered once when the activity is constructed, so it is
     * available on the first visit and is not registered again on restart.
     */
    override fun onRestart() {
        super.onRestart()
    }

    /**
     * Only the count is logged, so three picked items log 3, and the URIs themselves are not kept.
     */
    private fun onPhotosPicked(uris: List<Uri>) {
        if (uris.isNotEmpty()) {
            Logger.info("PhotoPicker", "Number of items selected: ${uris.size}")
        } else {
            Logger.info("PhotoPicker", "No media selected")
        }
    }

    private fun onTreeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The chain skips silently when the intent or its data URI is null. Taking the
            // persistable grant keeps access to the tree after the app restarts.
            result.data?.data?.also { treeUri ->
                // 持久化授权，以便长期访问
                contentResolver.takePersistableUriPermission(
                    treeUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                showRootDirectory(treeUri)
            }
        }
    }

    private fun showRootDirectory(treeUri: Uri) {
        // 使用 DocumentFile 获取对应的目录
        val documentTree = DocumentFile.fromTreeUri(this, treeUri)
        // fromTreeUri gives the tree's root document. A null result or a non-directory falls
        // through to the failure message.
        if (documentTree != null && documentTree.isDirectory) {
            // 成功获取到根目录
            Logger.debug("RootDir", "外接设备根目录 URI: $treeUri")
            Logger.debug("RootDir", "根目录名称: ${documentTree.name}")
            binding.tvInfoU.text = "外接设备根目录 URI: $treeUri\n根目录名称: ${documentTree.name}"

            // 获取根目录下的文件和文件夹
            val files = documentTree.listFiles()
            for (file in files) {
                Logger.debug("RootDir", "${if (file.isDirectory) "目录" else "文件"}: ${file.name}")
                val s = "${if (file.isDirectory) "目录" else "文件"}: ${file.name}"
                // tvInfoU2 is not cleared here, so picking a tree again adds its entries below the
                // earlier list.
                binding.tvInfoU2.text = "${binding.tvInfoU2.text}" + "\n" + s
            }
        } else {
            Logger.info("RootDir", "无法获取根目录")
            binding.tvInfoU.text = "无法获取根目录"
        }
    }

    private fun clearCache(tvInfo: TextView) {
        NullProviderHolder.instance.getProvider()
    }

    private fun fetchDriveInfo(tvInfo: TextView) {
        // lifecycleScope cancels this coroutine when the activity is destroyed. The cast and the
        // data access are inside try, so a failed cast or a null data is appended to tvInfo as a
        // failure.
        lifecycleScope.launch {
            val result = NullProviderHolder.instance.getProvider()
            try {
                val driveInfo = result as DriveInfo
                tvInfo.append("GetDriveInfo success: $driveInfo")
                driveInfo.data!!
            } catch (e: Exception) {
                tvInfo.append("GetDriveInfo failed: $e")
            }
        }
    }

    private fun requestAuthorization() {
        // The start toast shows only when getProvider returns without throwing, and any exception
        // from it shows the failure toast.
        lifecycleScope.launch {
            try {
                NullProviderHolder.instance.getProvider()
                Toast.makeText(this@UiTestActivity, "开始授权", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(this@UiTestActivity, "发起授权失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun launchPhotoPicker() {
        // When the picker is unavailable, this logs false and returns. Otherwise it asks for both
        // images and videos, and the null-safe call does nothing if the launcher is null.
        if (!ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
            Logger.log(ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this).toString())
            return
        }
        // The launcher is registered when the activity is constructed
        photoPickerLauncher?.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
        )
    }
}
