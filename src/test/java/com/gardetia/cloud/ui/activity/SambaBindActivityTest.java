/*
 * Walks the three Samba binding screens against a signed-in stub cloud that is first given a Samba
 * server with two shares. Each step's form is filled and submitted, the intent that step starts is
 * checked for its target class, and that intent is then built into the next activity by hand.
 * Views are found by id, except the share row, which is found by its text anywhere in the window.
 * The result is read back from the cloud's device API rather than from the screens.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.ui.dranelio.activity.SambaLastActivity;
import com.gardetia.cloud.ui.dranelio.activity.SambaNextActivity;
import com.gardetia.cloud.ui.widget.spec.ViewEdit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.DeviceApi;
import cloudstub.TestCloud;
import cloudstub.Wait;

/** Add virtual storage, Samba: each step of the form hands what was typed on to the next; the share picked from the server's list is added as a storage. */
@RunWith(RobolectricTestRunner.class)
public class SambaBindActivityTest {

    /**
     * Signs a session in on the stub cloud before the test and ends it after, so the screens'
     * calls to the cloud are accepted.
     */
    @Rule
    public final ExternalResource session = TestCloud.signedIn();

    /**
     * Polls until the activity has started another screen and returns that intent.
     * getNextStartedActivity removes the entry it returns, so the array keeps the first non-null
     * one instead of asking a second time.
     */
    private static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the text. It returns null
     * when none matches; a view that is not a ViewGroup fails the loop's test at once.
     */
    private static View text(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theSharePickedOnTheServerIsAddedAsAStorage() throws Exception {
        // The server offers two shares; the test picks "media" and ignores the other.
        TestCloud.INSTANCE.getCloud().addSambaServer("192.168.1.20", "alice", "pw", "media", "backup");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SambaBindActivity.class).putExtra("type", 1);
        SambaBindActivity first = Robolectric.buildActivity(SambaBindActivity.class, intent).setup().get();
        ((ViewEdit) first.findViewById(R.id.item_ip)).setContent("192.168.1.20");
        first.findViewById(R.id.btn_next).performClick();
        Intent toAccount = next(first);
        assertEquals(SambaNextActivity.class.getName(), toAccount.getComponent().getClassName());

        SambaNextActivity account = Robolectric.buildActivity(SambaNextActivity.class, toAccount).setup().get();
        ((ViewEdit) account.findViewById(R.id.username_edit)).setContent("alice");
        ((ViewEdit) account.findViewById(R.id.password_edit)).setContent("pw");
        account.findViewById(R.id.submit_button).performClick();
        Intent toShare = next(account);
        assertEquals(SambaLastActivity.class.getName(), toShare.getComponent().getClassName());
        // No domain is typed on any screen, so "WorkGroup" is the value the account step fills in
        // by itself.
        assertEquals("WorkGroup", toShare.getStringExtra("domain"));

        SambaLastActivity share = Robolectric.buildActivity(SambaLastActivity.class, toShare).setup().get();
        assertTrue(((TextView) share.findViewById(R.id.tv_ip)).getText().toString().endsWith("192.168.1.20"));
        View[] row = new View[1];
        // The tap is repeated on every poll because a tap made before the share list has loaded
        // shows no row to pick.
        Wait.until(() -> {
            share.findViewById(R.id.iv_select_path).performClick(); // the picker opens once the shares are listed
            return (row[0] = text(share.getWindow().getDecorView(), "media")) != null;
        });
        row[0].performClick();
        ((ViewEdit) share.findViewById(R.id.item_device_name)).setContent("Home media");
        // Waits past the app's 500 ms tap debounce, so the confirm tap is not dropped as too close
        // to the row tap.
        Thread.sleep(600);
        share.findViewById(R.id.btn_confirm).performClick();
        // Waiting for Confirm to start a screen marks the save as done; only then is the cloud
        // asked.
        Wait.until(() -> shadowOf(share).getNextStartedActivity() != null);
        // Reads the virtual storages with a blocking call and looks for one with the typed name
        // and the samba protocol.
        assertTrue(RetrofitHttp.getInstance().getApi(TestCloud.INSTANCE.getCloud().baseUrl(), DeviceApi.class).listVirtuals()
                .blockingFirst().getResult().stream().anyMatch(v -> v.getDeviceName().equals("Home media") && v.getProtocol().equals("samba")));
    }
}
