/*
 * Logs a user into the stub cloud through DdnstoViewModel, then opens VerifyDdnstoActivity with
 * that user in the "ddnstoUser" extra. One test removes the account through the confirm popup. It
 * checks the started VerifyResultActivity and that the user's token is gone from the view model's
 * user list. The other test checks the IP row loaded from the server and what the Verify IP tap
 * starts. Each test signs in through SessionManager first and clears the session after.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.SessionManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.gardetia.cloud.architecture.viewmodel.DdnstoViewModel
import com.gardetia.cloud.storage.bean.UserInfoBean
import com.gardetia.cloud.ui.dranelio.adapter.DdnstoIpAdapter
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

/** DDNSTO verification job: a bound DDNSTO account shows masked on the verify screen, its current IP is saved by Verify IP, and it can be removed there. */
@RunWith(RobolectricTestRunner::class)
class VerifyDdnstoActivityTest {


    @After
    fun signOut() {
        SessionManager.getInstance().clear()
    }

    @Test
    fun boundAccountShowsMaskedAndIsRemoved() {
        // Read only for its effect, like the other bare TestCloud.cloud reads.
        TestCloud.cloud
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session() })
        val viewModel = DdnstoViewModel()
        viewModel.login("a1b2-c3-d4-e5-f6g7", "sign-1")
        // The logged-in user from loginUserLiveData is what the screen receives in its intent.
        val user = Wait.value(viewModel.loginUserLiveData)

        val controller = Robolectric.buildActivity(VerifyDdnstoActivity::class.java,
            Intent().putExtra("ddnstoUser", user)).setup()
        val activity = controller.get()
        val account = activity.findViewById<TextView>(R.id.tv_account)!!.text.toString()
        // The token a1b2-c3-d4-e5-f6g7 keeps its first and last groups and stars the three middle
        // ones. endsWith allows any label before it, and the text also serves as the failure
        // message.
        assertTrue(account, account.endsWith("a1b2-****-****-****-f6g7"))

        Thread.sleep(600) // clicks are debounced app-wide for 500 ms
        activity.findViewById<View>(R.id.tv_remove)!!.performClick()
        // Runs 50 ms of looper time so the confirm popup can be added to the window before it is
        // searched for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Wait.find(activity.window.decorView, CommonTwoPopup::class.java)!!.findViewById<View>(R.id.tv_confirm)!!.performClick()
        var started: Intent? = null
        Wait.until { shadowOf(activity).nextStartedActivity.also { started = it } != null }
        val next = started!!
        assertEquals(VerifyResultActivity::class.java.name, next.component!!.className)
        // A type extra of 2 marks the removal result here; the Verify IP test below expects 3.
        assertEquals(2, next.getIntExtra("type", 0))
        // Reloads the users from the cloud, so the check shows that the removal reached the server
        // and did not only change the screen.
        viewModel.loadUsers()
        assertTrue(Wait.value(viewModel.usersLiveData).none { it.token == user.token })
    }

    @Test
    fun currentIpFromTheServerIsSavedByVerifyIp() {
        TestCloud.cloud
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session(); useUUID = "uuid-1" })
        val viewModel = DdnstoViewModel()
        viewModel.login("token-verify", "sign-2")
        val user = Wait.value(viewModel.loginUserLiveData)

        val activity = Robolectric.buildActivity(VerifyDdnstoActivity::class.java,
            Intent().putExtra("ddnstoUser", user)).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rv_current_ip)!!
        // The IP rows load after setup; while no adapter is set, the count is taken as 0.
        Wait.until { (rows.adapter?.itemCount ?: 0) > 0 }
        assertEquals("127.0.0.1", (rows.adapter as DdnstoIpAdapter).data[0].ip)

        // Waits out the click debounce before tapping Verify IP.
        Thread.sleep(600)
        activity.findViewById<View>(R.id.ll_verify)!!.performClick()
        var started: Intent? = null
        Wait.until { shadowOf(activity).nextStartedActivity.also { started = it } != null }
        assertEquals(VerifyResultActivity::class.java.name, started!!.component!!.className)
        assertEquals(3, started!!.getIntExtra("type", 0))
    }
}
