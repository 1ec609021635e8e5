/*
 * Hosts LMineFragment in a bare AppCompatActivity under Robolectric and drives it against the stub
 * cloud and the ZalleLia SDK. Accounts are made by asking the SDK for an SMS code and reading it
 * from an outbox file under the app's files directory. The test then registers, logs the SDK out
 * and signs in again through LoginViewModel, so the session comes from the app's own login path.
 * Tests tap Mine's views after the debounce wait and read the results from the fragment, the
 * host's window, toasts and started intents. Tests that change shared cloud state put it back in
 * finally blocks.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import account.SessionManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cloudstub.CloudStubServer
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel
import com.gardetia.cloud.storage.bean.UserInfoBean
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.dranelio.activity.AccountActivity
import com.gardetia.cloud.ui.dranelio.activity.AccountOffActivity
import com.gardetia.cloud.ui.dranelio.activity.DeviceLimitActivity
import com.gardetia.cloud.ui.widget.popup.AnnouncementsPopup
import com.gardetia.cloud.ui.widget.popup.ProductExchangePopup
import com.gardetia.cloud.ui.widget.spec.ViewDevice
import com.gardetia.cloud.utils.ZalleLiaManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.widget.EditText
import java.io.File
import java.nio.file.Files

/** "Mine" and session: the Mine page shows the signed-in account and the SDK version; its logout clears the session; its account's Cancel account ends the account; its Redeem grants an issued plan once and refuses other codes; its Announcements row shows the notices. */
@RunWith(RobolectricTestRunner::class)
class LMineFragmentTest {


    /**
     * Adds the fragment to the host's content view with commitNow so its view exists on return,
     * then idles the main looper to run work queued by the first layout and loads.
     */
    private fun showMine(): Pair<AppCompatActivity, LMineFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LMineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host to fragment
    }

    private fun signIn() {
        TestCloud.cloud
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session() })
    }

    /** Signs in, shows Mine and taps the given view on it; gives the host, whose window holds the popups. */
    private fun tapOnSignedInMine(id: Int): AppCompatActivity {
        signIn()
        val (host, fragment) = showMine()
        Thread.sleep(600) // clicks are debounced app-wide for 500 ms
        fragment.requireView().findViewById<View>(id).performClick()
        return host
    }

    @After
    fun signOut() {
        SessionManager.getInstance().clear()
    }

    @Test
    fun signedInAccountIsShownMaskedAndLogoutClearsTheSession() {
        TestCloud.cloud
        // Each test registers its own number, 41 here and 43 in the cancel test, so their accounts
        // stay apart.
        val phone = "13800000041"
        val sdk = ZalleLiaManager.getInstance().zalleLia
        val nonce = sdk.registSMSCode(phone, "sms")
        // The SDK's code is read back from the outbox file named after the phone.
        val code = File(BaseApp.getAppContext().filesDir, "zallelia/outbox/$phone.txt").readText()
        sdk.phoneRegistAndLogin(phone, code, "secret1", nonce)
        sdk.logout()
        val signIn = ViewModelProvider(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())[LoginViewModel::class.java]
        signIn.loginByPassword(phone, "secret1")
        // loginResult turning non-null means the sign-in has finished, whether it succeeded or
        // not.
        Wait.until { signIn.loginResult.value != null }
        val session = SessionManager.getInstance()
        // The session id and uid are kept so the test can try an SDK session login after logout.
        val sessionId = session.sessionId
        val uid = session.uid

        val (host, fragment) = showMine()
        val root = fragment.requireView()
        // 13800000041 shows its first three and last four digits with four stars between them:
        // 138****0041.
        assertEquals("138****0041", root.findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals("V " + sdk.version(), root.findViewById<ViewDevice>(R.id.view_sdk_version).value)
        assertEquals(View.GONE, root.findViewById<View>(R.id.btn_login).visibility)

        Thread.sleep(600) // clicks are debounced app-wide for 500 ms
        root.findViewById<View>(R.id.btn_logout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The logout confirm sits in the host's window rather than the fragment's view, so it is
        // looked up from the decor view.
        host.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(session.isLoggedIn)
        // lastUserName keeps the phone after logout, while isLoggedIn turns false.
        assertEquals(phone, session.lastUserName)
        // sessionLogin with the saved ids must throw, and returning normally fails the test.
        try {
            sdk.sessionLogin(sessionId, uid)
            fail("the SDK session outlived logout")
        } catch (expected: Exception) {
        }
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCancelledAccountNoLongerSignsIn() {
        val cloud = TestCloud.cloud
        val disk = CloudStubServer.deviceFile("/nas-1/") // the cancelled account's devices go with it; put back after
        val phone = "13800000043"
        val sdk = ZalleLiaManager.getInstance().zalleLia
        val nonce = sdk.registSMSCode(phone, "sms")
        sdk.phoneRegistAndLogin(phone, File(BaseApp.getAppContext().filesDir, "zallelia/outbox/$phone.txt").readText(), "secret1", nonce)
        sdk.logout()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val signIn = ViewModelProvider(host)[LoginViewModel::class.java]
        signIn.loginByPassword(phone, "secret1")
        Wait.until { signIn.loginResult.value != null }
        try {
            val mine = showMine()
            Thread.sleep(600) // clicks are debounced app-wide for 500 ms
            mine.second.requireView().findViewById<View>(R.id.view_account).performClick()
            // Each screen is built from the intent its predecessor started, so extras pass along
            // the chain from Mine to the account screen to the cancel screen.
            val account = Robolectric.buildActivity(AccountActivity::class.java, shadowOf(mine.first).nextStartedActivity).setup().get()
            Thread.sleep(600)
            account.findViewById<View>(R.id.tv_account_off).performClick()
            val off = Robolectric.buildActivity(AccountOffActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
            Thread.sleep(600)
            off.findViewById<View>(R.id.tv_off).performClick()
            // The code field appears in the window only after the cancel tap; it is then filled
            // with whatever the phone's outbox file holds at that moment.
            Wait.until { off.window.decorView.findViewById<View>(R.id.edt_code) != null }
            off.window.decorView.findViewById<EditText>(R.id.edt_code).setText(File(BaseApp.getAppContext().filesDir, "zallelia/outbox/$phone.txt").readText())
            Thread.sleep(600)
            off.window.decorView.findViewById<View>(R.id.btn_confirm).performClick()
            Wait.until { off.isFinishing }
            assertTrue(ShadowToast.showedToast(off.getString(R.string.account_cancel_success_title))) // a refused request of Mine's may toast after it

            val again = ViewModelProvider(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())[LoginViewModel::class.java]
            again.loginByPassword(phone, "secret1")
            Wait.until { again.loginResult.value != null }
            // A false loginResult means the password sign-in was refused for the cancelled
            // account.
            assertEquals(false, again.loginResult.value)
        } finally {
            // Runs even when the test fails, so later tests find nas-1 again with the same folder
            // behind it.
            cloud.addDevice("nas-1", "My NAS", disk)
        }
    }

    @Test
    fun signedOutMineOffersSignIn() {
        TestCloud.cloud
        val root = showMine().second.requireView()
        // With no session, the nickname shows the not-logged-in text and only the login button is
        // offered.
        assertEquals(BaseApp.getAppContext().getString(R.string.not_logged_in), root.findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.btn_login).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.btn_logout).visibility)
    }

    /** Taps Redeem on Mine and sends the code from its popup. */
    private fun redeem(fragment: LMineFragment, code: String) {
        Thread.sleep(600) // clicks are debounced app-wide for 500 ms
        fragment.requireView().findViewById<View>(R.id.btn_exchange).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The popup is found in the activity's window, and its next button is reached through the
        // code field's parent.
        val field = Wait.find(fragment.requireActivity().window.decorView, ProductExchangePopup::class.java)!!.findViewById<EditText>(R.id.et_code)
        field.setText(code)
        // Waits again so the next tap is not taken as a repeat of the Redeem tap.
        Thread.sleep(600)
        (field.parent as View).findViewById<View>(R.id.btn_next).performClick()
    }

    @Test
    fun redeemGrantsAnIssuedPlanOnceAndRefusesOtherCodes() {
        val cloud = TestCloud.cloud
        // nanoTime makes the code unique on each run, so no code redeemed earlier can match it.
        val code = "PLUS-" + System.nanoTime()
        // Makes the code valid on the stub cloud before the test tries to redeem it.
        cloud.issuePlanCode(code, 30)
        signIn()
        val (_, fragment) = showMine()
        try {
            redeem(fragment, "NOT-A-CODE")
            Wait.until { ShadowToast.getTextOfLatestToast() == "Invalid code" }
            assertEquals("Invalid code", ShadowToast.getTextOfLatestToast())

            redeem(fragment, code)
            val level = fragment.requireView().findViewById<TextView>(R.id.tv_subscriber_level)
            Wait.until { level.text.toString() == "Plus" }
            assertEquals("Plus", level.text.toString())
            // The subscription date text is checked only for containing a dash.
            assertTrue(fragment.requireView().findViewById<TextView>(R.id.tv_subscriber_date).text.contains("-"))

            // Redeeming the same code a second time is refused with the same toast as an unknown
            // code.
            redeem(fragment, code)
            Wait.until { ShadowToast.getTextOfLatestToast() == "Invalid code" }
            assertEquals("Invalid code", ShadowToast.getTextOfLatestToast())
        } finally {
            cloud.setPaid(false) // the plan ends
        }
    }

    @Test
    fun announcementsRowShowsTheNoticesInAPopup() {
        val host = tapOnSignedInMine(R.id.view_announcements)
        var popup: AnnouncementsPopup? = null
        // Polls Wait.find and keeps the popup once it is found, since it may appear only after the
        // tap's work completes.
        Wait.until { Wait.find(host.window.decorView, AnnouncementsPopup::class.java).also { popup = it } != null }
        val list = popup!!.findViewById<RecyclerView>(R.id.rv_layout)
        Wait.until { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is laid out so the first row has a view holder whose text can be read.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_content)
        assertTrue(row.text.toString(), row.text.contains("Welcome"))
    }

    @Test
    fun aFreeAccountOverItsDeviceLimitIsSentToTheLimitScreen() {
        val cloud = TestCloud.cloud
        signIn()
        val disk = Files.createTempDirectory("limit").toFile()
        // Two more devices that share one folder push the signed-in account over its device limit.
        cloud.addDevice("limit-a", "NAS A", disk)
        cloud.addDevice("limit-b", "NAS B", disk)
        try {
            val (host, _) = showMine()
            // Peeking leaves the intent in place, so the assert below can still take it with
            // nextStartedActivity.
            Wait.until { shadowOf(host).peekNextStartedActivity() != null }
            assertEquals(DeviceLimitActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        } finally {
            val devices = DeviceViewModel()
            devices.loadDevices(false)
            // Deletes only the devices this test added, matched by their limit- prefix, and leaves
            // all others alone.
            Wait.value(devices.devicesLiveData).devices.filter { it.deviceId.startsWith("limit-") }.forEach { devices.deleteDevice(it.id.toString()) }
            // Reloads on each poll until the list shows none of them, so the next test starts
            // without them.
            Wait.until {
                devices.loadDevices(false)
                devices.devicesLiveData.value!!.devices.none { it.deviceId.startsWith("limit-") }
            }
        }
    }
}
