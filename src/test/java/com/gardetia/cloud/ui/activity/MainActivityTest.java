/*
 * Robolectric tests of MainActivity against the test cloud. The first signs out on the SDK while
 * SessionManager keeps its session id, so the cloud refuses the home's calls, and the home must
 * open LoginActivity, finish and clear the session. The second registers a temporary disk as a
 * device, reads the device list through RetrofitHttp and DeviceApi, makes it current, opens the
 * home's first category and checks that the FileListActivity it starts lists only pictures. The
 * controller is kept in homeScreen so closeHome can destroy the home after either test.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dranelio.easyexplorer.R;

import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.ui.adapter.FileListAdapter;
import com.gardetia.cloud.utils.ZalleLiaManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import account.DeviceManager;
import account.SessionManager;
import app.api.DeviceApi;
import cloudstub.TestCloud;
import cloudstub.Wait;

/** Session: signed out on the service, the cloud refuses the home's calls as an invalid session, and the home opens sign-in. Browse: a category of the home lists the device's files of its type. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> homeScreen;

    /** The home hears the app's events (a refused session signs it out) until it is destroyed: close it for the next test. */
    @After
    public void closeHome() {
        // Lifecycle steps run in order pause, stop, destroy; homeScreen is null when a test failed
        // before building the home.
        if (homeScreen != null) homeScreen.pause().stop().destroy();
    }

    @Test
    public void signedOutHomeLeadsToSignIn() {
        // the app still holds a session that the service no longer has open (closed elsewhere, or expired)
        UserInfoBean user = new UserInfoBean();
        user.setSessionId(TestCloud.session());
        SessionManager.getInstance().setUserInfo(user);
        // The SDK closes the session on the service while SessionManager still holds the id, which
        // is what makes the calls refused.
        ZalleLiaManager.getInstance().getZalleLia().logout();

        MainActivity home = (homeScreen = Robolectric.buildActivity(MainActivity.class).setup()).get();
        // 100 ms of main-looper time let the home's start-up work run before the Files tab is
        // picked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((RadioGroup) home.findViewById(R.id.rg_tab)).check(R.id.rb_file); // the Files tab
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        Wait.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }

    @Test
    public void picturesCategoryListsOnlyPictures() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.setSessionId(TestCloud.session());
        SessionManager.getInstance().setUserInfo(user);
        File disk = Files.createTempDirectory("nas-kinds").toFile();
        new File(disk, "Trip").mkdirs();
        Files.write(new File(disk, "Trip/beach.jpg").toPath(), new byte[]{1});
        Files.write(new File(disk, "cover.png").toPath(), new byte[]{1});
        Files.write(new File(disk, "notes.txt").toPath(), new byte[]{1});
        // The nanoTime suffix gives an id not used by devices added earlier to the shared
        // TestCloud.
        String id = "nas-kinds-" + System.nanoTime();
        TestCloud.INSTANCE.getCloud().addDevice(id, "Kinds NAS", disk);
        // blockingFirst waits for the first response, so the device list is saved before the home
        // starts.
        DeviceWrapper wrapper = RetrofitHttp.getInstance().getApi(TestCloud.INSTANCE.getCloud().baseUrl(), DeviceApi.class)
                .listDevices(false).blockingFirst().getResult();
        DeviceManager.getInstance().saveDeviceWrapper(wrapper);
        // The device whose id matches becomes current, so the home's categories browse this disk.
        for (DeviceBean d : wrapper.getDevices()) {
            if (id.equals(d.getDeviceId())) DeviceManager.getInstance().setCurrentDevice(d);
        }

        Wait.tillNoRefusalIsLeft(); // the signed-out home's refused calls
        MainActivity home = (homeScreen = Robolectric.buildActivity(MainActivity.class).setup()).get();
        ((RadioGroup) home.findViewById(R.id.rg_tab)).check(R.id.rb_main);
        // Each poll re-measures and lays out the menu so it has rows, clicks row 0, and succeeds
        // only once the click started an activity; performClick returns true only when a listener
        // ran.
        Wait.until(() -> {
            RecyclerView menu = home.findViewById(R.id.menu_recyclerview);
            if (menu == null) return false;
            menu.measure(1080, 1920);
            menu.layout(0, 0, 1080, 1920);
            return menu.getChildCount() > 0 && menu.getChildAt(0).performClick() && shadowOf(home).peekNextStartedActivity() != null;
        });
        FileListActivity pictures = Robolectric.buildActivity(FileListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        FileListAdapter adapter = (FileListAdapter) ((RecyclerView) pictures.findViewById(R.id.recycler_view)).getAdapter();
        Wait.until(() -> !adapter.getData().isEmpty());
        List<String> names = new ArrayList<>();
        for (FileBean bean : adapter.getData()) {
            names.add(bean.getName());
        }
        // beach.jpg from the Trip subfolder and cover.png from the root are listed while notes.txt
        // is not, so the category searches below the root and keeps only pictures.
        assertEquals("[beach.jpg, cover.png]", names.toString());
        // No @After clears these singletons for this test, so it clears the session and current
        // device itself.
        SessionManager.getInstance().clear();
        DeviceManager.getInstance().clearCurrentDevice();
    }
}
