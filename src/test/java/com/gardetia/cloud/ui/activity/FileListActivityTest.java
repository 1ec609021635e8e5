/*
 * Robolectric tests that drive the file browser, its bottom action sheet and the recent-files
 * screen against the TestCloud stub, with a TemporaryFolder as the device's disk. Each test
 * registers a device on the stub cloud, signs in with a stub session and opens the screen with
 * intent extras. It then waits for the asynchronous listing before acting on it. Taps go through
 * touch() or performClick, and the main looper is idled so that posted work runs before the
 * assertions. The session is cleared after every test, and tests that set a current device clear
 * it themselves at their end.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import cloudstub.TestCloud;
import cloudstub.Wait;

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.ui.adapter.FileListAdapter;
import com.gardetia.cloud.ui.dranelio.activity.LastVisitActivity;
import com.gardetia.cloud.ui.dranelio.fragment.LastVisitFragment;
import com.gardetia.cloud.utils.RecentFileRecorder;
import com.google.android.material.tabs.TabLayout;
import com.gardetia.cloud.ui.widget.BottomFileActionDialog;
import com.gardetia.cloud.ui.widget.MoreActionDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import account.DeviceManager;
import account.SessionManager;
import account.SettingsStore;

/** Browse files: the file browser lists one folder of the device's disk, folders first. */
@RunWith(RobolectricTestRunner.class)
public class FileListActivityTest {

    /**
     * A fresh folder for each test, deleted afterwards. It becomes the root of the stub device's
     * disk.
     */
    @Rule
    public TemporaryFolder disk = new TemporaryFolder();

    @After
    public void signOut() {
        // Leaves the session singleton empty, so no test starts signed in by accident.
        SessionManager.getInstance().clear();
    }

    @Test
    public void listsTheFolderOfTheDevice() throws Exception {
        File docs = disk.newFolder("docs");
        Files.write(new File(docs, "b.txt").toPath(), "b".getBytes());
        new File(docs, "a-folder").mkdir();
        // A file outside docs, which must not appear in the listing of docs.
        new File(disk.getRoot(), "elsewhere.txt").createNewFile();
        TestCloud.INSTANCE.getCloud().addDevice("nas-browse", "Browse NAS", disk.getRoot());
        SessionManager.getInstance().setUserInfo(signedIn());

        // The path is the device id, then disk, then the folder. The empty filter is passed as
        // given.
        Intent intent = new Intent().putExtra("deviceId", "nas-browse").putExtra("path", "/nas-browse/disk/docs/").putExtra("filter", "");
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        FileListAdapter adapter = (FileListAdapter) list.getAdapter();
        // The listing arrives asynchronously, so the test waits until the adapter holds data.
        Wait.until(() -> !adapter.getData().isEmpty());
        List<String> names = new ArrayList<>();
        for (FileBean bean : adapter.getData()) {
            names.add(bean.getName());
        }
        // Exactly the two entries of docs, in this order, and nothing from the disk root.
        assertEquals("[a-folder, b.txt]", names.toString());
    }

    @Test
    public void sheetActionsActOnTheSelectedFile() throws Exception {
        File docs = disk.newFolder("docs");
        Files.write(new File(docs, "b.txt").toPath(), "b".getBytes());
        TestCloud.INSTANCE.getCloud().addDevice("nas-sheet", "Sheet NAS", disk.getRoot());
        SessionManager.getInstance().setUserInfo(signedIn());
        DeviceBean device = new DeviceBean();
        device.setDeviceId("nas-sheet");
        RootsBean root = new RootsBean();
        root.setName("disk");
        device.setRoots(Collections.singletonList(root));
        // Makes nas-sheet the current device, with one root named disk that matches the path
        // below. It is cleared again at the end of the test.
        DeviceManager.getInstance().setCurrentDevice(device);
        Intent intent = new Intent().putExtra("deviceId", "nas-sheet").putExtra("path", "/nas-sheet/disk/docs/").putExtra("filter", "");
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        FileListAdapter adapter = (FileListAdapter) list.getAdapter();
        Wait.until(() -> !adapter.getData().isEmpty());
        // docs holds only b.txt, so the first entry is that file.
        FileBean file = adapter.getData().get(0);

        // ticking the file's box selects it and stays on the list
        FileViewModel files = ViewModelProviders.of(activity).get(FileViewModel.class);
        // Forgets earlier starts, so the null check below sees only what the tap started.
        shadowOf(activity).clearNextStartedActivities();
        // Dispatched as a real touch through the window rather than performClick on the box.
        touch(activity, list.getChildAt(0).findViewById(R.id.img_selection));
        assertTrue(file.isCheck());
        assertEquals(Collections.singletonList(file), files.getSelectedFiles());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // More -> Open opens the selected file
        BottomFileActionDialog sheet = new BottomFileActionDialog(activity, files);
        shadowOf(activity).clearNextStartedActivities();
        sheet.getBinding().e.performClick();
        ((MoreActionDialog) ShadowDialog.getLatestDialog()).getBinding().f.performClick();
        // The started activity carries a url extra that ends with the file's full path on the
        // device.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("/nas-sheet/disk/docs/b.txt"));

        // opening the file records it among the recent files
        list.measure(0, 0);
        // Gives the list phone-sized bounds before its first row is clicked.
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        // The newest recent entry holds the file's full path.
        assertEquals("/nas-sheet/disk/docs/b.txt", SettingsStore.INSTANCE.getLastVisit().getList().get(0).getPath());

        // More -> Share fetches the file with the session and hands it to another app
        sheet.setReadOnly(false);
        shadowOf(activity).clearNextStartedActivities();
        sheet.getBinding().e.performClick();
        ((MoreActionDialog) ShadowDialog.getLatestDialog()).getBinding().h.performClick();
        // A one-element array, because the lambda can only assign into an effectively final
        // variable.
        Intent[] shared = new Intent[1];
        // Sharing finishes asynchronously, so the test waits for the started activity.
        Wait.until(() -> (shared[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertTrue(shared[0].getData().toString().endsWith("/cache/download/b.txt"));
        // The cached copy holds the file's content, the single byte "b" written above.
        assertEquals("b", new String(Files.readAllBytes(new File(activity.getCacheDir(), "download/b.txt").toPath())));

        // Download puts the file in the phone's Download folder
        sheet.getBinding().d.performClick();
        File downloaded = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "b.txt");
        // The download runs asynchronously. The test waits until the file exists, then checks its
        // content.
        Wait.until(downloaded::exists);
        assertEquals("b", new String(Files.readAllBytes(downloaded.toPath())));

        // Copy opens the destination picker, which hands the copy on to the folder it opens
        shadowOf(activity).clearNextStartedActivities();
        sheet.getBinding().a.performClick();
        // The intent this tap started is used to build the picker activity.
        Intent pre = shadowOf(activity).getNextStartedActivity();
        FolderActionPreActivity picker = Robolectric.buildActivity(FolderActionPreActivity.class, pre).setup().get();
        RecyclerView roots = picker.findViewById(R.id.a);
        roots.measure(0, 0);
        // Lays the picker's list out so it has a first row to click.
        roots.layout(0, 0, 1080, 1920);
        roots.getChildAt(0).performClick();
        // The folder the picker opens receives the action string it was handed.
        assertEquals("复制", shadowOf(picker).getNextStartedActivity().getStringExtra("action"));
        DeviceManager.getInstance().clearCurrentDevice();
    }

    /** Taps the view as a finger does: down and up on its middle, through the window. */
    private static void touch(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Middle of the view in window coordinates. A 60 by 60 view at (40, 300) gives x = 70 and
        // y = 330.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, so the pair reads as a tap.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handling that the touch posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clearedRecentFilesStayCleared() throws Exception {
        SessionManager.getInstance().setUserInfo(signedIn());
        DeviceBean device = new DeviceBean();
        device.setDeviceId("nas-1");
        DeviceManager.getInstance().setCurrentDevice(device);
        // Records one recent file before the recent screen is opened, so the list has something to
        // clear.
        RecentFileRecorder.INSTANCE.recordRecentFile("/nas-1/disk/docs/b.txt", "b.txt", null);

        // Recent files -> the recent tab's clear icon -> Confirm
        LastVisitActivity recent = Robolectric.buildActivity(LastVisitActivity.class).setup().get();
        ((TabLayout) recent.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Lets the tab switch attach its fragment before the fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = null;
        for (Fragment fragment : recent.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LastVisitFragment) tab = fragment;
        }
        // A real 600 ms pause, so the clear tap is not dropped as too close to the previous one.
        Thread.sleep(600);
        tab.requireView().findViewById(R.id.iv_last_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        recent.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        // Clearing empties the stored recent list itself, not just the screen.
        assertTrue(SettingsStore.INSTANCE.getLastVisit().getList().isEmpty());
        DeviceManager.getInstance().clearCurrentDevice();
    }

    /**
     * Package-visible helper: a user whose session id is the stub cloud's session.
     */
    static UserInfoBean signedIn() {
        UserInfoBean user = new UserInfoBean();
        user.setSessionId(TestCloud.session());
        return user;
    }
}
