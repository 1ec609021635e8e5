/*
 * Checks and requests storage and camera permissions through PermissionX, running a caller's
 * action only once access is granted. On Android R and later, storage access means all-files
 * access; below R it means both the legacy READ and WRITE external storage permissions.
 * hasStoragePermission and requestStoragePermission apply the same split, and
 * runWithStoragePermission checks first and requests only if needed. Both request flows explain
 * the reason before asking and offer a settings dialog for permissions that can no longer be
 * requested. On any denial they show a toast listing the denied permissions instead of running the
 * action.
 */
package com.gardetia.cloud.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.permissionx.guolindev.PermissionX
import util.Logger

/**
 * 权限请求工具类
 * 包含:存储权限、相机权限的检查和请求
 */
object PermissionHelper {

    /**
     * 执行需要存储权限的操作
     * 如果已有权限则直接执行，否则先请求权限
     *
     * @param activity FragmentActivity上下文
     * @param action 获得权限后需要执行的操作
     */
    fun runWithStoragePermission(activity: FragmentActivity, action: () -> Unit) {
        // When access is already granted the action runs synchronously in this call; otherwise it
        // runs later from the PermissionX result, or never if denied.
        if (hasStoragePermission(activity)) {
            Logger.log("已获取文件权限")
            action.invoke()
        } else {
            requestStoragePermission(activity) {
                Logger.log("已获取文件权限")
                action.invoke()
            }
        }
    }

    /**
     * 检查是否拥有存储权限
     *
     * @param activity FragmentActivity上下文
     * @return true如果有权限,false如果没有
     */
    fun hasStoragePermission(activity: FragmentActivity): Boolean {
        // On R and later only the all-files access state counts; the legacy permissions are not
        // checked.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Logger.log("权限>=R---" + Environment.isExternalStorageManager())
            Environment.isExternalStorageManager()
        } else {
            Logger.log(
                "权限<R---" +
                    (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED) + " --- " +
                    (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED)
            )
            // Below R both permissions must be granted; holding just one returns false.
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 请求相机权限
     *
     * @param activity FragmentActivity上下文
     * @param action 获得权限后需要执行的操作
     */
    fun requestCameraPermission(activity: FragmentActivity, action: () -> Unit) {
        // explainReasonBeforeRequest makes the reason dialog appear before the system prompt,
        // rather than only after a first denial.
        PermissionX.init(activity)
            .permissions(Manifest.permission.CAMERA)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { allScope, deniedList ->
                val message = BaseApp.getAppContext().getString(R.string.permission_camera)
                val positiveBtnText = BaseApp.getAppContext().getString(R.string.confirm)
                allScope.showRequestReasonDialog(
                    deniedList,
                    message,
                    positiveBtnText,
                    BaseApp.getAppContext().getString(R.string.cancel)
                )
            }
            .onForwardToSettings { forwardScope, deniedList ->
                val message = BaseApp.getAppContext().getString(R.string.permission_setting)
                val positiveBtnText = BaseApp.getAppContext().getString(R.string.confirm)
                // Reached for permissions the system will no longer prompt for; the dialog sends
                // the user to the app's settings page.
                forwardScope.showForwardToSettingsDialog(
                    deniedList,
                    message,
                    positiveBtnText,
                    BaseApp.getAppContext().getString(R.string.cancel)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // The action runs only when every requested permission was granted.
                    action.invoke()
                } else {
                    Toast.makeText(activity, "These permissions are denied: $deniedList", Toast.LENGTH_LONG).show()
                }
            }
    }

    /**
     * 请求存储权限
     * 自动适配Android版本:R及以上使用MANAGE_EXTERNAL_STORAGE,否则使用传统READ/WRITE权限
     *
     * @param activity FragmentActivity上下文
     * @param action 获得权限后需要执行的操作
     */
    fun requestStoragePermission(activity: FragmentActivity, action: () -> Unit) {
        // This list decides what PermissionX asks for and matches the version split in
        // hasStoragePermission.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        } else {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        PermissionX.init(activity)
            .permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { allScope, deniedList ->
                val message = BaseApp.getAppContext().getString(R.string.permission_storage)
                val positiveBtnText = BaseApp.getAppContext().getString(R.string.confirm)
                allScope.showRequestReasonDialog(
                    deniedList,
                    message,
                    positiveBtnText,
                    BaseApp.getAppContext().getString(R.string.cancel)
                )
            }
            .onForwardToSettings { forwardScope, deniedList ->
                val message = BaseApp.getAppContext().getString(R.string.permission_setting)
                val positiveBtnText = BaseApp.getAppContext().getString(R.string.confirm)
                forwardScope.showForwardToSettingsDialog(
                    deniedList,
                    message,
                    positiveBtnText,
                    BaseApp.getAppContext().getString(R.string.cancel)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    Logger.log("已获取文件权限")
                    action.invoke()
                } else {
                    Toast.makeText(activity, "These permissions are denied: $deniedList", Toast.LENGTH_LONG).show()
                }
            }
    }
}
