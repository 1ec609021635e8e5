/*
 * End-to-end test of remote downloads through aria2 on the stub NAS "nas-1". It reads the NAS's
 * RPC secret through Aria2ViewModel and saves a remote app holding that secret. It then submits a
 * link from RemoteDownloadActivity, pauses and resumes the download, and adds a second link the
 * site does not serve. The final check compares the active, waiting and stopped lists with the
 * bytes stored on the device.
 */
package com.gardetia.cloud.architecture.viewmodel

import account.SessionManager
import account.SettingsStore
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import cloudstub.CloudStubServer
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.gardetia.cloud.storage.bean.Aria2TellBean
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.storage.bean.UserInfoBean
import com.gardetia.cloud.ui.dranelio.activity.RemoteDownloadActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Remote download job: the download screen hands a link to aria2 on the NAS of its remote app, through the SDK's web
 * proxy; the NAS fetches it into its download folder, a pause holding it, and a link with nothing there ends in error.
 */
@RunWith(RobolectricTestRunner::class)
class Aria2ViewModelTest {

    /**
     * These 65,536 known bytes are compared with the downloaded file at the end.
     */
    private val content = ByteArray(64 * 1024) { it.toByte() }

    /** A download site on this machine, sending its file a piece at a time. */
    private val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/disk.iso") { ex ->
            ex.sendResponseHeaders(200, content.size.toLong())
            ex.responseBody.use { out ->
                for (at in content.indices step 4096) {
                    out.write(content, at, 4096)
                    out.flush()
                    Thread.sleep(100)
                }
            }
        }
        // Each test instance starts its own site, and signOut stops it.
        start()
    }

    @After
    fun signOut() {
        site.stop(0)
        SessionManager.getInstance().clear()
    }

    @Test
    fun aLinkAddedWithTheDeviceSecretIsFetchedOntoTheNas() {
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session() })
        // the remote download app of the NAS, set up with the secret of the NAS's aria2, as a tap in the app list keeps it
        val secret = Wait.value(Aria2ViewModel().apply { loadConfig("nas-1") }.config)!!.rpcsecret
        SettingsStore.saveRemoteApp(RemoteAppBean().apply {
            relatedDevice = RemoteAppBean.RelatedDeviceBean().apply { deviceId = "nas-1" }
            params = """{"rpc_secret":"$secret","rpc_url":""}"""
        })

        val activity = Robolectric.buildActivity(RemoteDownloadActivity::class.java).setup().get()
        val link = activity.findViewById<EditText>(R.id.et_link)!!
        link.setText("http://127.0.0.1:${site.address.port}/disk.iso")
        activity.findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        // The link field clearing is taken as the sign the screen accepted the link.
        Wait.until { link.text.isEmpty() }

        val viewModel = Aria2ViewModel()
        val active = { tasks(viewModel.activeTasks) { viewModel.loadActiveTasks() } }
        val waiting = { tasks(viewModel.waitingTasks) { viewModel.loadWaitingTasks() } }
        // Keying by file name lets both downloads be looked up after they end.
        val stopped = { tasks(viewModel.stoppedTasks) { viewModel.loadStoppedTasks() }.associateBy { it.name } }
        // Waiting for some bytes to arrive ensures the pause lands mid-download.
        Wait.until { active().any { it.completedLength.toLong() > 0 } }
        val task = active().single()
        viewModel.forcePauseTask(task.gid)
        Wait.value(viewModel.operationResult)
        // A paused task moves to the waiting list.
        val paused = waiting().single()
        assertEquals("paused", paused.status)
        Thread.sleep(500)
        // Half a second would bring about five more pieces if the download were still running, so
        // an unchanged length shows the pause holds.
        assertEquals(paused.completedLength, waiting().single().completedLength)

        viewModel.unpauseTask(task.gid)
        // The site has no handler for this path, so the request for it fails.
        viewModel.addUri("http://127.0.0.1:${site.address.port}/missing.iso")
        Wait.until { stopped().keys.containsAll(listOf("disk.iso", "missing.iso")) }
        val ended = stopped()
        assertEquals("complete", ended.getValue("disk.iso").status)
        // The completed file on the NAS must match every byte the site sent.
        assertArrayEquals(content, CloudStubServer.deviceFile("/nas-1/disk/downloads/disk.iso").readBytes())
        assertEquals("error", ended.getValue("missing.iso").status)
        assertEquals("Resource not found", ended.getValue("missing.iso").errorMessage)
    }

    /** The downloads of one of aria2's lists, as its load gives them. */
    private fun tasks(list: MutableLiveData<List<Aria2TellBean>>, load: () -> Unit): List<Aria2TellBean> {
        // Clearing the value first makes Wait.value wait for this load rather than return the
        // previous list.
        list.value = null
        load()
        return Wait.value(list)
    }
}
