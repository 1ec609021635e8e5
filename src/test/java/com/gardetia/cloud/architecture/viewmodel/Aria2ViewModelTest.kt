package com.gardetia.cloud.architecture.viewmodel

import account.SessionManager
import account.SettingsStore
import android.widget.EditText
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.storage.bean.UserInfoBean
import com.gardetia.cloud.ui.dranelio.activity.RemoteDownloadActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Remote download job: the download screen hands a link to aria2 on the NAS of its remote app, through the SDK's web proxy; it starts at once and can be paused. */
@RunWith(RobolectricTestRunner::class)
class Aria2ViewModelTest {


    @After
    fun signOut() {
        SessionManager.getInstance().clear()
    }

    @Test
    fun aLinkAddedWithTheDeviceSecretStartsAndPauses() {
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session() })
        // the remote download app of the NAS, set up with the secret of the NAS's aria2, as a tap in the app list keeps it
        val secret = Wait.value(Aria2ViewModel().apply { loadConfig("nas-1") }.config)!!.rpcsecret
        SettingsStore.saveRemoteApp(RemoteAppBean().apply {
            relatedDevice = RemoteAppBean.RelatedDeviceBean().apply { deviceId = "nas-1" }
            params = """{"rpc_secret":"$secret","rpc_url":""}"""
        })

        val activity = Robolectric.buildActivity(RemoteDownloadActivity::class.java).setup().get()
        val link = activity.findViewById<EditText>(R.id.et_link)!!
        link.setText("http://downloads.example/disk.iso")
        activity.findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        Wait.until { link.text.isEmpty() }

        val viewModel = Aria2ViewModel()
        viewModel.loadActiveTasks()
        val task = Wait.value(viewModel.activeTasks).single()
        assertEquals("disk.iso", task.name)
        viewModel.forcePauseTask(task.gid)
        Wait.value(viewModel.operationResult)
        viewModel.loadWaitingTasks()
        assertEquals(listOf("paused"), Wait.value(viewModel.waitingTasks).map { it.status })
    }
}
