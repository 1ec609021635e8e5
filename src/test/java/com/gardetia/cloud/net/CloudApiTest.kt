package com.gardetia.cloud.net

import api.Aria2Api
import api.PayApi
import app.api.DeviceApi
import app.api.UserApiService
import cloudstub.CloudStubServer
import cloudstub.TestCloud
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The coroutine services of the app reach the cloud (its local stand-in) through RetrofitHttp. */
@RunWith(RobolectricTestRunner::class)
class CloudApiTest {

    @get:Rule
    val session = TestCloud.signedIn()

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var cloud: CloudStubServer

    @Before
    fun startCloud() {
        cloud = CloudStubServer.start(folder.newFolder("nas"))
    }

    @After
    fun stopCloud() {
        cloud.stop()
    }

    private fun json(text: String): RequestBody = text.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())

    @Test
    fun readingAnAnnouncementClearsItFromUnread() = runBlocking {
        val users = RetrofitHttp.getInstance().getSuspendApi(cloud.baseUrl(), UserApiService::class.java)
        val unread = users.getUnreadAnnouncements()
        assertTrue(unread.isSucces())
        assertEquals(1, unread.result.size)
        val status = users.readAnnouncement(json("""{"readed_announcement_id":${unread.result[0].id}}"""))
        assertFalse(status.result.isUnread)
        assertTrue(users.getUnreadAnnouncements().result.isEmpty())
    }

    @Test
    fun subscriptionStaysUnpaidWhateverTheAppSends() = runBlocking {
        val pay = RetrofitHttp.getInstance().getSuspendApi(cloud.baseUrl(), PayApi::class.java)
        assertFalse(pay.getSubscriberStatus().result.isPayed)
        val order = pay.createOrder(json("""{"productId":1,"productType":1,"uuidFromClient":"u1","provider":"app"}""")).result
        assertFalse(order.isPayed)
        assertFalse(pay.redeem(json("""{"code":"ANY"}""")).isSucces())
        assertFalse(pay.getSubscriberStatus().result.isPayed)
        cloud.setPaid(true)
        assertTrue(pay.getSubscriberStatus().result.isPayed)
    }

    @Test
    fun aRemoteDownloadIsAddedThenPausedThroughTheDeviceProxy() = runBlocking {
        val conf = RetrofitHttp.getInstance().getSuspendApi(cloud.baseUrl(), Aria2Api::class.java).call("nas-1", "readConfig").result
        val rpc = RetrofitHttp.getInstance().getProxyApi(cloud.baseUrl() + "proxy/nas-1/", Aria2Api::class.java)
        val token = "\"token:${conf.rpcsecret}\""
        val gid = rpc.add(json("""{"id":"1","method":"aria2.addUri","params":[$token,["http://example.invalid/a.iso"]]}""")).result
        rpc.operate(json("""{"id":"2","method":"aria2.forcePause","params":[$token,"$gid"]}"""))
        val waiting = rpc.tell(json("""{"id":"3","method":"aria2.tellWaiting","params":[$token,0,1000]}""")).result
        assertEquals("a.iso", waiting[0].name)
        assertEquals("paused", waiting[0].status)
    }

    @Test
    fun aDeviceRenamedThroughTheDeviceApiIsListedUnderItsNewName() {
        val devices = RetrofitHttp.getInstance().getApi(cloud.baseUrl(), DeviceApi::class.java)
        val nas = devices.listDevices(false).blockingFirst().result.devices[0]
        devices.renameDevice(json("""{"id":${nas.id},"oldName":"${nas.name}","newName":"Home"}""")).blockingFirst()
        assertEquals("Home", devices.listDevices(false).blockingFirst().result.devices[0].name)
    }
}
