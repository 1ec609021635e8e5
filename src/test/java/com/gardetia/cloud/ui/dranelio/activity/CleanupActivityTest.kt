package com.gardetia.cloud.ui.dranelio.activity

import account.SessionManager
import account.SettingsStore
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.gardetia.cloud.photofs.utils.PhotoBackupHelper
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.storage.bean.UserInfoBean
import com.gardetia.cloud.storage.media.PhotoBackupSettingBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Free up phone space job: a phone photo already in the backup is offered for clean-up, one not backed up is not. */
@RunWith(RobolectricTestRunner::class)
class CleanupActivityTest {


    /** Adds a photo to the phone's gallery and returns the path the gallery gives it. */
    private fun addToGallery(name: String, seconds: Long, size: Long): String {
        val resolver = BaseApp.getAppContext().contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
        })!!
        resolver.update(uri, ContentValues().apply {
            put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
            put(MediaStore.Images.Media.DATE_MODIFIED, seconds)
            put(MediaStore.Images.Media.SIZE, size)
        }, null, null)
        resolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use {
            it.moveToFirst()
            return it.getString(0)
        }
    }

    @After
    fun signOut() {
        SessionManager.getInstance().clear()
    }

    @Test
    fun onlyBackedUpPhotosAreOfferedForCleanUp() {
        TestCloud.cloud.addDevice("nas-clean", "Cleanup NAS", java.nio.file.Files.createTempDirectory("nas-clean").toFile())
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply {
            sessionId = TestCloud.session()
            userId = 1
            useUUID = "uuid-1"
        })
        SettingsStore.savePhotoBackupSetting(PhotoBackupSettingBean(
            deviceBean = DeviceBean().apply { deviceId = "nas-clean" },
            rootsBean = RootsBean().apply { name = "disk" }))
        val beachPath = addToGallery("beach.jpg", 1_700_000_000L, 3_000)
        addToGallery("cat.jpg", 1_700_000_100L, 5_000)

        // The backup gets beach.jpg (same folder, name and time as on the phone); cat.jpg stays only on the phone.
        val beach = File(BaseApp.getAppContext().filesDir, "phone/" + beachPath.split("/").takeLast(2).joinToString("/"))
        beach.parentFile!!.mkdirs()
        beach.writeBytes(ByteArray(3_000))
        beach.setLastModified(1_700_000_000_000L)
        var sent = -1L
        PhotoBackupHelper.backupPaths(listOf(beach.path), { total, done, _, err ->
            if (total > 0 && done == total && err.isEmpty()) sent = done
        }) { }
        Wait.until { sent == 1L }
        PhotoBackupHelper.startMirrorSync()
        Wait.until { PhotoBackupHelper.getAllMedia() != null }

        val activity = Robolectric.buildActivity(CleanupActivity::class.java).setup().get()
        val canClean = activity.getString(R.string.items_can_be_cleaned)
        assertEquals("1 $canClean，${Formatter.formatFileSize(activity, 3_000)}",
            activity.findViewById<TextView>(R.id.tv_backup_info).text.toString())
        assertEquals("1项，${Formatter.formatFileSize(activity, 5_000)}",
            activity.findViewById<TextView>(R.id.tv_unbacked_info).text.toString())

        // "Clean up" on the backed-up row lists beach.jpg ticked; deleting it leaves nothing to clean.
        Thread.sleep(600) // a tap within 500 ms of the last one (an earlier test's too) counts as none
        activity.findViewById<View>(R.id.tv_clean_backup).performClick()
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the page loads 300 ms after it shows
        assertEquals("1/1", gallery.findViewById<TextView>(R.id.tv_local_count_text).text.toString())
        Thread.sleep(600) // taps closer than 500 ms apart count as one
        gallery.findViewById<View>(R.id.rl_action_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        gallery.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0/0", gallery.findViewById<TextView>(R.id.tv_local_count_text).text.toString())
        assertEquals("0 $canClean，${Formatter.formatFileSize(activity, 0)}",
            activity.findViewById<TextView>(R.id.tv_backup_info).text.toString())
    }
}
