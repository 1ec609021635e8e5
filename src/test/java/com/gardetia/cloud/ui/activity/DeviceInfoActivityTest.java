/*
 * Tests a device's share page. The owner invites users through AddSharePopup, a pending invitation
 * can be cancelled, invitees who accepted are listed with Manage and Delete, and those who
 * rejected are dropped. The shared folder's name and path also persist. Helpers open the page
 * signed in as the owner, with the device taken from the stub cloud's list and made current. The
 * public helpers rowWith, tapToStart, pick, addLocation and save drive folder pickers and cloud
 * locations for other tests too. Because the app ignores taps within 500 ms of the previous one,
 * actions are repeated until their effect shows.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.storage.bean.UserRootsBean;
import com.gardetia.cloud.ui.dranelio.activity.CloudLocationActivity;
import com.gardetia.cloud.ui.widget.SettingItemView;
import com.gardetia.cloud.ui.widget.popup.AddSharePopup;
import com.gardetia.cloud.ui.widget.popup.PublicDirPopup;
import com.gardetia.cloud.ui.widget.spec.ViewEdit;
import com.gardetia.cloud.ui.widget.spec.ViewSelect;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import account.DeviceManager;
import account.SessionManager;
import app.api.DeviceApi;
import cloudstub.TestCloud;
import cloudstub.Wait;

/**
 * Device details: the share page of a device invites a user through its popup, lists the pending invitation and
 * cancels it; a member who accepted is listed with Delete and Manage, one who rejected is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Clears the signed-in user and the current device after each test, because both live in
     * singletons the next test would otherwise inherit.
     */
    @After
    public void signOut() {
        SessionManager.getInstance().clear();
        DeviceManager.getInstance().clear();
    }


    private static View row(RecyclerView list, String name) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.message);
            // Requires the message text to equal the name exactly, so "friend-1" does not match
            // "friend-12".
            if (label != null && name.contentEquals(label.getText())) return list.getChildAt(i);
        }
        return null;
    }


    /** The row of the list that shows just the text in one of its views, laid out as on the screen, or null. */
    public static View rowWith(RecyclerView list, String text) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches text containment without regard to case, so the loop keeps
            // only views whose text equals the given text exactly.
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) if (text.contentEquals(((TextView) v).getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** Taps the view (the app takes a tap 500 ms after the last one) until a screen of the class starts, and gives its intent. */
    public static Intent tapToStart(View view, Class<?> screen) {
        Intent[] next = new Intent[1];
        // Each failed attempt still removes whatever start it found, so starts of other screens
        // are thrown away until one of the wanted class turns up.
        Wait.until(() -> view.performClick() && (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }

    /** In the folder picker the intent opens, which lists the disk's top folders: opens the named one and confirms it until done. */
    public static void pick(Intent picker, String name, BooleanSupplier done) {
        ChoosePathActivity top = Robolectric.buildActivity(ChoosePathActivity.class, picker).setup().get();
        RecyclerView folders = top.findViewById(R.id.recycler_view);
        Wait.until(() -> rowWith(folders, name) != null);
        // Tapping a folder row opens a second picker inside that folder; its confirm is repeated
        // until the caller's condition shows the choice came back.
        ChoosePathActivity inner = Robolectric.buildActivity(ChoosePathActivity.class, tapToStart(rowWith(folders, name), ChoosePathActivity.class)).setup().get();
        Wait.until(() -> inner.findViewById(R.id.btn_confirm).performClick() && done.getAsBoolean());
    }

    /** Cloud locations: adds a location of the given name at the disk's top folder named, and saves them. */
    public static void addLocation(CloudLocationActivity page, String name, String folder) {
        Intent sheet = tapToStart(page.findViewById(R.id.tv_add_location), DirectoryInitSettingActivity.class);
        DirectoryInitSettingActivity init = Robolectric.buildActivity(DirectoryInitSettingActivity.class, sheet).setup().get();
        ((ViewEdit) init.findViewById(R.id.b)).setContent(name);
        ViewSelect path = init.findViewById(R.id.f);
        pick(tapToStart(path, ChoosePathActivity.class), folder, () -> !path.getContent().isEmpty());
        // Nothing here says what the views found under a, b and f are; the first is tapped until
        // the sheet finishes, and only then are its result code and intent taken.
        Wait.until(() -> init.findViewById(R.id.a).performClick() && init.isFinishing());
        // handed back as the phone does, under the request the sheet was opened with (receiveResult would take the picker's later start of it)
        shadowOf(page).callOnActivityResult(1, shadowOf(init).getResultCode(), shadowOf(init).getResultIntent());
        save(page);
    }

    /** Cloud locations: Save, until the cloud has taken them. */
    public static void save(CloudLocationActivity page) {
        // Clears earlier toasts so one left by a previous save cannot satisfy the wait.
        ShadowToast.reset();
        String saved = page.getString(R.string.submitted_successfully);
        Wait.until(() -> page.findViewById(R.id.btn_submit).performClick() && ShadowToast.showedToast(saved));
        assertTrue(ShadowToast.showedToast(saved));
    }

    /** Signs the app in as the account of the session, named as sign-in names it. */
    private static void signIn(String session, String name) {
        UserInfoBean user = new UserInfoBean();
        user.setSessionId(session);
        user.setNickName(name);
        SessionManager.getInstance().setUserInfo(user);
    }

    /** The device as the cloud lists it, made the current one. */
    private static DeviceBean current(String deviceId) {
        DeviceBean device = null;
        // Takes the device from the cloud's own listing, so the bean carries the cloud's id that
        // the page needs; if nothing matches, null is returned and no device is made current.
        for (DeviceBean d : RetrofitHttp.getInstance().getApi(TestCloud.INSTANCE.getCloud().baseUrl(), DeviceApi.class).listDevices(false).blockingFirst().getResult().getDevices()) {
            if (deviceId.equals(d.getDeviceId())) {
                device = d;
                DeviceManager.getInstance().setCurrentDevice(d);
            }
        }
        return device;
    }

    /** Opens the share page of the device, signed in, the device being the current one. */
    private DeviceInfoActivity open(String deviceId) {
        // Always signs in with TestCloud.session(), so reopening the page after acting as a member
        // switches back to the owner.
        signIn(TestCloud.session(), "13900000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceInfoActivity.class)
                .putExtra("deviceId", deviceId).putExtra("id", current(deviceId).getId());
        DeviceInfoActivity activity = Robolectric.buildActivity(DeviceInfoActivity.class, intent).setup().get();
        // Idling the main looper lets the page's first posted work run before the caller looks at
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the share page of a new device and sends an invitation to the user from its popup. */
    private DeviceInfoActivity invite(String friendOf) throws Exception {
        String deviceId = "nas-info-" + System.nanoTime();
        File disk = folder.newFolder();
        // A Photos folder is created on the disk so the folder pickers have a top folder to
        // choose.
        new File(disk, "Photos").mkdirs();
        TestCloud.INSTANCE.getCloud().addDevice(deviceId, "Info NAS", disk);
        return invite(open(deviceId), friendOf);
    }

    private DeviceInfoActivity invite(DeviceInfoActivity activity, String friendOf) {
        activity.findViewById(R.id.tv_add_share).performClick();
        // The popup is looked up in the window's views once the add-share tap has shown it.
        AddSharePopup popup = Wait.find(activity.getWindow().getDecorView(), AddSharePopup.class);
        assertTrue(popup.isShow());
        ((ViewEdit) popup.findViewById(R.id.view_phone)).setContent(friendOf);
        // the app's clicks pass once 500 ms have gone since the last one (of any test): tap until it is taken
        Wait.until(() -> popup.findViewById(R.id.btn_confirm).performClick() && !popup.isShow());
        assertFalse(popup.isShow());
        return activity;
    }

    @Test
    public void invitedUserIsListedAsPendingUntilTheInvitationIsCancelled() throws Exception {
        String friend = "friend-" + System.nanoTime();
        // The invitee must have an account on the cloud; the no-account test shows the invitation
        // is refused otherwise.
        TestCloud.account(friend); // the invitee has an account
        DeviceInfoActivity activity = invite(friend);

        RecyclerView pending = activity.findViewById(R.id.rv_pending);
        Wait.until(() -> row(pending, friend) != null);
        assertNotNull(row(pending, friend));

        TextView cancel = row(pending, friend).findViewById(R.id.tv_cancel_invent);
        assertEquals(activity.getString(R.string.cancel), cancel.getText().toString());
        cancel.performClick();
        // Cancelling is answered by the cloud later, so the row disappears only after its reply.
        Wait.until(() -> row(pending, friend) == null);
        assertNull(row(pending, friend));
    }

    @Test
    public void anAcceptedMemberIsManagedAndDeletedAndARejectedOneIsGone() throws Exception {
        String friend = "friend-" + System.nanoTime();
        String other = "other-" + System.nanoTime();
        TestCloud.account(friend);
        TestCloud.account(other);
        DeviceInfoActivity activity = invite(friend);
        invite(activity, other);
        RecyclerView pending = activity.findViewById(R.id.rv_pending);
        Wait.until(() -> row(pending, other) != null);
        String deviceId = activity.getIntent().getStringExtra("deviceId");
        // the invited accounts answer on their own phones
        TestCloud.INSTANCE.getCloud().answerAsInvited(friend, true);
        TestCloud.INSTANCE.getCloud().answerAsInvited(other, false);
        // the member, on their phone, adds a folder of theirs in cloud locations
        signIn(TestCloud.account(friend), friend);
        // The member adds a "Holiday" location on the Photos folder, so the owner's Manage page
        // later has a folder of theirs to show.
        addLocation(Robolectric.buildActivity(CloudLocationActivity.class, new Intent().putExtra("device", current(deviceId))).setup().get(), "Holiday", "Photos");

        DeviceInfoActivity page = open(deviceId);
        RecyclerView accepted = page.findViewById(R.id.rv_accepted);
        Wait.until(() -> row(accepted, friend) != null);
        // The rejected invitee has left the pending list, and the accepted one has moved out of
        // it.
        assertNull(row(page.findViewById(R.id.rv_pending), other));
        assertNull(row(page.findViewById(R.id.rv_pending), friend));
        TextView manage = row(accepted, friend).findViewById(R.id.tv_manage);
        assertTrue(manage.isShown());
        Intent managed = tapToStart(manage, DirectoryUserSettingActivity.class); // past the home the member's save sent their phone to
        assertEquals(friend, ((UserRootsBean) managed.getSerializableExtra("userRootsBean")).getNickName());
        DirectoryUserSettingActivity folders = Robolectric.buildActivity(DirectoryUserSettingActivity.class, managed).setup().get();
        assertNotNull(rowWith(folders.findViewById(R.id.recycler_view), "Holiday"));

        TextView delete = row(accepted, friend).findViewById(R.id.tv_delete);
        assertEquals(page.getString(R.string.delete), delete.getText().toString());
        // Delete is tapped until the confirm dialog appears; only its confirm removes the member.
        Wait.until(() -> delete.performClick() && page.getWindow().getDecorView().findViewById(R.id.tv_confirm) != null);
        page.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        Wait.until(() -> row(accepted, friend) == null);
        assertNull(row(accepted, friend));
    }

    @Test
    public void theSharedFolderKeepsTheNameAndFolderItsSheetGives() throws Exception {
        String deviceId = "nas-info-" + System.nanoTime();
        File disk = folder.newFolder();
        new File(disk, "Photos").mkdirs();
        TestCloud.INSTANCE.getCloud().addDevice(deviceId, "Info NAS", disk);
        DeviceInfoActivity page = open(deviceId);
        View folderSettings = page.findViewById(R.id.item_share_root);
        // The folder-settings row may not be shown at first, so visibility, the tap and the
        // sheet's appearance are all retried together.
        Wait.until(() -> folderSettings.isShown() && folderSettings.performClick() && Wait.find(page.getWindow().getDecorView(), PublicDirPopup.class) != null);
        PublicDirPopup sheet = Wait.find(page.getWindow().getDecorView(), PublicDirPopup.class);
        ((ViewEdit) sheet.findViewById(R.id.view_dir_name)).setContent("Family");
        ViewSelect path = sheet.findViewById(R.id.view_path);
        // Waits until the sheet's path reads the full disk path of the picked folder.
        pick(tapToStart(path, ChoosePathActivity.class), "Photos", () -> "/disk/Photos".equals(path.getContent()));
        Wait.until(() -> sheet.findViewById(R.id.tv_confirm).performClick() && !sheet.isShow());
        String saved = page.getString(R.string.submitted_successfully);
        Wait.until(() -> ShadowToast.showedToast(saved));
        // The page shows the new name once the save toast has appeared.
        assertEquals("Family", ((SettingItemView) page.findViewById(R.id.item_share_name)).getValue());

        DeviceInfoActivity again = open(deviceId); // reopened, the page shows what the cloud kept
        SettingItemView name = again.findViewById(R.id.item_share_name);
        Wait.until(() -> "Family".equals(name.getValue()));
        assertEquals("Family", name.getValue());
        // The path is read without waiting, because the name wait above already shows the reopened
        // page has loaded.
        assertEquals("/disk/Photos", ((SettingItemView) again.findViewById(R.id.item_share_path)).getValue());
    }

    @Test
    public void aUserWithNoAccountIsNotInvited() throws Exception {
        DeviceInfoActivity activity = invite("nobody-" + System.nanoTime());
        String failed = activity.getString(R.string.invite_failed);
        Wait.until(() -> ShadowToast.showedToast(failed));
        assertTrue(ShadowToast.showedToast(failed));
        // The pending list stays empty after the failed invitation.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_pending)).getAdapter().getItemCount());
    }
}
