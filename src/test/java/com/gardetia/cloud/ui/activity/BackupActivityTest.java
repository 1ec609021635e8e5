/*
 * Runs the photo backup screens against the stub cloud under a signed-in session. Devices come
 * from the cloud with temp-dir disks, and photos() puts phone photos into MediaStore. phonePage()
 * opens the backup tab of DraneLioActivity, grid() reads the names its adapter holds, and pick()
 * drives the type filter. Settings saved through SettingsStore are shared across tests, so tests
 * that change the backup or media setting restore them in finally blocks, where the hosting
 * activity is also taken down. Most steps poll with Wait.until because loads finish on other
 * threads.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.photofs.PhotoBackupHelper;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.MySection;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.storage.media.MediaBean;
import com.gardetia.cloud.storage.media.MediaSettingBean;
import com.gardetia.cloud.storage.media.PhotoBackupSettingBean;
import com.gardetia.cloud.ui.dranelio.activity.DraneLioActivity;
import com.gardetia.cloud.ui.dranelio.adapter.PhotoFsAdapter;
import com.gardetia.cloud.ui.dranelio.fragment.PhotoFsFragment;
import com.gardetia.cloud.ui.widget.popup.DeviceSelectPopup;
import com.gardetia.cloud.ui.widget.popup.PhotoFsFilter2Popup;
import com.gardetia.cloud.ui.widget.popup.RootSelectPopup;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import account.DeviceManager;
import account.SettingsStore;
import app.api.DeviceApi;
import cloudstub.TestCloud;
import cloudstub.Wait;

/** Photo backup: the backup path takes a NAS of the account (its firmware new enough) and offers its roots; the backup tab's filter picks the phone's videos or pictures; a photo's badge backs it up to the NAS. */
@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {

    @Rule
    public ExternalResource signedIn = TestCloud.signedIn();

    @Test
    public void theBackupPathTakesTheNas() throws Exception {
        // a device list an earlier test asked for may still land here: let it, before this test's list is kept
        Thread.sleep(1000);
        // Idling runs whatever a late reply queued on the main thread, so it is handled before
        // this test's list is saved.
        shadowOf(Looper.getMainLooper()).idle();
        // A unique id keeps rows left by earlier tests on the shared cloud from matching.
        String id = "nas-path-" + System.nanoTime();
        TestCloud.INSTANCE.getCloud().addDevice(id, id, Files.createTempDirectory("nas-path").toFile());
        DeviceWrapper wrapper = RetrofitHttp.getInstance().getApi(TestCloud.INSTANCE.getCloud().baseUrl(), DeviceApi.class)
                .listDevices(false).blockingFirst().getResult();
        // The fresh list is saved, and the new device is made current by scanning for its id; if
        // the id were absent, the current device would stay unchanged.
        DeviceManager.getInstance().saveDeviceWrapper(wrapper);
        for (DeviceBean d : wrapper.getDevices()) {
            if (id.equals(d.getDeviceId())) DeviceManager.getInstance().setCurrentDevice(d);
        }

        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // The path row is clicked on every poll until a DeviceSelectPopup is found; performClick
        // must also report a handled click for the poll to pass.
        Wait.until(() -> activity.findViewById(R.id.siv_backup_path).performClick() && Wait.find(decor, DeviceSelectPopup.class) != null);
        RecyclerView devices = Wait.find(decor, DeviceSelectPopup.class).findViewById(R.id.rv_layout);
        View[] row = new View[1];
        Wait.until(() -> {
            devices.measure(1080, 20000); // every device of the run's account laid out, not only the first screenful
            devices.layout(0, 0, 1080, 20000);
            for (int i = 0; i < devices.getChildCount(); i++) {
                TextView name = devices.getChildAt(i).findViewById(R.id.tv_name);
                // A row matches when its name is the id followed directly by "(v", so an id that
                // is only a prefix of another device's id does not match.
                if (name != null && name.getText().toString().startsWith(id + "(v")) row[0] = devices.getChildAt(i);
            }
            return row[0] != null;
        });
        // Tapping the device is expected to lead on to the root picker, not to a refusal.
        row[0].performClick();
        Wait.until(() -> Wait.find(decor, RootSelectPopup.class) != null);
        assertNotNull(Wait.find(decor, RootSelectPopup.class));
        // The latest toast, which may be null, is also the failure message. String.valueOf turns
        // null into "null", so the contains check never throws.
        assertFalse(ShadowToast.getTextOfLatestToast(), String.valueOf(ShadowToast.getTextOfLatestToast()).contains("1.1.9"));
    }

    @Test
    public void theFilterShowsThePhonesVideosThenItsPictures() throws Exception {
        // One picture and one video, told apart by photos() through their endings.
        photos("beach.jpg", "party.mp4");
        Wait.tillNoRefusalIsLeft();
        ActivityController<DraneLioActivity> home = Robolectric.buildActivity(DraneLioActivity.class).setup();
        try {
            // The count of 2 makes the page wait until both items have loaded before filtering.
            PhotoFsFragment phone = phonePage(home, 2);
            pick(phone, R.string.video);
            assertEquals(List.of("party.mp4"), grid(phone));
            pick(phone, R.string.image);
            assertEquals(List.of("beach.jpg"), grid(phone));
        } finally {
            // Tearing down in finally keeps a live activity from carrying into the next test even
            // when an assertion fails.
            home.pause().stop().destroy();
        }
    }

    @Test
    public void aPhotosBadgeBacksItUpToTheNas() throws Exception {
        File disk = Files.createTempDirectory("nas-badge").toFile();
        TestCloud.INSTANCE.getCloud().addDevice("nas-badge", "Badge NAS", disk);
        // The backup setting names the device and its disk root but leaves the other fields unset.
        PhotoBackupSettingBean setting = new PhotoBackupSettingBean();
        setting.setDeviceBean(new DeviceBean());
        setting.getDeviceBean().setDeviceId("nas-badge");
        setting.setRootsBean(new RootsBean());
        setting.getRootsBean().setName("disk");
        SettingsStore.INSTANCE.savePhotoBackupSetting(setting);
        photos("sunset.jpg");
        Wait.tillNoRefusalIsLeft();
        ActivityController<DraneLioActivity> home = Robolectric.buildActivity(DraneLioActivity.class).setup();
        try {
            RecyclerView cells = phonePage(home, 1).requireView().findViewById(R.id.rv_layout);
            // Waits for the single cell to show its backup badge, which is the control tapped
            // below.
            Wait.until(() -> cells.getChildCount() == 1 && cells.getChildAt(0).findViewById(R.id.iv_backup_status).isShown());
            Thread.sleep(600); // past the app's click debounce
            cells.getChildAt(0).findViewById(R.id.iv_backup_status).performClick();
            // getRemoteBackupDir is a cloud path under /nas-badge/disk/. Stripping that prefix
            // leaves a path relative to the temp disk, and Camera/ plus the file name follow. For
            // example, a remote dir /nas-badge/disk/<dir>/ gives <dir>/Camera/sunset.jpg under
            // disk.
            File sent = new File(disk, PhotoBackupHelper.INSTANCE.getRemoteBackupDir().substring("/nas-badge/disk/".length()) + "Camera/sunset.jpg");
            Wait.until(sent::exists);
            assertTrue(sent.exists());
        } finally {
            home.pause().stop().destroy();
            // Resetting the setting to null keeps this device from being the backup target of
            // later tests.
            SettingsStore.INSTANCE.savePhotoBackupSetting(null);
        }
    }

    @Test
    public void backingUpWithNoPathPickedTargetsTheChosenRoot() throws Exception {
        String id = "nas-root-" + System.nanoTime();
        TestCloud.INSTANCE.getCloud().addDevice(id, "Root NAS", Files.createTempDirectory("nas-root").toFile());
        for (DeviceBean d : RetrofitHttp.getInstance().getApi(TestCloud.INSTANCE.getCloud().baseUrl(), DeviceApi.class)
                .listDevices(false).blockingFirst().getResult().getDevices()) {
            if (id.equals(d.getDeviceId())) DeviceManager.getInstance().setCurrentDevice(d);
        }
        PhotoBackupSettingBean setting = new PhotoBackupSettingBean();
        // Auto backup is on, with the current device and its disk root, and no backup path picked,
        // which is the case the test name covers.
        setting.setEnableAutoBackup(true);
        setting.setDeviceBean(DeviceManager.getInstance().getCurrentDevice());
        setting.setRootsBean(new RootsBean());
        setting.getRootsBean().setName("disk");
        SettingsStore.INSTANCE.savePhotoBackupSetting(setting);
        // The media setting as it was, to be put back in finally.
        MediaSettingBean before = SettingsStore.INSTANCE.getMediaSetting();
        ActivityController<BackupActivity> page = Robolectric.buildActivity(BackupActivity.class).setup();
        try {
            Thread.sleep(600); // past the app's click debounce
            page.get().findViewById(R.id.btn_backup).performClick();
            // The button is expected to finish the page once the backup target is stored.
            Wait.until(() -> page.get().isFinishing());
            page.pause().stop().destroy();
            List<String> targets = new ArrayList<>();
            for (MediaBean media : SettingsStore.INSTANCE.getMediaSetting().getMedias()) targets.add(media.getPath());
            // The expected target is /<id>/disk/<backup folder name>/ with its closing slash, and
            // the collected list is the failure message.
            assertTrue(targets.toString(), targets.contains("/" + id + "/disk/" + PhotoBackupHelper.INSTANCE.getBackupFolderName() + "/"));
        } finally {
            SettingsStore.INSTANCE.savePhotoBackupSetting(null);
            SettingsStore.INSTANCE.saveMediaSetting(before);
        }
    }

    @Test
    public void aPhotoWithAQuoteInItsNameIsBackedUpFromItsBadge() throws Exception {
        File disk = Files.createTempDirectory("nas-quote").toFile();
        TestCloud.INSTANCE.getCloud().addDevice("nas-quote", "Quote NAS", disk);
        PhotoBackupSettingBean setting = new PhotoBackupSettingBean();
        setting.setDeviceBean(new DeviceBean());
        setting.getDeviceBean().setDeviceId("nas-quote");
        setting.setRootsBean(new RootsBean());
        setting.getRootsBean().setName("disk");
        SettingsStore.INSTANCE.savePhotoBackupSetting(setting);
        // The double quotes in the name are what the badge path must carry through unchanged to
        // the NAS.
        photos("say \"hi\".jpg");
        Wait.tillNoRefusalIsLeft();
        ActivityController<DraneLioActivity> home = Robolectric.buildActivity(DraneLioActivity.class).setup();
        try {
            RecyclerView cells = phonePage(home, 1).requireView().findViewById(R.id.rv_layout);
            Wait.until(() -> cells.getChildCount() == 1 && cells.getChildAt(0).findViewById(R.id.iv_backup_status).isShown());
            Thread.sleep(600); // past the app's click debounce
            cells.getChildAt(0).findViewById(R.id.iv_backup_status).performClick();
            File sent = new File(disk, PhotoBackupHelper.INSTANCE.getRemoteBackupDir().substring("/nas-quote/disk/".length()) + "Camera/say \"hi\".jpg");
            View panel = home.get().findViewById(R.id.ll_backup_finish);
            // Waits for both the file on disk and the finish panel, so the label read below is the
            // final one.
            Wait.until(() -> sent.exists() && panel.isShown());
            assertTrue(sent.exists());
            // This is the exact finish label expected for a count of one.
            assertEquals("已完成备份 1 个", ((TextView) home.get().findViewById(R.id.tv_backup_finish)).getText().toString());
        } finally {
            home.pause().stop().destroy();
            SettingsStore.INSTANCE.savePhotoBackupSetting(null);
        }
    }

    /** Puts the named pictures and videos (by their ending) in the phone's camera folder. */
    private static void photos(String... names) throws Exception {
        for (String name : names) {
            // Only a .mp4 ending goes to the video collection; every other name becomes an image.
            Uri uri = name.endsWith(".mp4") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            // The DCIM/Camera relative path is why the badge tests expect a Camera/ folder under
            // the remote backup dir.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
            // Inserting yields a content URI, and opening then at once closing its output stream
            // leaves the entry with a file of no bytes.
            BaseApp.getAppContext().getContentResolver().openOutputStream(BaseApp.getAppContext().getContentResolver().insert(uri, values)).close();
        }
    }

    /** Opens the backup tab and gives its phone page once it shows the given number of photos. */
    private static PhotoFsFragment phonePage(ActivityController<DraneLioActivity> home, int count) {
        ((BottomNavigationView) home.get().findViewById(R.id.main_bottom)).setSelectedItemId(R.id.menu_photo);
        PhotoFsFragment[] phone = new PhotoFsFragment[1];
        Wait.until(() -> {
            for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
                // Only the page of photo type "local" whose view exists is taken, so other pages
                // of the tab are skipped.
                if (f instanceof PhotoFsFragment && "local".equals(((PhotoFsFragment) f).getPhotoType()) && f.getView() != null) phone[0] = (PhotoFsFragment) f;
            }
            // The count check doubles as the wait for the phone's photos to finish loading into
            // the grid.
            return phone[0] != null && grid(phone[0]).size() == count;
        });
        return phone[0];
    }

    /** Taps the grid's Filter until it opens, then the type row with the given word. */
    private static void pick(PhotoFsFragment grid, int word) {
        View filter = grid.requireView().findViewById(R.id.tab_action_filter);
        // The Filter button is clicked on every poll until the PhotoFsFilter2Popup appears.
        Wait.until(() -> filter.performClick() && Wait.find(filter.getRootView(), PhotoFsFilter2Popup.class) != null);
        RecyclerView types = Wait.find(filter.getRootView(), PhotoFsFilter2Popup.class).findViewById(R.id.rv_type);
        View[] row = new View[1];
        Wait.until(() -> {
            for (int i = 0; i < types.getChildCount(); i++) {
                TextView text = types.getChildAt(i).findViewById(R.id.tv_item);
                // Rows are compared against the resolved string for the resource id, so the match
                // follows the running locale.
                if (text.getText().toString().equals(filter.getContext().getString(word))) row[0] = types.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
    }

    /** The names the grid shows, less its date headers. */
    private static List<String> grid(PhotoFsFragment grid) {
        List<String> names = new ArrayList<>();
        for (MySection section : ((PhotoFsAdapter) ((RecyclerView) grid.requireView().findViewById(R.id.rv_layout)).getAdapter()).getData()) {
            // Header sections are the date headers and are skipped; each other section's t is the
            // media item whose file name is kept.
            if (!section.isHeader) names.add(section.t.getFileName());
        }
        return names;
    }
}
