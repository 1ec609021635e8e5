/*
 * Signs a user in by placing a stub session id in SessionManager, opens the announcements screen,
 * waits for its list to fill from the stub cloud and checks that the one row's text holds the
 * greeting. The session is cleared after the test so later tests start signed out.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.SessionManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.gardetia.cloud.storage.bean.UserInfoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Announcements job: the screen binds its layout, loads the unread notices from the cloud and lists them. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementsActivityTest {

    @After
    fun signOut() {
        SessionManager.getInstance().clear()
    }

    @Test
    fun unreadAnnouncementsShowAsRows() {
        // The value is thrown away; the line is only read for its effect on TestCloud before a
        // session is taken from it.
        TestCloud.cloud
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session() })
        val activity = Robolectric.buildActivity(AnnouncementsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_layout)!!
        // The list stays empty until the announcements arrive, so this waits for the first item.
        Wait.until { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        // The list is measured and laid out at a phone size so that the first row gets a view
        // holder.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_content)!!
        assertTrue(row.text.toString(), row.text.contains("Welcome"))
    }
}
