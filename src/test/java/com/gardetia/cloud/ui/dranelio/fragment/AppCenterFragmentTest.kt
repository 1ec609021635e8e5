/*
 * Runs DraneLioActivity against a signed-in stub cloud and walks its home cards by tapping rows
 * found by their visible text. Before each test every remote app is removed, so the device card
 * offers Add app. After each test, the home kept in homeScreen is driven through pause, stop and
 * destroy. tapRow, shows and clickText search view trees for text. next checks and builds the
 * activity that a screen started, and narrow with devicesOf drives and reads the folders card's
 * device choice. Wait.tillNoRefusalIsLeft is called before each home is built.
 */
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
import com.gardetia.cloud.ui.activity.DeviceInfoActivityTest
import com.gardetia.cloud.ui.dranelio.activity.AddAppActivity
import com.gardetia.cloud.ui.dranelio.activity.AddDeviceActivity
import com.gardetia.cloud.ui.dranelio.activity.DeviceDetailActivity
import com.gardetia.cloud.ui.dranelio.activity.DraneLioActivity
import com.gardetia.cloud.ui.dranelio.activity.RemoteDownloadActivity
import com.gardetia.cloud.ui.dranelio.adapter.CurrentDeviceSelectAdapter
import com.gardetia.cloud.ui.widget.popup.CurrentDeviceSelectPopup
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The new home's Home tab: the device card leads to Add app, and the app then listed on the Home tab, back on it, opens;
 * its Add device opens Add device; the folders card narrowed to one of two devices lists only that device's folders.
 */
@RunWith(RobolectricTestRunner::class)
class AppCenterFragmentTest {

    @get:Rule
    val session = TestCloud.signedIn()

    /**
     * Holds the last home controller a test built, so closeHome can tear it down; it stays null
     * when a test built none.
     */
    private var homeScreen: ActivityController<DraneLioActivity>? = null

    /** The home hears the app's events (a refused session signs it out) until it is destroyed: close it for the next test. */
    @After
    fun closeHome() {
        // The safe calls make this a no-op when no home was built.
        homeScreen?.pause()?.stop()?.destroy()
    }

    /** Taps the row of the list that shows the text, past the app's 500 ms click debounce. */
    private fun tapRow(list: RecyclerView, text: String) {
        // Rows bind after layout, so this waits until some child shows the text, then picks the
        // first such child.
        Wait.until { (0 until list.childCount).any { shows(list.getChildAt(it), text) } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { row -> shows(row, text) }
        Thread.sleep(600)
        row.performClick()
    }

    /**
     * Depth-first search that is true when the view or any descendant is a TextView whose text
     * equals the given text exactly; buttons count because they extend TextView, and other leaves
     * never match.
     */
    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * Consumes the next intent that from started, checks that it targets type, and builds that
     * activity from the same intent so its extras carry over.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity!!
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The device card offers Add app only while the device has no apps: other tests' apps go first. */
    @Before
    fun removeApps() {
        // Lists every remote app, then calls loadRemoteApp for each listed id.
        val apps = DeviceViewModel()
        apps.loadAllRemoteApps()
        Wait.value(apps.remoteAppsAllLiveData).forEach { apps.loadRemoteApp(it.id) }
        // Each poll that still sees apps asks for a fresh list, so the wait ends only when a
        // reload comes back empty.
        Wait.until { apps.remoteAppsAllLiveData.value!!.isEmpty().also { if (!it) apps.loadAllRemoteApps() } }
    }

    @Test
    fun anAppAddedFromTheDeviceCardIsListedOnTheHomeAndOpens() {
        Wait.tillNoRefusalIsLeft()
        val start = Robolectric.buildActivity(DraneLioActivity::class.java).setup().also { homeScreen = it }
        val home = start.get()
        tapRow(home.findViewById(R.id.rv_home_device), "My NAS")

        val detail = next(home, DeviceDetailActivity::class.java)
        // The home is paused and stopped while the detail screens are in front; restart and resume
        // below bring it back to the front.
        start.pause().stop()
        tapRow(detail.findViewById(R.id.rv_home_app), detail.getString(R.string.add_app))

        val add = next(detail, AddAppActivity::class.java)
        tapRow(add.findViewById(R.id.rv_type), "Remote download")
        // The name field is a compound view, and its inner EditText with id et_content takes the
        // text.
        add.findViewById<View>(R.id.edt_name).findViewById<EditText>(R.id.et_content).setText("Downloads")
        Thread.sleep(600)
        // Save is found by its text inside the title bar; clickText clicks every TextView that
        // matches.
        clickText(add.findViewById(R.id.title_bar), add.getString(R.string.save))
        Wait.until { add.isFinishing }
        detail.onBackPressedDispatcher.onBackPressed()
        start.restart().resume()

        tapRow(home.findViewById(R.id.rv_home_app), "Downloads")
        assertEquals(RemoteDownloadActivity::class.java.name, shadowOf(home).nextStartedActivity!!.component!!.className)
        assertEquals("nas-1", SettingsStore.getRemoteApp()!!.relatedDevice.deviceId) // the card's device, not the phone
    }

    @Test
    fun addDeviceOnTheDeviceCardOpensAddDevice() {
        Wait.tillNoRefusalIsLeft()
        val home = Robolectric.buildActivity(DraneLioActivity::class.java).setup().also { homeScreen = it }.get()
        val add = home.findViewById<TextView>(R.id.tv_add_device)
        assertTrue(add.isShown)
        assertEquals(home.getString(R.string.add_device), add.text.toString())
        // tapToStart comes from DeviceInfoActivityTest and returns the intent that the tap
        // started.
        assertEquals(AddDeviceActivity::class.java.name, DeviceInfoActivityTest.tapToStart(add, AddDeviceActivity::class.java).component!!.className)
    }

    /** The device names of the folders card's rows. */
    private fun devicesOf(folders: RecyclerView) =
        (0 until folders.childCount).map { folders.getChildAt(it).findViewById<TextView>(R.id.tv_device_name).text.toString() }.toSet()

    /** Taps the folders card's device choice and picks the named entry. */
    private fun narrow(home: Activity, folders: RecyclerView, name: String) {
        Thread.sleep(600)
        (folders.parent as View).findViewById<View>(R.id.tv_select_device).performClick()
        val devices = Wait.find(home.window.decorView, CurrentDeviceSelectPopup::class.java)!!.findViewById<RecyclerView>(R.id.b)
        devices.scrollToPosition((devices.adapter as CurrentDeviceSelectAdapter).data.indexOfFirst { it.name == name }) // past the other tests' devices
        tapRow(devices, name)
    }

    @Test
    fun theFoldersCardNarrowedToOneOfTwoDevicesListsOnlyItsFoldersAndKeepsTheChoice() {
        // A second device with its own empty temp folder gives the card two devices to choose
        // between.
        TestCloud.cloud.addDevice("nas-home", "Home NAS", Files.createTempDirectory("nas-home").toFile())
        Wait.tillNoRefusalIsLeft()
        var start = Robolectric.buildActivity(DraneLioActivity::class.java).setup().also { homeScreen = it }
        var folders = start.get().findViewById<RecyclerView>(R.id.rv_home_dir)
        // containsAll rather than equality, because other tests add devices too.
        Wait.until { devicesOf(folders).containsAll(listOf("My NAS", "Home NAS")) }

        narrow(start.get(), folders, "Home NAS")
        Wait.until { devicesOf(folders) == setOf("Home NAS") }
        assertEquals(setOf("Home NAS"), devicesOf(folders))

        start.pause().stop().destroy() // opened again, the card is still narrowed to Home NAS
        // Rebuilt from scratch; homeScreen now points at the new controller, so closeHome tears
        // down this one.
        start = Robolectric.buildActivity(DraneLioActivity::class.java).setup().also { homeScreen = it }
        folders = start.get().findViewById(R.id.rv_home_dir)
        Wait.until { devicesOf(folders).isNotEmpty() }
        assertEquals(setOf("Home NAS"), devicesOf(folders))

        // Picking the entry labelled R.string.all lifts the narrowing, so both devices show again.
        narrow(start.get(), folders, start.get().getString(R.string.all))
        Wait.until { devicesOf(folders).containsAll(listOf("My NAS", "Home NAS")) }
        assertTrue(devicesOf(folders).containsAll(listOf("My NAS", "Home NAS")))
    }

    /**
     * Recurses through the whole tree and clicks every TextView whose text matches exactly, not
     * only the first one found.
     */
    private fun clickText(view: View, text: String) {
        if (view is TextView && view.text.toString() == text) view.performClick()
        else if (view is android.view.ViewGroup) (0 until view.childCount).forEach { clickText(view.getChildAt(it), text) }
    }
}
