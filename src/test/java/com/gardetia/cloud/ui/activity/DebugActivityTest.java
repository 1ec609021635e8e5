/*
 * Tests the debug settings page. It shows the ZalleLia version and this phone's id from
 * SessionManager, and its new-home switch decides whether MainActivity.startPrivacyOrHome opens
 * DraneLioActivity or MainActivity. Link status opens DeviceLinkActivity, which lists this phone's
 * links, and the cache row empties the cache dir after a confirm. Each test builds its own page;
 * the link test signs in for itself and clears the session at the end.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.format.Formatter;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.ui.dranelio.activity.DeviceLinkActivity;
import com.gardetia.cloud.ui.dranelio.activity.DraneLioActivity;
import com.gardetia.cloud.ui.widget.SettingItemView;
import com.gardetia.cloud.utils.ZalleLiaManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import prefs.SpHelper;

import account.SessionManager;
import cloudstub.TestCloud;
import cloudstub.Wait;

/** Settings: the debug/settings page shows the SDK version, this phone's id and the cache size, its new-home switch chooses the home, it clears the cache, and its link status lists this phone's links. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    private static SettingItemView row(DebugActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void showsSdkVersionAndThisPhone() {
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // Both values are read from the same singletons the page uses, so the test follows
        // whatever they hold and does not fix a value.
        assertEquals(ZalleLiaManager.getInstance().getZalleLia().version(), row(activity, R.id.siv_sdk_version).getValue());
        assertEquals(SessionManager.getInstance().getCurrentDevice(), row(activity, R.id.siv_device_id).getValue());
    }

    @Test
    public void newHomeSwitchChoosesTheHome() {
        // The privacy flag is stored before the page opens, so startPrivacyOrHome is tested only
        // on which home it chooses.
        new SpHelper(RuntimeEnvironment.getApplication(), "privacyConfig").putBoolean("privacy", true);
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        SettingItemView newHome = row(activity, R.id.siv_new_home);
        assertTrue(newHome.isChecked());
        MainActivity.startPrivacyOrHome(activity);
        assertEquals(DraneLioActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ((Switch) newHome.getChildAt(newHome.getChildCount() - 1)).setChecked(false);
        DebugActivity again = Robolectric.buildActivity(DebugActivity.class).setup().get();
        assertFalse(row(again, R.id.siv_new_home).isChecked());
        MainActivity.startPrivacyOrHome(again);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkStatusListsThePhonesLinkToEachNas() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.setSessionId(TestCloud.session());
        SessionManager.getInstance().setUserInfo(user);
        String nas = "nas-debug-" + System.nanoTime();
        TestCloud.INSTANCE.getCloud().addDevice(nas, "Debug NAS", Files.createTempDirectory("nas-debug").toFile());
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // The tap is repeated until a start is seen; peek keeps the intent, so the next line can
        // take it to build the link screen.
        Wait.until(() -> row(activity, R.id.siv_link_status).performClick() && shadowOf(activity).peekNextStartedActivity() != null);
        DeviceLinkActivity link = Robolectric.buildActivity(DeviceLinkActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView rows = link.findViewById(R.id.rv_options);
        Wait.until(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        boolean listed = false;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row's value is JSON-like text; the test looks for the NAS id in its toDeviceId
            // field, and the flag collects a match from any row.
            listed |= ((SettingItemView) rows.getChildAt(i).findViewById(R.id.siv_key)).getValue().contains("\"toDeviceId\":\"" + nas + "\"");
        }
        assertTrue(listed);
        // The session set above is cleared, so later tests don't start signed in.
        SessionManager.getInstance().clear();
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        // The probe is built but not set up; it only gives a context for placing the cache file
        // before the real page computes the cache size.
        DebugActivity probe = Robolectric.buildActivity(DebugActivity.class).get();
        File cached = new File(probe.getApplicationContext().getCacheDir(), "thumb.bin");
        Files.write(cached.toPath(), new byte[64 * 1024]);
        // The text the row shows for an empty cache, formatted the same way and for the same
        // locale, which avoids hard-coding "0 B".
        String empty = Formatter.formatFileSize(probe.getApplicationContext(), 0);

        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        assertNotEquals(empty, row(activity, R.id.siv_cache).getValue());
        row(activity, R.id.siv_cache).performClick();
        // Idling the main looper lets the confirm dialog show, so its confirm button can be found
        // in the decor view.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) activity.getWindow().getDecorView()).findViewById(R.id.tv_confirm).performClick();
        // Idling again runs the clearing and the row refresh before the file and the shown size
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(cached.exists());
        assertEquals(empty, row(activity, R.id.siv_cache).getValue());
    }
}
