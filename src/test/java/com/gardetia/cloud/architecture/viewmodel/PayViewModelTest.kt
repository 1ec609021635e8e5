/*
 * Signs a session into the stub cloud, hosts the Mine page fragment in a bare AppCompatActivity
 * and waits for the subscription status it loads to reach the shared SessionState singleton. The
 * account is expected to come back unpaid. The status is nulled first, so the wait can only end on
 * a fresh load and not on a value left by another test. The After hook clears the session the test
 * set, because SessionManager is a process-wide instance.
 */
package com.gardetia.cloud.architecture.viewmodel

import account.SessionManager
import androidx.appcompat.app.AppCompatActivity
import cloudstub.TestCloud
import cloudstub.Wait
import com.gardetia.cloud.storage.bean.UserInfoBean
import com.gardetia.cloud.ui.dranelio.fragment.LMineFragment
import com.gardetia.cloud.utils.SessionState
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The subscription the signed-in user holds, loaded by the Mine page through PayViewModel, is kept for the other screens. */
@RunWith(RobolectricTestRunner::class)
class PayViewModelTest {


    @After
    fun signOut() {
        SessionManager.getInstance().clear()
    }

    @Test
    fun theMinePageKeepsTheUnpaidStatusInTheSessionState() {
        // The cloud property is read only for its effect, so the stub cloud is touched before a
        // session is taken from it.
        TestCloud.cloud
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session() })
        SessionState.instance.subscriberStatus = null
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LMineFragment()).commitNow()
        Wait.until { SessionState.instance.subscriberStatus != null }
        assertNotNull(SessionState.instance.subscriberStatus)
        assertFalse(SessionState.instance.subscriberStatus!!.isPayed)
    }
}
