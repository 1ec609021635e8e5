/*
 * Each test has the stub cloud invite the signed-in user to a device from another user named Bob.
 * It then opens AcceptDeviceActivity, finds that invitation's row, taps it and answers in the
 * dialog that opens. Whether the device joined the account is read straight from the cloud's
 * device list over DeviceApi, not from the screen. The device id carries a nanosecond stamp, so
 * invitations and devices left by other tests on the shared cloud are not taken for this one.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.net.RetrofitHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import account.SessionManager;
import app.api.DeviceApi;
import cloudstub.CloudStubServer;
import cloudstub.TestCloud;
import cloudstub.Wait;

/** Share a device and invitations: a device shared by another user is accepted or rejected from the messages screen. */
@RunWith(RobolectricTestRunner.class)
public class AcceptDeviceActivityTest {

    private final CloudStubServer cloud = TestCloud.INSTANCE.getCloud();
    private final String sharedId = "nas-bob-" + System.nanoTime();
    private RecyclerView list;

    @Before
    public void openMessages() {
        cloud.inviteFromOther(sharedId, "Bob");
        UserInfoBean user = new UserInfoBean();
        user.setSessionId(TestCloud.session());
        SessionManager.getInstance().setUserInfo(user);
        AcceptDeviceActivity activity = Robolectric.buildActivity(AcceptDeviceActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        Wait.until(() -> invitation() != null);
    }

    @After
    public void signOut() {
        SessionManager.getInstance().clear();
    }


    private View invitation() {
        // The list is measured and laid out by hand at a phone-sized box on every call, so rows
        // bound since the last look are children before they are searched.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.message);
            // Only an exact match on the message text counts, so rows of other kinds or senders
            // are passed over.
            if (title != null && "Bob shared a device with you".contentEquals(title.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private boolean listed() {
        // Blocks on the first emission of the device-list call and looks for this test's shared id
        // among the account's devices.
        for (DeviceBean d : RetrofitHttp.getInstance().getApi(cloud.baseUrl(), DeviceApi.class).listDevices(false).blockingFirst().getResult().getDevices()) {
            if (sharedId.equals(d.getDeviceId())) return true;
        }
        return false;
    }

    private void answer(int button) {
        invitation().performClick();
        // The row's click is expected to have opened a dialog, which Robolectric's ShadowDialog
        // returns as the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        // The answer is taken as handled once the invitation's row has left the list.
        Wait.until(() -> invitation() == null);
    }

    @Test
    public void acceptingAddsTheSharedDevice() {
        // tv_highPriority is the accept button here and tv_lowerPriority, in the other test, is
        // the reject button, as the test names show.
        answer(R.id.tv_highPriority);
        assertNull(invitation());
        assertTrue(listed());
    }

    @Test
    public void rejectingDropsTheInvitationOnly() {
        answer(R.id.tv_lowerPriority);
        assertNull(invitation());
        assertFalse(listed());
    }
}
