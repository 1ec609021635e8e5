/*
 * Opens SubscriberBuyActivity in upgrade mode against the stub cloud, taps the second row of the
 * levels list, and checks the single offer's price. It then taps through to a payment
 * confirmation. After that it posts true on the "wx_pay_status" LiveEventBus channel and expects
 * the screen to answer with a toast. The screen must neither finish nor start another activity.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.SessionManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.gardetia.cloud.storage.bean.UserInfoBean
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Subscription: Me's Upgrade opens the offers with their prices; an order is placed and stays unpaid, even when WeChat reports a payment the cloud does not hold. */
@RunWith(RobolectricTestRunner::class)
class SubscriberBuyActivityTest {

    @After
    fun signOut() {
        SessionManager.getInstance().clear()
    }

    // clicks are debounced app-wide for 500 ms
    private fun tap(view: View) {
        Thread.sleep(600)
        view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun theOfferIsPricedAndItsOrderStaysUnpaid() {
        // The value is discarded, so this read is kept only for what reading TestCloud.cloud sets
        // up.
        TestCloud.cloud
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session() })
        val intent = Intent(BaseApp.getAppContext(), SubscriberBuyActivity::class.java).putExtra("subscriberType", "upgrade")
        val activity = Robolectric.buildActivity(SubscriberBuyActivity::class.java, intent).setup().get()
        val levels = activity.findViewById<RecyclerView>(R.id.h)
        // The levels list must hold exactly two rows before its second row is tapped.
        Wait.until { levels.childCount == 2 }
        tap(levels.getChildAt(1))
        val offers = activity.findViewById<RecyclerView>(R.id.g)
        Wait.until { offers.childCount == 1 }
        // The single offer's price text must read exactly 9.90.
        assertEquals("9.90", offers.getChildAt(0).findViewById<TextView>(R.id.tv_price).text.toString())

        val page = offers.parent as ViewGroup
        // Taps the child of the offers list's parent that carries the id R.id.a.
        tap((0 until page.childCount).map(page::getChildAt).first { it.id == R.id.a })
        val decor = activity.window.decorView
        // Waits until the button exists anywhere in the window and is shown; findViewById gives
        // null until then, hence the safe call.
        Wait.until { decor.findViewById<View>(R.id.btn_next)?.isShown == true }
        tap(decor.findViewById(R.id.btn_next))
        // WeChat telling of a payment is checked with the cloud, which holds the order unpaid
        LiveEventBus.get<Boolean>("wx_pay_status").post(true)
        // Waits for the toast that the screen shows once the cloud answers about the order, then
        // checks that the activity neither finishes nor starts another screen.
        Wait.until { ShadowToast.getTextOfLatestToast() == "订单状态异常" }

        assertEquals("订单状态异常", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
