/*
 * Opens the More screen of a NAS that each test adds fresh to the stub cloud. It checks the
 * connection type and the rows of the connection info, a firmware update that the cloud then
 * reports, a package ordered while the stub is set to paid, and cloud locations that show up on
 * both homes until deleted. Screens are found by the intents they start and built by hand; every
 * controller a test opens is closed in a finally block, and the flags it changes on the stub are
 * reset there too. Helpers imported from other tests walk folders, rows and saving.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.DeviceManager
import account.SessionManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.DeviceApi
import cloudstub.CloudStubServer
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.gardetia.cloud.net.RetrofitHttp
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.ui.activity.CheckDeviceActivityTest.files
import com.gardetia.cloud.ui.activity.CheckDeviceActivityTest.openFolder
import com.gardetia.cloud.ui.activity.MainActivity
import com.gardetia.cloud.ui.activity.ProductFreeActivity
import com.gardetia.cloud.ui.activity.ProductInfoActivity
import com.gardetia.cloud.ui.activity.ProductListActivity
import com.gardetia.cloud.ui.activity.DeviceInfoActivityTest.addLocation
import com.gardetia.cloud.ui.activity.DeviceInfoActivityTest.rowWith
import com.gardetia.cloud.ui.activity.DeviceInfoActivityTest.save
import com.gardetia.cloud.ui.activity.DeviceInfoActivityTest.tapToStart as start
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.ui.widget.popup.RootListPopup
import com.gardetia.cloud.ui.widget.SettingItemView
import com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.nio.file.Files

/** Device details -> More: the connection type and connection info show how the phone reaches the NAS; its firmware update takes it to the newer version; a package bought for it while paid shows in Package management. */
@RunWith(RobolectricTestRunner::class)
class DeviceDetailMoreActivityTest {

    /**
     * Signs a session in on the stub cloud before each test and ends it after.
     */
    @get:Rule
    val signedIn = TestCloud.signedIn()

    /** A new NAS of the account, as the cloud lists it. */
    private fun nas(): DeviceBean {
        // nanoTime gives each NAS its own id, so tests sharing the stub cloud do not find one
        // another's devices.
        val id = "nas-more-" + System.nanoTime()
        // A Music folder is made so that the cloud-location test has a folder to point at.
        TestCloud.cloud.addDevice(id, "More NAS", Files.createTempDirectory("nas-more").toFile().also { java.io.File(it, "Music").mkdirs() })
        return listed(id)
    }

    /**
     * Reads the device back through the cloud's device API with a blocking call; first throws when
     * the id is not listed. Fields the cloud changes, such as the version, come back current.
     */
    private fun listed(id: String): DeviceBean =
        RetrofitHttp.getInstance().getApi(TestCloud.cloud.baseUrl(), DeviceApi::class.java)
            .listDevices(false).blockingFirst().result.devices.first { it.deviceId == id }

    private fun more(device: DeviceBean): DeviceDetailMoreActivity =
        Robolectric.buildActivity(DeviceDetailMoreActivity::class.java, Intent().putExtra("device", device)).setup().get()

    /** Taps the view (the app takes a tap 500 ms after the last one) until it starts a screen, and gives that screen's intent. */
    private fun tapToStart(activity: android.app.Activity, view: View): Intent {
        // Taps again until a start is queued; peek leaves the intent in place so the next line
        // takes it. performClick gives true only when a click listener ran.
        Wait.until { view.performClick() && shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** The view under the view whose text is the text, or null. */
    private fun word(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { word(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun connectionTypeAndInfoShowTheLinkToTheNas() {
        val device = nas()
        val activity = more(device)
        val type = activity.findViewById<ViewTitleAndValue>(R.id.view_device_link_type)
        // The link type is settled asynchronously; the stub NAS is reached over the LAN.
        Wait.until { type.value == activity.getString(R.string.lan) }
        assertEquals(activity.getString(R.string.lan), type.value)

        // Remote access opens the connection info of this NAS: the link's fields, one a row
        val link = Robolectric.buildActivity(DeviceLinkActivity::class.java,
            tapToStart(activity, activity.findViewById(R.id.view_device_link))).setup().get()
        val rows = link.findViewById<RecyclerView>(R.id.rv_options)
        // Each call lays the list out again at phone size, so rows added since the last call exist
        // as children, and then reads each row's value.
        val values = {
            rows.measure(1080, 1920)
            rows.layout(0, 0, 1080, 1920)
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<SettingItemView>(R.id.siv_key).value }
        }
        // The values are JSON text, so the device id shows in quotes.
        Wait.until { values().contains("\"${device.deviceId}\"") }
        assertTrue(values().toString(), values().contains("\"${device.deviceId}\""))
        // One row's value must hold both peerType 0 and online true.
        assertTrue(values().toString(), values().any { it.contains("\"peerType\":0") && it.contains("\"online\":true") })
    }

    @Test
    fun theLastChannelStatusRowOfTheConnectionInfoDoesNotCrash() {
        val activity = more(nas())
        val link = Robolectric.buildActivity(DeviceLinkActivity::class.java,
            tapToStart(activity, activity.findViewById(R.id.view_device_link))).setup().get()
        val rows = link.findViewById<RecyclerView>(R.id.rv_options)
        // Finds the row holding the label text anywhere in its views; null until it has loaded.
        val status = {
            rows.measure(1080, 1920)
            rows.layout(0, 0, 1080, 1920)
            (0 until rows.childCount).map(rows::getChildAt).firstOrNull { word(it, "最近通道状态") != null }
        }
        Wait.until { status() != null }
        // That row's value is a list of flags shown as "[true]".
        assertEquals("[true]", status()!!.findViewById<SettingItemView>(R.id.siv_key).value)

        // a list of flags has no fields to show: the tap opens no detail, or one that shows without crashing
        status()!!.performClick()
        // A detail, if one was started, is built and set up, which would throw on a crash; if none
        // was started nothing happens.
        shadowOf(link).nextStartedActivity?.let { Robolectric.buildActivity(DeviceLinkSubActivity::class.java, it).setup() }
        assertFalse(link.isFinishing)
    }

    @Test
    fun theUpdateTakesTheNasToTheNewerFirmware() {
        val device = nas()
        val activity = more(device)
        val update = activity.findViewById<TextView>(R.id.tv_device_update)
        // The red point shows that a newer firmware is known for the NAS.
        Wait.until { activity.findViewById<View>(R.id.iv_red_point).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_red_point).visibility)

        val page = Robolectric.buildActivity(DeviceUpdateActivity::class.java, tapToStart(activity, update)).setup().get()
        val latest = page.findViewById<TextView>(R.id.tv_latest_version)
        Wait.until { latest.text.isNotEmpty() }
        // The versions are compared as strings, in lexicographic order.
        assertTrue(latest.text.toString() > device.version)
        val tips = { page.window.decorView.findViewById<TextView>(R.id.tv_tips)?.text?.toString() ?: "" }
        // The update is tapped again until a tips text appears in the window.
        Wait.until { page.findViewById<View>(R.id.btn_update).performClick() && tips().isNotEmpty() }
        assertTrue(tips(), tips().endsWith(latest.text))

        // the NAS now runs the version it was updated to, and More offers no newer one
        val updated = listed(device.deviceId)
        // The cloud now lists the NAS at the version shown as latest.
        assertEquals(latest.text.toString(), updated.version)
        val again = more(updated)
        assertEquals(latest.text.toString(), again.findViewById<TextView>(R.id.tv_device_version).text.toString())
        // Waiting for the update row means the check has run, so a gone red point is its result
        // rather than a screen still loading.
        Wait.until { again.findViewById<View>(R.id.tv_device_update).visibility == View.VISIBLE }
        assertEquals(View.GONE, again.findViewById<View>(R.id.iv_red_point).visibility)
    }

    @Test
    fun aPackageBoughtWhilePaidShowsInPackageManagement() {
        // Every controller built goes here so the finally block can close it, even when a check
        // fails.
        val screens = mutableListOf<ActivityController<*>>()
        val more = Robolectric.buildActivity(DeviceDetailMoreActivity::class.java, Intent().putExtra("device", nas())).setup().also { screens += it }.get()
        // The "Bind a plan" text is shown only once the device's plan state has loaded.
        Wait.until { word(more.window.decorView, "Bind a plan")?.isShown == true }
        try {
            // Bind a plan -> Buy a package -> Plus, one month -> Next, the world set paid
            val purchased = Robolectric.buildActivity(ProductFreeActivity::class.java, tapToStart(more, word(more.window.decorView, "Bind a plan")!!)).setup().also { screens += it }.get()
            val buy = Robolectric.buildActivity(ProductListActivity::class.java, tapToStart(purchased, word(purchased.window.decorView, "Buy a package")!!)).setup().also { screens += it }.get()
            val packages = buy.findViewById<RecyclerView>(R.id.recycler_view)
            // The stub offers two packages; the list is laid out once both have arrived.
            Wait.until { packages.adapter!!.itemCount == 2 }
            packages.measure(1080, 1920)
            packages.layout(0, 0, 1080, 1920)
            Thread.sleep(600)
            (0 until packages.childCount).map(packages::getChildAt).first { word(it, "Plus, one month") != null }.performClick()
            // The stub is set to paid after the package is picked, so the order placed by Next
            // counts as paid.
            TestCloud.cloud.setPaid(true)
            var next: Intent? = null
            Wait.until {
                // Next is tapped only while no start is queued, so a retry cannot start a second
                // screen; a started intent that is not ProductInfoActivity is taken and dropped.
                if (shadowOf(buy).peekNextStartedActivity() == null) word(buy.window.decorView, "Next")!!.performClick()
                next = shadowOf(buy).nextStartedActivity?.takeIf { it.component!!.className == ProductInfoActivity::class.java.name }
                next != null
            }
            assertEquals(buy.getString(R.string.ordered_successfully), ShadowToast.getTextOfLatestToast())
            val info = Robolectric.buildActivity(ProductInfoActivity::class.java, next).setup().also { screens += it }.get()
            assertEquals("Plus, one month", info.findViewById<TextView>(R.id.tv_product_name).text.toString())
            assertTrue(info.findViewById<TextView>(R.id.tv_due_date).text.isNotEmpty())
            assertTrue(word(info.window.decorView, "Renew")!!.isShown)
        } finally {
            // Paid is set back so later tests see the stub unpaid.
            TestCloud.cloud.setPaid(false)
            screens.forEach { it.pause().stop().destroy() }
        }
    }

    @Test
    fun cloudLocationsKeepAFolderAddedUntilItIsDeletedAndMainAndPrivateStay() {
        SessionManager.getInstance().userInfo.nickName = "13900000000" // as sign-in names the user
        val device = nas()
        val more = more(device)
        // Each call opens a fresh locations screen through the imported tapToStart, checked to be
        // CloudLocationActivity.
        val locations = { Robolectric.buildActivity(CloudLocationActivity::class.java, start(more.findViewById(R.id.view_dir_setting), CloudLocationActivity::class.java)).setup().get() }
        val page = locations()
        val rows = page.findViewById<RecyclerView>(R.id.rv_layout)
        // The main and private rows come from the cloud and load asynchronously.
        Wait.until { rowWith(rows, "main") != null && rowWith(rows, "private") != null }
        // Neither row shows a delete button, so those two cannot be removed.
        assertFalse(rowWith(rows, "main")!!.findViewById<View>(R.id.tv_delete).isShown)
        assertFalse(rowWith(rows, "private")!!.findViewById<View>(R.id.tv_delete).isShown)
        // Adds a location with the name and folder given, through the helper from
        // DeviceInfoActivityTest.
        addLocation(page, "Concerts", "Music")
        val id = device.deviceId
        // Writes one-byte files straight into the stub NAS's storage, so the folders opened below
        // have known content.
        for (file in listOf("Music/song.mp3", "private/note.txt")) CloudStubServer.deviceFile("/$id/disk/$file")!!.apply { parentFile!!.mkdirs() }.writeBytes(byteArrayOf(1))
        // The device is taken from the cloud's listing and made current so the homes open on it;
        // the finally block clears it.
        DeviceManager.getInstance().setCurrentDevice(listed(id))
        Wait.tillNoRefusalIsLeft()
        val homes = mutableListOf<ActivityController<*>>()
        try {
            // the new home's Folders card lists main, private and Concerts of the NAS, each opening its folder
            val home = Robolectric.buildActivity(DraneLioActivity::class.java).setup().also { homes += it }.get()
            // main holds the Music folder made in nas().
            assertTrue(files(openFolder(home, id, "main")).contains("Music"))
            assertEquals(listOf("note.txt"), files(openFolder(home, id, "private")))
            assertEquals(listOf("song.mp3"), files(openFolder(home, id, "Concerts")))

            // the old home shows the current device's folder and its switch, whose sheet picks Concerts
            val old = Robolectric.buildActivity(MainActivity::class.java).setup().also { homes += it }.get()
            // The old home shows its storage name only once the main tab is checked.
            old.findViewById<RadioGroup>(R.id.rg_tab).check(R.id.rb_main)
            val folder = { old.findViewById<TextView>(R.id.tv_storage_name)?.text.toString() }
            Wait.until { folder() == "main" && old.findViewById<View>(R.id.tv_switch).isShown }
            // Taps the switch until the RootListPopup is in the window.
            Wait.until { old.findViewById<View>(R.id.tv_switch).performClick() && Wait.find(old.window.decorView, RootListPopup::class.java) != null }
            val sheet = Wait.find(old.window.decorView, RootListPopup::class.java).findViewById<RecyclerView>(R.id.recycler_view)
            Wait.until { rowWith(sheet, "Concerts") != null }
            rowWith(sheet, "Concerts")!!.performClick()
            // Picking Concerts changes the folder name at once.
            assertEquals("Concerts", folder())
        } finally {
            // The homes are destroyed and the device cleared even when a check fails.
            homes.forEach { it.pause().stop().destroy() }
            DeviceManager.getInstance().clearCurrentDevice()
        }

        // A fresh locations screen, opened after the homes closed, still lists Concerts, so the
        // location was kept.
        val again = locations()
        val listed = again.findViewById<RecyclerView>(R.id.rv_layout)
        Wait.until { rowWith(listed, "Concerts") != null }
        val delete = rowWith(listed, "Concerts")!!.findViewById<TextView>(R.id.tv_delete)
        assertEquals(again.getString(R.string.delete), delete.text.toString())
        // Delete opens a CommonTwoPopup; the tap is repeated until the popup is found.
        Wait.until { delete.performClick() && Wait.find(again.window.decorView, CommonTwoPopup::class.java) != null }
        Wait.find(again.window.decorView, CommonTwoPopup::class.java).findViewById<View>(R.id.tv_confirm).performClick()
        save(again)
        val last = locations().findViewById<RecyclerView>(R.id.rv_layout)
        Wait.until { rowWith(last, "main") != null }
        // A screen opened after saving has no Concerts row, while main and private are still
        // listed.
        assertNull(rowWith(last, "Concerts"))
        assertTrue(rowWith(last, "private") != null)
    }
}
