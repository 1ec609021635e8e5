package com.gardetia.cloud.ui.dranelio.activity

import account.SessionManager
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.gardetia.cloud.storage.bean.UserInfoBean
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
import java.io.File
import java.time.Duration

/** Media library job: a device's video folder lists its videos and a tap starts the player with the video's stream URL. */
@RunWith(RobolectricTestRunner::class)
class MediaGalleryActivityTest {

    @After
    fun signOut() {
        SessionManager.getInstance().clear()
    }

    @Test
    fun tappingAVideoPlaysItsStream() {
        TestCloud.cloud
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session(); useUUID = "uuid-1" })
        val video = File(BaseApp.getAppContext().filesDir, "disk/nas-1/Movies/clip.mp4")
        video.parentFile!!.mkdirs()
        video.writeBytes(byteArrayOf(0, 0, 0, 24))

        val media = MediaBean(type = Type.VIDEO, deviceId = "nas-1", path = "/nas-1/Movies/", name = "Movies")
        val activity = Robolectric.buildActivity(MediaGalleryActivity::class.java,
            Intent().putExtra("media", media)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_layout)!!
        Wait.until { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        val played = shadowOf(activity).nextStartedActivity!!
        assertEquals(MPVActivity::class.java.name, played.component!!.className)
        val url = played.getStringExtra("filepath")!!
        assertTrue(url, url.startsWith("http://") && url.endsWith("/fileserve/nas-1/Movies/clip.mp4"))
    }
}
