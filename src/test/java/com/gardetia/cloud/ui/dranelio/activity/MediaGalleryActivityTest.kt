/*
 * Exercises the media screens under Robolectric with native graphics, so PNG files written to disk
 * decode into real bitmaps whose pixels can be checked. The device tests give the TestCloud stub a
 * temporary directory as a device's disk and write files into it. They then open
 * MediaGalleryActivity on a MediaBean for that folder and tap grid rows. The phone test inserts an
 * image into MediaStore and opens GalleryActivity; the library test saves a media setting and
 * opens MediaActivity. Each test sets a session by hand, and signOut clears it afterwards.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.SessionManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import account.SettingsStore
import com.gardetia.cloud.storage.media.MediaSettingBean
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.gardetia.cloud.storage.bean.UserInfoBean
import com.gardetia.cloud.ui.dranelio.adapter.PhotoFsAdapter
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.storage.media.Type
import `is`.xyz.mpv.MPVActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** Media library job: a device's video folder lists its videos and a tap starts the player with the video's stream URL; a tapped picture shows, and the next one after it; so does a photo on this phone; a library long-pressed is deleted from its menu. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaGalleryActivityTest {

    @After
    fun signOut() {
        SessionManager.getInstance().clear()
    }

    @Test
    fun tappingAVideoPlaysItsStream() {
        // The cloud is read first so the stub exists before a session is taken from it.
        TestCloud.cloud
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session(); useUUID = "uuid-1" })
        val disk = Files.createTempDirectory("nas-mov").toFile()
        TestCloud.cloud.addDevice("nas-mov", "Movies NAS", disk)
        File(disk, "Movies").mkdirs()
        // No assertion reads the file's content; only its name and folder matter.
        File(disk, "Movies/clip.mp4").writeBytes(byteArrayOf(0, 0, 0, 24))

        // The path begins with the device id, which the tail of the stream URL below repeats after
        // fileserve.
        val media = MediaBean(type = Type.VIDEO, deviceId = "nas-mov", path = "/nas-mov/Movies/", name = "Movies")
        val activity = Robolectric.buildActivity(MediaGalleryActivity::class.java,
            Intent().putExtra("media", media)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_layout)!!
        Wait.until { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        // A RecyclerView binds no view holders until it is measured and laid out, so this makes
        // position 0 clickable.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Idling 50 ms lets the click's posted work start the player before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        val played = shadowOf(activity).nextStartedActivity!!
        assertEquals(MPVActivity::class.java.name, played.component!!.className)
        // The player gets the URL in filepath; only its scheme and path are checked, not the host.
        val url = played.getStringExtra("filepath")!!
        assertTrue(url, url.startsWith("http://") && url.endsWith("/fileserve/nas-mov/Movies/clip.mp4"))
    }

    @Test
    fun tappingAPictureShowsItAndTheNextOne() {
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session(); useUUID = "uuid-1" })
        val disk = Files.createTempDirectory("nas-pics").toFile()
        TestCloud.cloud.addDevice("nas-pics", "Pictures NAS", disk)
        File(disk, "Pictures").mkdirs()
        File(disk, "Pictures/a.png").writeBytes(png(Color.RED))
        File(disk, "Pictures/b.png").writeBytes(png(Color.BLUE))
        // Position 0 below is therefore b, blue, and the preview's next page is a, red.
        File(disk, "Pictures/a.png").setLastModified(System.currentTimeMillis() - 60_000) // the grid shows b, the newer, first

        val media = MediaBean(type = Type.IMAGE, deviceId = "nas-pics", path = "/nas-pics/Pictures/", name = "Pictures")
        val activity = Robolectric.buildActivity(MediaGalleryActivity::class.java,
            Intent().putExtra("media", media)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_layout)!!
        // An exact count of 2 means both files are listed before the tap.
        Wait.until { (list.adapter?.itemCount ?: 0) == 2 }
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // the preview opens at the tapped picture and swipes on to the next, each fetched with the session
        val pager = Wait.find(ShadowDialog.getLatestDialog().window!!.decorView, ViewPager::class.java)!!
        // Reads the current page's image on every call, since the page changes and images load
        // asynchronously.
        val shown = { (pager.getChildAt(pager.currentItem) as? ImageView)?.drawable as? BitmapDrawable }
        Wait.until { shown() != null }
        // png fills the whole bitmap, so one pixel is enough to tell which picture shows.
        assertEquals(Color.BLUE, shown()!!.bitmap.getPixel(0, 0))
        // Page 1 is the next picture in grid order, a.
        pager.currentItem = 1
        Wait.until { shown() != null }
        assertEquals(Color.RED, shown()!!.bitmap.getPixel(0, 0))
    }

    @Test
    fun tappingAPhotoOnThisPhoneShowsIt() {
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session(); useUUID = "uuid-1" })
        val resolver = BaseApp.getAppContext().contentResolver
        // The row goes into Robolectric's MediaStore first; the file is written afterwards at the
        // path the provider assigns.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "green.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
        })!!
        // The image media type is set on the files table in a separate update after the insert.
        resolver.update(uri, ContentValues().apply { put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) }, null, null)
        // DATA holds the file path the provider assigned; writing the PNG there gives the row real
        // content.
        val photo = resolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use { it.moveToFirst(); File(it.getString(0)) }
        photo.parentFile!!.mkdirs()
        photo.writeBytes(png(Color.GREEN))

        // Backup -> On this phone: the phone's photos, a tapped one shown from the phone's own file server
        val activity = Robolectric.buildActivity(GalleryActivity::class.java,
            Intent().putExtra("title", "Photos").putExtra("photoType", "local")).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_layout) }
        Wait.until { (list()?.adapter?.itemCount ?: 0) > 0 }
        list().measure(1080, 1920)
        list().layout(0, 0, 1080, 1920)
        // The adapter's data mixes header entries with photos, so the first non-header index is
        // the first photo's position.
        val row = (list().adapter as PhotoFsAdapter).data.indexOfFirst { !it.isHeader }
        list().findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val pager = Wait.find(ShadowDialog.getLatestDialog().window!!.decorView, ViewPager::class.java)!!
        val shown = { (pager.getChildAt(pager.currentItem) as? ImageView)?.drawable as? BitmapDrawable }
        Wait.until { shown() != null }
        assertEquals(Color.GREEN, shown()!!.bitmap.getPixel(0, 0))
    }

    @Test
    fun longPressingALibraryOffersDeleteWhichRemovesIt() {
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session(); useUUID = "uuid-1" })
        // Saved before the activity starts, so the video library lists exactly this one entry next
        // to the Add tile.
        SettingsStore.saveMediaSetting(MediaSettingBean(mutableListOf(MediaBean(type = Type.VIDEO, deviceId = "nas-1", path = "/nas-1/Movies/", name = "Movies"))))

        // Video library: a long press on Movies opens its menu, whose Delete takes it off the list
        val activity = Robolectric.buildActivity(MediaActivity::class.java, Intent().putExtra("type", Type.VIDEO)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_layout)!!
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // Of the two children, child 1 is the saved library; the other is the Add tile that
        // remains after deletion.
        list.getChildAt(1).performLongClick()
        // The menu opens in a popup window, so it is found through the application's latest popup
        // window, not the activity's views.
        val menu = Wait.find(shadowOf(activity.application).latestPopupWindow.contentView, ListView::class.java)!!
        // The ListView is laid out by hand so that it creates the row views read and clicked
        // below.
        menu.measure(0, 0)
        menu.layout(0, 0, 500, 500)
        assertEquals("Delete", Wait.find(menu.getChildAt(0), TextView::class.java)!!.text.toString())
        // performItemClick at position 0 fires the menu's item listener as a tap would.
        menu.performItemClick(menu.getChildAt(0), 0, 0)
        // Idling runs the posted deletion before the count and the stored setting are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.adapter!!.itemCount) // the Add tile alone
        // Deleting also rewrites the stored setting, leaving its media list empty.
        assertTrue(SettingsStore.getMediaSetting()!!.medias.isEmpty())
    }

    /**
     * Fills an 8 by 8 bitmap with one colour and encodes it as PNG, which is lossless, so every
     * decoded pixel equals that colour.
     */
    private fun png(color: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }
}
