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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardetia.cloud.photofs.utils.PhotoStateHolder
import com.gardetia.cloud.ui.dranelio.fragment.LPhotoFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

/** Free up phone space job: a phone photo already in the backup is offered for clean-up, one not backed up is not; deleted photos, backed-up or similar, leave the phone. */
@RunWith(RobolectricTestRunner::class)
class CleanupActivityTest {


    /** Takes a photo into the phone's gallery, as a camera app does, and returns the path the gallery gives it. */
    private fun addToGallery(name: String, seconds: Long, size: Long): String {
        val resolver = BaseApp.getAppContext().contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
        })!!
        resolver.openOutputStream(uri)!!.use { it.write(ByteArray(size.toInt())) }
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

    /** The names of the photos in the phone's gallery. */
    private fun galleryNames(): List<String> = BaseApp.getAppContext().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Images.Media.DISPLAY_NAME), null, null, null)!!.use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }

    private var homeScreen: ActivityController<DraneLioActivity>? = null

    /** Closes the home first: it hears the app's events (a refused session signs it out) until it is destroyed. */
    @After
    fun signOut() {
        homeScreen?.pause()?.stop()?.destroy()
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

        // The backup gets beach.jpg (with its time on the phone); cat.jpg stays only on the phone.
        File(beachPath).setLastModified(1_700_000_000_000L)
        var sent = -1L
        PhotoBackupHelper.backupPaths(listOf(beachPath), { total, done, _, err ->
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
        assertFalse(File(beachPath).exists()) // gone from the phone's storage and from its media store
        assertEquals(listOf("cat.jpg"), galleryNames())
        assertEquals("0 $canClean，${Formatter.formatFileSize(activity, 0)}",
            activity.findViewById<TextView>(R.id.tv_backup_info).text.toString())
    }

    /** Two alike photos on the phone; the home's Backup tab -> clean-up icon, once the analysis has made them one group. */
    private fun cleanUpWithTwoSimilarPhotos(): CleanupActivity {
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session() })
        val red = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val resolver = BaseApp.getAppContext().contentResolver
        for (name in listOf("first.png", "second.png")) {
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
            })!!
            resolver.openOutputStream(uri)!!.use { it.write(red) }
        }
        PhotoStateHolder.instance.analysis = true // a fresh start analyses once (an earlier test's screen may have used that up)

        // Backup tab -> clean-up icon: the photos are analysed, and the two alike make one group
        Wait.tillNoRefusalIsLeft()
        val home = Robolectric.buildActivity(DraneLioActivity::class.java).setup().also { homeScreen = it }.get()
        home.findViewById<BottomNavigationView>(R.id.main_bottom).selectedItemId = R.id.menu_photo
        shadowOf(Looper.getMainLooper()).idle()
        val photoTab = home.supportFragmentManager.fragments.first { it is LPhotoFragment }
        Thread.sleep(600)
        photoTab.requireView().findViewById<ViewGroup>(R.id.title_bar).getChildAt(0).performClick()
        val cleanup = Robolectric.buildActivity(CleanupActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        Wait.until { cleanup.findViewById<View>(R.id.ll_smiler_cleanup).visibility == View.VISIBLE }
        return cleanup
    }

    /** The clean-up screen's Similar photos. */
    private fun similarPhotos(cleanup: CleanupActivity): SmilerActivity {
        Thread.sleep(600)
        cleanup.findViewById<View>(R.id.tv_clean_smiler).performClick()
        return Robolectric.buildActivity(SmilerActivity::class.java, shadowOf(cleanup).nextStartedActivity).setup().get()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun similarPhotosDeletedAreGoneFromThePhone() {
        val cleanup = cleanUpWithTwoSimilarPhotos()
        assertTrue(cleanup.findViewById<TextView>(R.id.tv_smiler_info).text.startsWith("1 "))

        // Similar photos keeps the first of the group and ticks the other; Delete selected -> Confirm deletes it
        val similar = similarPhotos(cleanup)
        Thread.sleep(600)
        similar.findViewById<View>(R.id.rl_smiler_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        similar.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(similar.isFinishing)
        assertEquals(1, galleryNames().size)
        val storage = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
        assertEquals(galleryNames(), storage.list()!!.toList())

        // the home hears the media store's change: clean-up offers Recalculate, which no longer counts the deleted photo
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val recalculate = cleanup.findViewById<TextView>(R.id.tv_re_analysis)
        assertEquals(cleanup.getString(R.string.recalculate_tip), recalculate.text.toString())
        Thread.sleep(600)
        recalculate.performClick()
        Wait.until { cleanup.findViewById<TextView>(R.id.tv_smiler_info).text.startsWith("0 ") }
        assertTrue(cleanup.findViewById<TextView>(R.id.tv_smiler_info).text.startsWith("0 "))

        // Fast cleaning shows the photo left as a card; Delete swipes it onto the photos to be deleted
        Thread.sleep(600)
        cleanup.findViewById<View>(R.id.tv_clean_quick).performClick()
        val quick = Robolectric.buildActivity(CleanQuickActivity::class.java, shadowOf(cleanup).nextStartedActivity).setup().get()
        val cards = quick.findViewById<RecyclerView>(R.id.card_stack_view)
        cards.measure(1080, 1500)
        cards.layout(0, 0, 1080, 1500)
        assertEquals(galleryNames().single(), cards.getChildAt(0).findViewById<TextView>(R.id.item_name).text.toString())
        Thread.sleep(600)
        quick.findViewById<View>(R.id.like_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("1", quick.findViewById<TextView>(R.id.tv_delete_count).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoTickedByHandBeforeGoingBackToAutoIsKept() {
        val similar = similarPhotos(cleanUpWithTwoSimilarPhotos())

        // Manual -> tick the group's first photo -> Auto: the first is kept again, so Delete selected leaves it
        similar.findViewById<View>(R.id.rb_hand).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(600)
        similar.findViewById<RecyclerView>(R.id.rv_layout).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.view_select).performClick()
        similar.findViewById<View>(R.id.rb_auto).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(600)
        similar.findViewById<View>(R.id.rl_smiler_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        similar.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, galleryNames().size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aGroupDeletedOnItsOwnStaysGoneAfterManualAndAuto() {
        val similar = similarPhotos(cleanUpWithTwoSimilarPhotos())

        // the group's own Delete -> Confirm, then Manual -> Auto: the group deleted does not come back
        val list = similar.findViewById<RecyclerView>(R.id.rv_layout)
        Thread.sleep(600)
        list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.tv_delete_select).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        similar.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, galleryNames().size)
        similar.findViewById<View>(R.id.rb_hand).performClick()
        similar.findViewById<View>(R.id.rb_auto).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
    }
}
