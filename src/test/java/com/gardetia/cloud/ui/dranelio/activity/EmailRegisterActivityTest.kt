/*
 * Drives the registration screen under Robolectric against the TestCloud stub: it fills four text
 * fields, ticks a checkbox and taps a view, then confirms the RegisterNoEmailPopup that appears.
 * It checks that the refusal shows as a toast and that the session stays signed out.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.SessionManager
import android.widget.CheckBox
import android.widget.EditText
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.gardetia.cloud.ui.widget.popup.RegisterNoEmailPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Register by name: the cloud checks the answer against the captcha it drew; a wrong one is refused and nobody is signed in. */
@RunWith(RobolectricTestRunner::class)
class EmailRegisterActivityTest {

    @Test
    fun aWrongCaptchaAnswerIsRefused() {
        // TestCloud.cloud is read only for its side effect, so the stub is in place before the
        // activity talks to it. Clearing the session makes the final isLoggedIn check meaningful.
        TestCloud.cloud
        SessionManager.getInstance().clear()
        val activity = Robolectric.buildActivity(EmailRegisterActivity::class.java).setup().get()
        // The nanoTime suffix makes the name differ on every run, so a name left in the shared
        // stub by an earlier run cannot cause a refusal other than the captcha one.
        activity.findViewById<EditText>(R.id.h).setText("alice" + System.nanoTime())
        activity.findViewById<EditText>(R.id.i).setText("Secret123")
        activity.findViewById<EditText>(R.id.j).setText("Secret123")
        activity.findViewById<EditText>(R.id.g).setText("not-the-code")
        activity.findViewById<CheckBox>(R.id.d).isChecked = true
        Thread.sleep(600) // taps closer than 500 ms apart count as one
        activity.findViewById<android.view.View>(R.id.c).performClick()
        var popup: RegisterNoEmailPopup? = null
        // The popup found by the wait's condition is kept in popup, so the tap below uses that
        // same instance.
        Wait.until { Wait.find(activity.window.decorView, RegisterNoEmailPopup::class.java).also { popup = it } != null }
        Thread.sleep(600) // taps closer than 500 ms apart count as one
        popup!!.findViewById<android.view.View>(R.id.tv_continue).performClick()

        Wait.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong captcha", ShadowToast.getTextOfLatestToast())
        assertFalse(SessionManager.getInstance().isLoggedIn)
    }
}
