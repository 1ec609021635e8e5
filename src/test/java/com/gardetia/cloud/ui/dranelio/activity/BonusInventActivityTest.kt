/*
 * Robolectric tests of the invite screen and the reward exchange screen against the TestCloud
 * stub. Each test signs in with a stub session, starts the screen and waits for its asynchronous
 * load before asserting. The second test follows the intent the invite screen starts into the
 * exchange screen.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.SessionManager
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.gardetia.cloud.storage.bean.UserInfoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar
import org.robolectric.RobolectricTestRunner

/** Rewards job: the invite screen shows the user's promoter code from the cloud and copies it for sharing; a reward is exchanged. */
@RunWith(RobolectricTestRunner::class)
class BonusInventActivityTest {

    @After
    fun signOut() {
        // Leaves no session behind for the next test.
        SessionManager.getInstance().clear()
    }

    @Test
    fun promoterCodeShowsAndIsCopied() {
        // Reads TestCloud.cloud for its side effect only, so whatever its getter sets up exists
        // before the session is made.
        TestCloud.cloud
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session() })
        val activity = Robolectric.buildActivity(BonusInventActivity::class.java).setup().get()
        val code = activity.findViewById<TextView>(R.id.tv_code)!!
        // The code is loaded asynchronously, so the test waits until the text view is filled.
        Wait.until { !code.text.isNullOrEmpty() }
        assertEquals("P1", code.text.toString())
        Thread.sleep(600) // clicks are debounced app-wide for 500 ms
        activity.findViewById<android.view.View>(R.id.iv_copy)!!.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's first item holds the same code that is shown.
        assertEquals("P1", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aRewardIsExchanged() {
        // Adds one reward to the stub cloud, so the exchange list has one row.
        TestCloud.cloud.addReward("friend", 30)
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session() })
        // invite screen -> Exchange rewards -> the reward's Exchange
        val invite = Robolectric.buildActivity(BonusInventActivity::class.java).setup().get()
        Wait.find(invite.window.decorView, CommonTitleBar::class.java).rightTextView.performClick()
        // Builds the exchange screen from the intent that the title bar tap started.
        val exchange = Robolectric.buildActivity(BonusExchangeActivity::class.java, shadowOf(invite).nextStartedActivity).setup().get()
        val list = exchange.findViewById<RecyclerView>(R.id.rv_layout)
        // Waits until the first row is bound and has its exchange button.
        Wait.until { list.childCount > 0 && list.getChildAt(0).findViewById<android.view.View>(R.id.tv_reward) != null }
        list.getChildAt(0).findViewById<android.view.View>(R.id.tv_reward).performClick()
        // A lambda, so each call looks up the first row again in case it was rebound after the
        // exchange.
        val status = { (list.getChildAt(0)?.findViewById<TextView>(R.id.status_text))?.text.toString() }
        // Waits for the row's status text to change to the exchanged wording.
        Wait.until { status() == "已兑换" }
        assertEquals("已兑换", status())
    }
}
