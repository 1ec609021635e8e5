package com.gardetia.cloud.ui.dranelio.activity

import account.SessionManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.gardetia.cloud.architecture.viewmodel.DdnstoViewModel
import com.gardetia.cloud.storage.bean.UserInfoBean
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** DDNSTO verification job: a bound DDNSTO account shows masked on the verify screen and can be removed there. */
@RunWith(RobolectricTestRunner::class)
class VerifyDdnstoActivityTest {

    private fun <T> await(data: LiveData<T>, done: (T?) -> Boolean = { it != null }): T? {
        val end = System.currentTimeMillis() + 10_000
        while (!done(data.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return data.value
    }


    @After
    fun signOut() {
        SessionManager.getInstance().clear()
    }

    @Test
    fun boundAccountShowsMaskedAndIsRemoved() {
        TestCloud.cloud
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session() })
        val viewModel = DdnstoViewModel()
        viewModel.login("a1b2-c3-d4-e5-f6g7", "sign-1")
        val user = await(viewModel.loginUserLiveData)!!

        val controller = Robolectric.buildActivity(VerifyDdnstoActivity::class.java,
            Intent().putExtra("ddnstoUser", user)).setup()
        val activity = controller.get()
        val account = activity.findViewById<TextView>(R.id.tv_account)!!.text.toString()
        assertTrue(account, account.endsWith("a1b2-****-****-****-f6g7"))

        activity.findViewById<View>(R.id.tv_remove)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Wait.find(activity.window.decorView, CommonTwoPopup::class.java)!!.findViewById<View>(R.id.tv_confirm)!!.performClick()
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            next = shadowOf(activity).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(VerifyResultActivity::class.java.name, next!!.component!!.className)
        assertEquals(2, next.getIntExtra("type", 0))
        viewModel.loadUsers()
        assertTrue(await(viewModel.usersLiveData)!!.none { it.token == user.token })
    }
}
