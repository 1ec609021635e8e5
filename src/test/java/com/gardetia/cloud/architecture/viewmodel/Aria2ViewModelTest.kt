package com.gardetia.cloud.architecture.viewmodel

import account.Aria2Config
import account.SessionManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.common.base.BaseApp
import com.gardetia.cloud.storage.bean.UserInfoBean
import com.gardetia.cloud.utils.ZalleLiaManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URI

/** Remote download job: aria2 on the NAS, reached through the SDK's web proxy, takes a link and queues it. */
@RunWith(RobolectricTestRunner::class)
class Aria2ViewModelTest {


    @After
    fun signOut() {
        SessionManager.getInstance().clear()
    }

    @Test
    fun aLinkAddedWithTheDeviceSecretIsListedAsWaiting() {
        val cloud = URI(TestCloud.cloud.baseUrl())
        BaseApp.getAppContext().getSharedPreferences("zallelia", Context.MODE_PRIVATE).edit()
            .putString("proxy_host", "${cloud.host}:${cloud.port}").commit()
        // App.onCreate opened the SDK before the setting was made: reopen it with the setting.
        ZalleLiaManager::class.java.getDeclaredField("zalleLia").apply { isAccessible = true }
            .set(ZalleLiaManager.getInstance(), null)
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session() })
        Aria2Config.instance.deviceId = "nas-1"
        val viewModel = Aria2ViewModel()
        viewModel.loadConfig("nas-1")
        Aria2Config.instance.rpcSecret = Wait.value(viewModel.config)!!.rpcsecret

        viewModel.addUri("http://downloads.example/disk.iso")
        Wait.value(viewModel.addResult)
        viewModel.loadWaitingTasks()
        assertEquals(listOf("disk.iso"), Wait.value(viewModel.waitingTasks).map { it.name })
    }
}
