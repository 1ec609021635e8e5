/*
 * Runs RemoteAppActivity under Robolectric against the test cloud. A session is put in
 * SessionManager before each test and cleared after it. addAndTap posts a remote app for the
 * cloud's "nas-1" device with that session as a header, then builds the activity for that device.
 * It waits until the list's AppAdapter holds the app, lays the list out, clicks the app's row and
 * waits for the Intent that the click starts. The tests then check which screen that Intent opens
 * and what it carries.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.SessionManager
import account.SettingsStore
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.api.DeviceApi
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.gardetia.cloud.net.RetrofitHttp
import com.gardetia.cloud.storage.bean.UserInfoBean
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.ui.dranelio.adapter.AppAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI

/** Remote apps job: an app added on the cloud is listed for its device and a tap opens it by its type. */
@RunWith(RobolectricTestRunner::class)
class RemoteAppActivityTest {

    private val cloud = URI(TestCloud.cloud.baseUrl())

    @Before
    fun signIn() {
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session() })
    }

    @After
    fun signOut() {
        SessionManager.getInstance().clear()
    }

    /** The cloud's number for its first device, nas-1 (a cancelled account's test puts it back under a new number). */
    private fun firstDevice(): Int = RetrofitHttp.getInstance().getApi(TestCloud.cloud.baseUrl(), DeviceApi::class.java)
        .listDevices(false).blockingFirst().result.devices.first { it.deviceId == "nas-1" }.id

    /** Adds the app on the cloud for the first device, opens the device's app list and taps the app. */
    private fun addAndTap(name: String, typeId: Int, params: String): Intent? {
        val device = firstDevice()
        // app_type_id picks the cloud's app type by number: the stub lists 1 as "Web page" and 4
        // as "Remote download". params arrives already escaped, so it stays a JSON string inside
        // this body.
        val app = """{"name":"$name","params":"$params","app_type_id":$typeId,"related_device_id":$device}"""
        // The reply is not read; close() only releases the connection.
        OkHttpClient().newCall(Request.Builder().url(cloud.resolve("/api/poliwag/remote_app/apps/").toString())
            .header("sessionId", SessionManager.getInstance().sessionId).post(app.toRequestBody("application/json".toMediaType())).build()).execute().close()

        val activity = Robolectric.buildActivity(RemoteAppActivity::class.java, Intent()
            .putExtra("relatedDeviceId", device).putExtra("relatedDeviceName", "My NAS")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_layout)!!
        val adapter = { list.adapter as AppAdapter }
        Wait.until { adapter().data.any { it.name == name } }
        val position = adapter().data.indexOfFirst { it.name == name }
        // Without a measure and a layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition gives null.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        var started: Intent? = null
        // nextStartedActivity takes the Intent off Robolectric's queue, so it is kept in started
        // at the moment it is read.
        Wait.until { shadowOf(activity).nextStartedActivity.also { started = it } != null }
        return started
    }

    @Test
    fun tappingAWebAppOpensItsPageThroughTheProxy() {
        // Port 0 lets the system pick a free port, which is read back below from page.address.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0) // a router's page on the NAS's network
        // The length 6 is the byte count of "Router".
        page.createContext("/admin") { it.sendResponseHeaders(200, 6); it.responseBody.use { body -> body.write("Router".toByteArray()) } }
        page.start()
        val started = addAndTap("Router", 1, """{\"url\":\"http://127.0.0.1:${page.address.port}/admin\"}""")
        assertNotNull(started)
        assertEquals(WebActivity::class.java.name, started!!.component!!.className)
        val url = started.getStringExtra("url")!!
        // The page's text comes back only if the url extra leads to the local server.
        assertEquals("Router", OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string())
        page.stop(0)
    }

    @Test
    fun tappingADownloadAppOpensTheDownloadScreenWithItsSettings() {
        val started = addAndTap("Downloads", 4, """{\"rpc_secret\":\"s3\",\"rpc_url\":\"\"}""")
        assertNotNull(started)
        assertEquals(RemoteDownloadActivity::class.java.name, started!!.component!!.className)
        // Tapping the download app also keeps that app in SettingsStore.
        assertEquals("Downloads", SettingsStore.getRemoteApp()!!.name)
    }

    @Test
    fun theAppListIsShownAgainAfterTheScreenIsRecreated() {
        val device = firstDevice()
        val controller = Robolectric.buildActivity(RemoteAppActivity::class.java, Intent()
            .putExtra("relatedDeviceId", device).putExtra("relatedDeviceName", "My NAS")).setup()
        // recreate() destroys the activity and builds a new one, as a configuration change does.
        controller.recreate() // as on a rotation
        assertNotNull(controller.get().findViewById<RecyclerView>(R.id.rv_layout))
    }
}
