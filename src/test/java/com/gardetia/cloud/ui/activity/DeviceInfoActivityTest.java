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

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.storage.bean.UserRootsBean;
import com.gardetia.cloud.ui.widget.popup.AddSharePopup;
import com.gardetia.cloud.ui.widget.spec.ViewEdit;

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
import cloudstub.CloudStubServer;
import cloudstub.TestCloud;
import cloudstub.Wait;

/**
 * J8 device details: the share page of a device invites a user through its popup, lists the pending invitation and
 * cancels it; a member who accepted is listed with Delete and Manage, one who rejected is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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
            if (label != null && name.contentEquals(label.getText())) return list.getChildAt(i);
        }
        return null;
    }


    /** Opens the share page of the device, signed in, the device being the current one. */
    private DeviceInfoActivity open(String deviceId) {
        CloudStubServer cloud = TestCloud.INSTANCE.getCloud();
        UserInfoBean user = new UserInfoBean();
        user.setSessionId(TestCloud.session());
        SessionManager.getInstance().setUserInfo(user);
        int id = -1;
        for (DeviceBean d : RetrofitHttp.getInstance().getApi(cloud.baseUrl(), DeviceApi.class).listDevices(false).blockingFirst().getResult().getDevices()) {
            if (deviceId.equals(d.getDeviceId())) {
                id = d.getId();
                DeviceManager.getInstance().setCurrentDevice(d);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceInfoActivity.class)
                .putExtra("deviceId", deviceId).putExtra("id", id);
        DeviceInfoActivity activity = Robolectric.buildActivity(DeviceInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the share page of a new device and sends an invitation to the user from its popup. */
    private DeviceInfoActivity invite(String friendOf) throws Exception {
        String deviceId = "nas-info-" + System.nanoTime();
        TestCloud.INSTANCE.getCloud().addDevice(deviceId, "Info NAS", folder.newFolder());
        return invite(open(deviceId), friendOf);
    }

    private DeviceInfoActivity invite(DeviceInfoActivity activity, String friendOf) {
        activity.findViewById(R.id.tv_add_share).performClick();
        AddSharePopup popup = Wait.find(activity.getWindow().getDecorView(), AddSharePopup.class);
        assertTrue(popup.isShowing());
        ((ViewEdit) popup.findViewById(R.id.view_phone)).setContent(friendOf);
        // the app's clicks pass once 500 ms have gone since the last one (of any test): tap until it is taken
        Wait.until(() -> popup.findViewById(R.id.btn_confirm).performClick() && !popup.isShowing());
        assertFalse(popup.isShowing());
        return activity;
    }

    @Test
    public void invitedUserIsListedAsPendingUntilTheInvitationIsCancelled() throws Exception {
        String friend = "friend-" + System.nanoTime();
        TestCloud.account(friend); // the invitee has an account
        DeviceInfoActivity activity = invite(friend);

        RecyclerView pending = activity.findViewById(R.id.rv_pending);
        Wait.until(() -> row(pending, friend) != null);
        assertNotNull(row(pending, friend));

        TextView cancel = row(pending, friend).findViewById(R.id.tv_cancel_invent);
        assertEquals(activity.getString(R.string.cancel), cancel.getText().toString());
        cancel.performClick();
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

        DeviceInfoActivity page = open(deviceId);
        RecyclerView accepted = page.findViewById(R.id.rv_accepted);
        Wait.until(() -> row(accepted, friend) != null);
        assertNull(row(page.findViewById(R.id.rv_pending), other));
        assertNull(row(page.findViewById(R.id.rv_pending), friend));
        TextView manage = row(accepted, friend).findViewById(R.id.tv_manage);
        assertTrue(manage.isShown());
        Wait.until(() -> manage.performClick() && shadowOf(page).peekNextStartedActivity() != null);
        Intent managed = shadowOf(page).getNextStartedActivity();
        assertEquals(DirectoryUserSettingActivity.class.getName(), managed.getComponent().getClassName());
        assertEquals(friend, ((UserRootsBean) managed.getSerializableExtra("userRootsBean")).getNickName());

        TextView delete = row(accepted, friend).findViewById(R.id.tv_delete);
        assertEquals(page.getString(R.string.delete), delete.getText().toString());
        Wait.until(() -> delete.performClick() && page.getWindow().getDecorView().findViewById(R.id.tv_confirm) != null);
        page.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        Wait.until(() -> row(accepted, friend) == null);
        assertNull(row(accepted, friend));
    }

    @Test
    public void aUserWithNoAccountIsNotInvited() throws Exception {
        DeviceInfoActivity activity = invite("nobody-" + System.nanoTime());
        String failed = activity.getString(R.string.invite_failed);
        Wait.until(() -> ShadowToast.showedToast(failed));
        assertTrue(ShadowToast.showedToast(failed));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_pending)).getAdapter().getItemCount());
    }
}
