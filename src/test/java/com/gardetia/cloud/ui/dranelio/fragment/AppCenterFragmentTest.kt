package com.gardetia.cloud.ui.dranelio.fragment

import account.SettingsStore
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.ui.dranelio.activity.AddAppActivity
import com.gardetia.cloud.ui.dranelio.activity.DeviceDetailActivity
import com.gardetia.cloud.ui.dranelio.activity.DraneLioActivity
import com.gardetia.cloud.ui.dranelio.activity.RemoteDownloadActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Remote apps job from the new home: the device card leads to Add app, and the app then listed on the Home tab, back on it, opens. */
@RunWith(RobolectricTestRunner::class)
class AppCenterFragmentTest {

    @get:Rule
    val session = TestCloud.signedIn()

    private var homeScreen: ActivityController<DraneLioActivity>? = null

    /** The home hears the app's events (a refused session signs it out) until it is destroyed: close it for the next test. */
    @After
    fun closeHome() {
        homeScreen?.pause()?.stop()?.destroy()
    }

    /** Taps the row of the list that shows the text, past the app's 500 ms click debounce. */
    private fun tapRow(list: RecyclerView, text: String) {
        Wait.until { (0 until list.childCount).any { shows(list.getChildAt(it), text) } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { row -> shows(row, text) }
        Thread.sleep(600)
        row.performClick()
    }

    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity!!
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The device card offers Add app only while the device has no apps: other tests' apps go first. */
    @Before
    fun removeApps() {
        val apps = DeviceViewModel()
        apps.loadAllRemoteApps()
        Wait.value(apps.remoteAppsAllLiveData).forEach { apps.loadRemoteApp(it.id) }
        Wait.until { apps.remoteAppsAllLiveData.value!!.isEmpty().also { if (!it) apps.loadAllRemoteApps() } }
    }

    @Test
    fun anAppAddedFromTheDeviceCardIsListedOnTheHomeAndOpens() {
        Wait.tillNoRefusalIsLeft()
        val start = Robolectric.buildActivity(DraneLioActivity::class.java).setup().also { homeScreen = it }
        val home = start.get()
        tapRow(home.findViewById(R.id.rv_home_device), "My NAS")

        val detail = next(home, DeviceDetailActivity::class.java)
        start.pause().stop()
        tapRow(detail.findViewById(R.id.rv_home_app), detail.getString(R.string.add_app))

        val add = next(detail, AddAppActivity::class.java)
        tapRow(add.findViewById(R.id.rv_type), "Remote download")
        add.findViewById<View>(R.id.edt_name).findViewById<EditText>(R.id.et_content).setText("Downloads")
        Thread.sleep(600)
        clickText(add.findViewById(R.id.title_bar), add.getString(R.string.save))
        Wait.until { add.isFinishing }
        detail.onBackPressedDispatcher.onBackPressed()
        start.restart().resume()

        tapRow(home.findViewById(R.id.rv_home_app), "Downloads")
        assertEquals(RemoteDownloadActivity::class.java.name, shadowOf(home).nextStartedActivity!!.component!!.className)
        assertEquals("nas-1", SettingsStore.getRemoteApp()!!.relatedDevice.deviceId) // the card's device, not the phone
    }

    private fun clickText(view: View, text: String) {
        if (view is TextView && view.text.toString() == text) view.performClick()
        else if (view is android.view.ViewGroup) (0 until view.childCount).forEach { clickText(view.getChildAt(it), text) }
    }
}
