/*
 * Runs the group flows end to end under Robolectric against the TestCloud stub, driving real
 * activities and popups by tapping views found by id or visible text. Each test signs in with a
 * stub session and loads the devices as the home screen would. It then walks from screen to screen
 * by taking each started activity's intent and building that activity. The row and text helpers
 * search the view tree, and tap waits out the click debounce and drains the main looper. The stub
 * keeps its state across methods, so the name-sorted order matters, and signOut resets the paid
 * flag, the session and the devices after each test.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.DeviceManager
import account.SessionManager
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.architecture.viewmodel.PayViewModel
import com.gardetia.cloud.storage.bean.UserInfoBean
import com.gardetia.cloud.ui.activity.DeviceInfoActivity
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.ui.widget.popup.GroupBindPopup
import com.gardetia.cloud.ui.widget.popup.GroupCurDevicePopup
import com.gardetia.cloud.ui.widget.popup.GroupDevicePopup
import com.gardetia.cloud.ui.widget.popup.GroupNamePopup
import com.gardetia.cloud.ui.widget.popup.ProductExchangePopup
import com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue
import com.gardetia.cloud.utils.SessionState
import org.junit.After
import org.junit.FixMethodOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.nio.file.Files

/** Groups: bought while paid, a group takes a device from the result screen, and My group renames and frees it; a group code issued is redeemed once; a device's sharing page binds a group held and shows it. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the code's group is deleted first: My group offers Buy and Redeem while it has none; the sharing page's bound group comes last
class GroupsActivityTest {

    @After
    fun signOut() {
        // The first test turns paid on and the stub outlives it, so this keeps a later test from
        // starting on a paid account.
        TestCloud.cloud.setPaid(false)
        SessionManager.getInstance().clear()
        DeviceManager.getInstance().clear()
    }

    // clicks are debounced app-wide for 500 ms
    private fun tap(view: View) {
        // Sleeping past the window keeps this tap from being taken as part of the previous one.
        // Idling the main looper afterwards runs the work the click posted before the next check.
        Thread.sleep(600)
        view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Waits for an activity started from from, checks its class, and builds that class with the
     * very intent, so the extras the app set reach the new screen. Reading nextStartedActivity
     * consumes it, so a second call waits for a newer start.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        Wait.until { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The row of the list that shows the text, or null; laid out tall enough for every row that earlier tests' devices add. */
    private fun row(list: RecyclerView, text: String): View? {
        // A RecyclerView only holds bound rows as children, so the list is laid out at ten
        // screens' height (1080 by 19200) before its children are scanned.
        list.measure(1080, 19200)
        list.layout(0, 0, 1080, 19200)
        // Returns the first match in child order, so a text found in several rows picks the
        // topmost.
        return (0 until list.childCount).map(list::getChildAt).firstOrNull { text(it, text) != null }
    }

    /** The text view under the view whose text starts with the text, or null. */
    private fun text(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.startsWith(text) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), text) }
        else -> null
    }

    /** An action of My group's empty list, found by its word, once it shows. */
    private fun noGroupAction(list: RecyclerView, word: String): View {
        // Waiting for the empty-list row means the list has loaded and holds no group; while a
        // group is listed this row does not appear.
        Wait.until { row(list, "No group yet") != null }
        // text matches by prefix across the whole list tree, so the word must begin the action's
        // label.
        return text(list, word)!!
    }

    /** Confirms the two-button popup the last tap opened. */
    private fun confirm(activity: Activity) {
        // The popup may attach after the tap, so it is waited for before its confirm button is
        // tapped with the debounce pause.
        Wait.until { Wait.find(activity.window.decorView, CommonTwoPopup::class.java) != null }
        tap(Wait.find(activity.window.decorView, CommonTwoPopup::class.java)!!.findViewById(R.id.tv_confirm))
    }

    private fun signIn() {
        TestCloud.cloud
        // Signs in by setting a stub session id directly, skipping the login screen.
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session() })
        DeviceViewModel().loadDevices(false) // as the home does: the devices the group popups offer
        // The devices load asynchronously; the wait ends once DeviceManager holds a wrapper, which
        // the group popups read.
        Wait.until { DeviceManager.getInstance().deviceWrapper != null }
    }

    @Test
    fun aGroupBoughtWhilePaidTakesADeviceAndIsRenamedAndFreed() {
        val cloud = TestCloud.cloud
        // The nanoTime suffix keeps the id unique, since devices added by other tests stay in the
        // shared stub.
        val deviceId = "nas-group-" + System.nanoTime()
        cloud.addDevice(deviceId, "Group NAS", Files.createTempDirectory("group").toFile())
        cloud.setPaid(true)
        signIn()
        PayViewModel().fetchSubscriberStatus() // as Mine does
        // The test holds here until the status fetched from the now paid stub marks the account
        // able to buy, before My group opens.
        Wait.until { SessionState.instance.subscriberStatus?.isCanBuyClub == true }

        // My group (no group yet) -> Buy a group
        val groups = Robolectric.buildActivity(GroupsActivity::class.java).setup().get()
        tap(noGroupAction(groups.findViewById(R.id.rv_layout), "Buy a group"))
        val buy = next(groups, GroupsBuyActivity::class.java)
        val products = buy.findViewById<RecyclerView>(R.id.rv_layout)
        // Buying starts only after both products the stub offers have loaded.
        Wait.until { products.adapter!!.itemCount == 2 }
        tap(buy.findViewById(R.id.btn_buy_new))
        // The pay button is in a popup attached to the decor view, so the lookup goes through the
        // decor view and waits for it.
        Wait.until { buy.window.decorView.findViewById<View>(R.id.btn_pay) != null }
        assertTrue(buy.window.decorView.findViewById<TextView>(R.id.tv_price).text.startsWith("¥")) // the order's details above Pay
        tap(buy.window.decorView.findViewById(R.id.btn_pay))

        // the paid order's result binds the device to its group
        val result = next(buy, GroupsResultActivity::class.java)
        Wait.until { result.findViewById<TextView>(R.id.e).text.isNotEmpty() }
        tap(text(result.window.decorView, result.getString(R.string.bind_device))!!) // its button, not the title bar of the same id
        Wait.until { Wait.find(result.window.decorView, GroupDevicePopup::class.java) != null }
        val devices = Wait.find(result.window.decorView, GroupDevicePopup::class.java)!!
        Wait.until { row(devices.findViewById(R.id.rv_layout), "Group NAS") != null }
        // The device row is selected before Confirm, which is found by its string resource so the
        // label follows the app's resources.
        tap(row(devices.findViewById(R.id.rv_layout), "Group NAS")!!)
        tap(text(devices, result.getString(R.string.confirm))!!)
        // The bind ends by opening the device's page; its deviceId extra shows the group took the
        // device added above.
        assertEquals(deviceId, next(result, DeviceInfoActivity::class.java).intent.getStringExtra("deviceId"))

        // My group, opened again, lists it with its device, renames it and frees the device
        val myGroup = Robolectric.buildActivity(GroupsActivity::class.java).setup().get()
        val list = myGroup.findViewById<RecyclerView>(R.id.rv_layout)
        // A fresh My group screen loads its list from the stub after the bind; the row is matched
        // by its label prefix followed by the device name.
        Wait.until { row(list, "群组设备：Group NAS") != null }
        tap(row(list, "群组设备：Group NAS")!!.findViewById(R.id.tv_group_name))
        val name = Wait.find(myGroup.window.decorView, GroupNamePopup::class.java)!!
        // The new name is set directly rather than typed, then submitted through the popup's
        // Confirm label.
        name.findViewById<EditText>(R.id.edt_content).setText("Family")
        tap(text(name, myGroup.getString(R.string.confirm))!!)
        // After the rename the row is found by its new name.
        Wait.until { row(list, "Family") != null }
        tap(row(list, "Family")!!.findViewById(R.id.view_group_device))
        tap(text(Wait.find(myGroup.window.decorView, GroupCurDevicePopup::class.java)!!, myGroup.getString(R.string.unbind))!!)
        confirm(myGroup)
        // Freeing is asynchronous; the safe calls let the wait keep polling while the row or its
        // field is not there yet.
        Wait.until { row(list, "Family")?.findViewById<ViewTitleAndValue>(R.id.view_group_device)?.value == "未绑定" }
        assertEquals("未绑定", row(list, "Family")!!.findViewById<ViewTitleAndValue>(R.id.view_group_device).value)
    }

    @Test
    fun aCodeIssuedForAGroupIsRedeemedOnceAndMyGroupListsAndDeletesItsGroup() {
        val cloud = TestCloud.cloud
        val code = "GROUP-" + System.nanoTime()
        // The third argument is the member limit, 3, which the row below shows as the count out of
        // three.
        cloud.issueGroupCode(code, 0, 3) // a group whose time is already up, so My group may delete it
        signIn()
        val groups = Robolectric.buildActivity(GroupsActivity::class.java).setup().get()
        val list = groups.findViewById<RecyclerView>(R.id.rv_layout)

        // My group (no group yet) -> Redeem a code
        fun redeem() {
            // Each redemption starts from the empty list, so it only works while the account holds
            // no group, as after the delete below.
            tap(noGroupAction(list, "Redeem a code"))
            val popup = Wait.find(groups.window.decorView, ProductExchangePopup::class.java)!!
            popup.findViewById<EditText>(R.id.et_code).setText(code)
            tap(popup.findViewById(R.id.btn_next))
        }
        redeem()
        Wait.until { row(list, "0人/3人") != null }
        val group = row(list, "0人/3人")!!
        // The suffix on the date shows the group counts as expired, the state the issue comment
        // names for deleting.
        assertTrue(group.findViewById<TextView>(R.id.tv_group_date).text.endsWith("（已过期）"))
        tap(text(group, groups.getString(R.string.delete))!!)
        confirm(groups)
        Wait.until { row(list, "0人/3人") == null }
        // The latest toast is the assertion's message, so a failure shows what the app reported.
        assertNull(ShadowToast.getTextOfLatestToast(), row(list, "0人/3人"))

        // The code was spent by the first redemption; deleting the group brought the empty list
        // back, so the same action can be reached.
        redeem() // the code once used

        Wait.until { ShadowToast.getTextOfLatestToast() == "Invalid code" }
        assertEquals("Invalid code", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theSharingPageShowsAGroupBoundFromItsBindAGroup() {
        val cloud = TestCloud.cloud
        val deviceId = "nas-bind-" + System.nanoTime()
        cloud.addDevice(deviceId, "Bind NAS", Files.createTempDirectory("bind").toFile())
        val code = "BIND-" + System.nanoTime()
        cloud.issueGroupCode(code, 30, 4)
        signIn()
        // Redeems through the view model without the UI and waits for the result, so the group
        // exists before the page opens.
        Wait.value(PayViewModel().apply { exchangeCode(code) }.getExchangeResult()) // the account holds a group of 4
        // The wrapper lists every device the account sees, so the one added here is picked by id.
        val device = DeviceManager.getInstance().deviceWrapper.devices.first { it.deviceId == deviceId }
        DeviceManager.getInstance().setCurrentDevice(device)
        // The page gets the device through two extras, and setCurrentDevice above makes it
        // DeviceManager's current device.
        val intent = Intent(RuntimeEnvironment.getApplication(), DeviceInfoActivity::class.java)
            .putExtra("deviceId", deviceId).putExtra("id", device.id)
        val page = Robolectric.buildActivity(DeviceInfoActivity::class.java, intent).setup().get()
        // ViewModelProvider returns the page's own PayViewModel, so this waits until the groups
        // the page loaded include the four-member one issued above.
        Wait.until { ViewModelProvider(page)[PayViewModel::class.java].groups.value?.any { it.memberLimit == 4 } == true }

        // Group sharing (no group yet) -> Bind a group -> the group's row -> Confirm
        tap(text(page.window.decorView, "Bind a group")!!)
        val bind = Wait.find(page.window.decorView, GroupBindPopup::class.java)!!
        val rows = bind.findViewById<RecyclerView>(R.id.rv_can_bind)
        // The row is found by its member-count label, which carries the 4 from the issued code.
        tap(row(rows, "群组成员数：4人")!!)
        tap(text(bind, page.getString(R.string.confirm))!!)
        // Both views are checked after the bind, so a page showing the group info and the no-group
        // tip together would fail.
        Wait.until { page.findViewById<View>(R.id.ll_group_info).isShown }
        assertTrue(page.findViewById<View>(R.id.ll_group_info).isShown)
        assertFalse(page.findViewById<View>(R.id.tv_no_group_tip).isShown)
    }
}
