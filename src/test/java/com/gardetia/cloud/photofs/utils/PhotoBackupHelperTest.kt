/*
 * Runs one photo through PhotoBackupHelper end to end against the stub cloud. It sets up a device
 * with a temp-dir disk, a session carrying user id and uuid, and a saved backup setting that names
 * that device and its disk root. A three-byte photo is written to external storage. backupPaths
 * reports progress to a callback until the whole batch is done with no error, and startMirrorSync
 * then fills getAllMedia with what the device holds. The After hook clears the session set here.
 */
package com.gardetia.cloud.photofs.utils

import account.SessionManager
import account.SettingsStore
import android.os.Environment
import android.os.Looper
import cloudstub.TestCloud
import cloudstub.Wait
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.storage.bean.UserInfoBean
import com.gardetia.cloud.storage.media.PhotoBackupSettingBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Photo backup job: picked photos are sent to the backup folder of the chosen device and then show in the backed-up timeline. */
@RunWith(RobolectricTestRunner::class)
class PhotoBackupHelperTest {


    @After
    fun signOut() {
        SessionManager.getInstance().clear()
    }

    @Test
    fun aBackedUpPhotoShowsInTheTimeline() {
        TestCloud.cloud.addDevice("nas-backup", "Backup NAS", java.nio.file.Files.createTempDirectory("nas-backup").toFile())
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply {
            sessionId = TestCloud.session()
            userId = 1
            useUUID = "uuid-1"
        })
        SettingsStore.savePhotoBackupSetting(PhotoBackupSettingBean(
            deviceBean = DeviceBean().apply { deviceId = "nas-backup" },
            rootsBean = RootsBean().apply { name = "disk" }))
        val photo = File(Environment.getExternalStorageDirectory(), "DCIM/beach.jpg") // on the phone's storage
        photo.parentFile!!.mkdirs()
        photo.writeBytes(byteArrayOf(1, 2, 3))

        var sent = -1L
        // The callback records done only when the whole batch is through and the error is empty. A
        // partial or failed report leaves sent at -1, so the wait below passes only at exactly 1.
        PhotoBackupHelper.backupPaths(listOf(photo.path), { total, done, _, err ->
            if (total > 0 && done == total && err.isEmpty()) sent = done
        }) { }
        Wait.until { sent == 1L }
        assertEquals(1L, sent)

        PhotoBackupHelper.startMirrorSync()
        Wait.until { PhotoBackupHelper.getAllMedia() != null }
        assertEquals(listOf("beach.jpg"), PhotoBackupHelper.getAllMedia()!!.map { it.t.fileName })
    }
}
