/*
 * Opens the home on a signed-in stub cloud, picks the "My NAS" device from its list and goes to
 * that device's details. There it opens the third media tab and adds a library through Manage, a
 * root row and the folder picker's Confirm. A second Confirm on the same folder must only show a
 * toast, leaving the saved media setting with one entry. The media setting is reset at the start
 * so no earlier library is counted.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.SettingsStore
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.gardetia.cloud.storage.media.Type
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Media library job from device details: the Music tab's Manage → a root → Confirm adds a music library, once. */
@RunWith(RobolectricTestRunner::class)
class DeviceDetailActivityTest {

    @get:Rule
    val session = TestCloud.signedIn()

    private var homeScreen: ActivityController<DraneLioActivity>? = null

    /** The home hears the app's events (a refused session signs it out) until it is destroyed: close it for the next test. */
    @After
    fun closeHome() {
        homeScreen?.pause()?.stop()?.destroy()
    }

    /**
     * Takes the intent the screen started, checks it targets the given class and builds and sets
     * up that activity; the !! fails the test when nothing was started.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity!!
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Taps the first row of the list once it has one, past the app's 500 ms click debounce. */
    private fun tapFirstRow(list: RecyclerView) {
        // Rows come from an asynchronous load, so the wait keeps the tap from landing on an empty
        // list.
        Wait.until { list.childCount > 0 }
        Thread.sleep(600)
        list.getChildAt(0).performClick()
    }

    @Test
    fun aFolderAddedOnTheMusicTabIsAMusicLibrary() {
        // Resetting the setting lets single() below see only this test's library.
        SettingsStore.saveMediaSetting(null)
        Wait.tillNoRefusalIsLeft()
        val home = Robolectric.buildActivity(DraneLioActivity::class.java).setup().also { homeScreen = it }.get()
        val devices = home.findViewById<RecyclerView>(R.id.rv_home_device)
        // The device list fills asynchronously; a row is matched by its visible name in any of its
        // views.
        Wait.until { (0 until devices.childCount).any { shows(devices.getChildAt(it), "My NAS") } }
        Thread.sleep(600)
        (0 until devices.childCount).map { devices.getChildAt(it) }.first { shows(it, "My NAS") }.performClick()
        val detail = next(home, DeviceDetailActivity::class.java)

        // Tab index 2 is taken as the Music tab; the Type.MUSIC check below confirms it.
        detail.findViewById<TabLayout>(R.id.tab_media).getTabAt(2)!!.view.performClick()
        Thread.sleep(600)
        detail.findViewById<View>(R.id.tv_media_manage).performClick()
        // The root list is looked up from the window's decor view rather than the activity's
        // layout.
        tapFirstRow(Wait.find(detail.window.decorView.findViewById(R.id.rv_layout), RecyclerView::class.java)!!)
        val picker = next(detail, SelectFolderActivity::class.java)
        Thread.sleep(600)
        picker.findViewById<View>(R.id.btn_confirm).performClick()
        // After the first Confirm exactly one library exists, and it has the MUSIC type.
        assertEquals(Type.MUSIC, SettingsStore.getMediaSetting()!!.medias.single().type)

        Thread.sleep(600)
        // Confirming the same folder again shows the already-added toast and adds no second entry.
        picker.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(picker.getString(R.string.media_added_tip), ShadowToast.getTextOfLatestToast())
        assertEquals(1, SettingsStore.getMediaSetting()!!.medias.size)
    }

    /**
     * Depth-first check for a TextView whose whole text equals the text; a view with neither text
     * nor children gives false.
     */
    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }
}
