/*
 * Tests binding a NAS to the signed-in account against the stub cloud, in three ways: an 11-digit
 * device number, a link whose actionUrl carries the bind path, and a device found on the local
 * network. The third path goes on through the set-up screen and the main folder choice, then
 * checks the home's Folders card. Each test registers a waiting device under a fresh code so runs
 * on the shared cloud don't collide. The test waits on background answers by repeating a condition
 * through Wait.until. The public helpers openFolder and files are also used by other tests.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.ui.adapter.FileListAdapter;
import com.gardetia.cloud.ui.dranelio.activity.AreaDraneLioActivity;
import com.gardetia.cloud.ui.dranelio.activity.CloudLocationActivity;
import com.gardetia.cloud.ui.dranelio.activity.DeviceDetailMoreActivity;
import com.gardetia.cloud.ui.dranelio.activity.DraneLioActivity;
import com.gardetia.cloud.ui.widget.spec.ViewEdit;
import com.gardetia.cloud.ui.widget.spec.ViewSelect;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import app.api.DeviceApi;
import cloudstub.CloudStubServer;
import cloudstub.TestCloud;
import cloudstub.Wait;

/** Add or bind a NAS: a typed device number binds the NAS to the account and leads to the result screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckDeviceActivityTest {

    /**
     * Signs the app into the stub cloud around each test, so the bind requests carry a session.
     */
    @Rule
    public final ExternalResource session = TestCloud.signedIn();

    private final CloudStubServer cloud = TestCloud.INSTANCE.getCloud();

    /**
     * Opens the check screen with the number or link in its "device_no" extra and taps the action
     * button once to submit it; the bind answer arrives later, so callers wait for its effects.
     */
    private CheckDeviceActivity open(String deviceNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckDeviceActivity.class).putExtra("device_no", deviceNo);
        CheckDeviceActivity activity = Robolectric.buildActivity(CheckDeviceActivity.class, intent).setup().get();
        activity.findViewById(R.id.action_button).performClick();
        return activity;
    }


    /** Whether the cloud holds the device now. */
    private static boolean bound(String deviceId) {
        // A device counts as bound once the cloud serves a file at its root path "/<id>/".
        return CloudStubServer.deviceFile("/" + deviceId + "/") != null;
    }

    private static String newCode() {
        // Builds an 11-digit code from the clock with leading zeros kept: a nanoTime of
        // 123456789012345 gives 56789012345 after the modulo, 156789012345 after adding, and
        // "56789012345" after dropping the first character; a remainder of 42 gives "00000000042".
        return Long.toString(System.nanoTime() % 100_000_000_000L + 100_000_000_000L).substring(1);
    }

    @Test
    public void anElevenCharacterNumberBindsTheDevice() throws Exception {
        String code = newCode();
        cloud.addWaitingDevice(code, Files.createTempDirectory("waiting").toFile()); // a new device holding the code
        CheckDeviceActivity activity = open(code);
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the first one seen is kept in
        // the array; a lambda can only assign to an element of an effectively final array.
        Wait.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(BindResultActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(code, next[0].getStringExtra("code"));
        assertTrue(bound(code));
        assertTrue(activity.isFinishing());
    }

    /**
     * Nothing waits under this code, so the bind fails: the failure toast shows, nothing is bound
     * and the screen stays open for another try.
     */
    @Test
    public void aCodeNoDeviceHoldsIsRefused() {
        String code = newCode();
        CheckDeviceActivity activity = open(code);
        String fail = activity.getString(R.string.fail);
        Wait.until(() -> ShadowToast.showedToast(fail));
        assertTrue(ShadowToast.showedToast(fail));
        assertFalse(bound(code));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aLinkBindsTheDeviceItsActionUrlNames() throws Exception {
        String code = "link-" + System.nanoTime();
        // The bind path is URL-encoded into the actionUrl parameter, so the screen must decode the
        // parameter before it reads qrCode from it.
        String actionUrl = URLEncoder.encode("/device/qrbind?qrCode=" + code, "UTF-8");
        cloud.addWaitingDevice(code, Files.createTempDirectory("waiting").toFile());
        CheckDeviceActivity activity = open("https://example.invalid/bind?actionUrl=" + actionUrl);
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(BindResultActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(bound(code));
    }

    /** The row of the list that shows the text, laid out as on the screen, or null. */
    private static View row(RecyclerView list, String text) {
        // Robolectric has no layout pass of its own; measuring and laying out the list makes it
        // bind rows for the visible items, so the rows can be searched.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            // Matches on contains, not equality, so a row showing the id inside longer text still
            // matches.
            if (name != null && name.getText().toString().contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aDeviceFoundOnTheNetworkIsSetUpAndBoundUnderItsName() throws Exception {
        String first = "lan-" + System.nanoTime();
        String second = "lan-" + System.nanoTime();
        // The first device's disk holds Music/song.mp3, so a later check can see that one file
        // through the chosen main folder.
        java.io.File disk = Files.createTempDirectory("waiting").toFile();
        new java.io.File(disk, "Music").mkdir();
        Files.write(new java.io.File(disk, "Music/song.mp3").toPath(), new byte[]{1});
        cloud.addWaitingDevice(first, disk);
        cloud.addWaitingDevice(second, Files.createTempDirectory("waiting").toFile());
        // Add device -> Find a device on the local network lists both; the first is picked
        AreaDraneLioActivity found = Robolectric.buildActivity(AreaDraneLioActivity.class).setup().get();
        RecyclerView list = found.findViewById(R.id.rv_layout);
        // Both waiting devices must be listed before the first is picked, which shows the scan
        // lists more than one device.
        Wait.until(() -> row(list, first) != null && row(list, second) != null);
        assertTrue(row(list, second) != null);
        // The tap is repeated until a start shows up; peek leaves the intent in place, so
        // getNextStartedActivity can take it on the next line.
        Wait.until(() -> row(list, first).performClick() && shadowOf(found).peekNextStartedActivity() != null);
        Intent next = shadowOf(found).getNextStartedActivity();
        assertEquals(DeviceInitSettingActivity.class.getName(), next.getComponent().getClassName());

        // set-up refuses an empty name and binds the device under the name given
        DeviceInitSettingActivity setup = Robolectric.buildActivity(DeviceInitSettingActivity.class, next).setup().get();
        ViewEdit name = setup.findViewById(R.id.item_alias);
        TextView device = setup.findViewById(R.id.tv_device);
        ViewSelect folder = setup.findViewById(R.id.item_path);
        // Set-up loads the device name and its drives separately; both must have answered before a
        // folder can be picked.
        Wait.until(() -> first.contentEquals(device.getText()) && !folder.getContent().isEmpty()); // the device and its drives have answered
        // its folder picker lists the device's top folders; one is picked as the main directory
        DeviceInfoActivityTest.pick(DeviceInfoActivityTest.tapToStart(folder, ChoosePathActivity.class), "Music", () -> folder.getContent().endsWith("Music"));
        assertEquals("/disk/Music", folder.getContent());
        name.setContent("");
        String refused = setup.getString(R.string.please_enter_device_alias);
        // With the name cleared, the bind button is tapped until the name-required toast shows and
        // nothing is bound.
        Wait.until(() -> setup.findViewById(R.id.btn_bind).performClick() && ShadowToast.showedToast(refused));
        assertTrue(ShadowToast.showedToast(refused));
        name.setContent("Living room NAS");
        // Tapping stops only once the cloud holds the device under its id.
        Wait.until(() -> setup.findViewById(R.id.btn_bind).performClick() && bound(first));
        Intent[] result = new Intent[1]; // the result screen, after any second open of set-up the repeated tap on the row made
        Wait.until(() -> (result[0] = shadowOf(setup).getNextStartedActivity()) != null && result[0].getComponent().getClassName().equals(BindResultActivity.class.getName()));
        assertEquals(BindResultActivity.class.getName(), result[0].getComponent().getClassName());
        DeviceBean listed = null;
        // The device list is fetched straight from the stub's API; the loop keeps the last entry
        // with both this id and the given name, and stays null if none matches.
        for (DeviceBean d : RetrofitHttp.getInstance().getApi(cloud.baseUrl(), DeviceApi.class).listDevices(false).blockingFirst().getResult().getDevices()) {
            listed = first.equals(d.getDeviceId()) && "Living room NAS".equals(d.getName()) ? d : listed;
        }
        assertNotNull(listed);
        // Only the picked device is bound; the other waiting device stays unbound.
        assertFalse(bound(second));

        // More -> Folders shows main at the main directory; the home's Folders card opens main on its files
        DeviceDetailMoreActivity more = Robolectric.buildActivity(DeviceDetailMoreActivity.class, new Intent().putExtra("device", listed)).setup().get();
        RecyclerView folders = Robolectric.buildActivity(CloudLocationActivity.class,
                DeviceInfoActivityTest.tapToStart(more.findViewById(R.id.view_dir_setting), CloudLocationActivity.class)).setup().get().findViewById(R.id.rv_layout);
        Wait.until(() -> DeviceInfoActivityTest.rowWith(folders, "main") != null);
        // The row showing "main" must be the same row that shows "/disk/Music", so the main folder
        // points at the folder picked during set-up.
        assertEquals(DeviceInfoActivityTest.rowWith(folders, "main"), DeviceInfoActivityTest.rowWith(folders, "/disk/Music"));
        Wait.tillNoRefusalIsLeft();
        ActivityController<DraneLioActivity> home = Robolectric.buildActivity(DraneLioActivity.class).setup();
        try {
            assertEquals("[song.mp3]", files(openFolder(home.get(), first, "main")).toString());
        } finally {
            // The home is paused, stopped and destroyed even when the check fails, so it does not
            // outlive the test.
            home.pause().stop().destroy();
        }
    }

    /** On the new home's Folders card, taps the device's folder of that name until its file list opens, and gives that screen. */
    public static FileListActivity openFolder(DraneLioActivity home, String deviceId, String name) {
        RecyclerView folders = home.findViewById(R.id.rv_home_dir);
        Wait.until(() -> {
            // The width is exactly 1080 and the height is left open, so the card measures to its
            // full content height; every card is then laid out and has a holder to click.
            folders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            folders.layout(0, 0, 1080, folders.getMeasuredHeight());
            List<?> roots = ((BaseQuickAdapter<?, ?>) folders.getAdapter()).getData();
            for (int i = 0; i < roots.size(); i++) {
                RootsBean root = (RootsBean) roots.get(i);
                // Matches a card only when both the folder name and its owning device id agree,
                // because several devices may show folders with the same name.
                if (name.equals(root.getName()) && deviceId.equals(root.getFromDevice().getDeviceId())) {
                    folders.findViewHolderForAdapterPosition(i).itemView.performClick();
                }
            }
            // The check looks at the application's started screens, because the click is made from
            // card views and not through a shadow of the home.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(FileListActivity.class.getName());
        });
        // Takes the FileListActivity intent that was only peeked above and opens that screen from
        // it.
        return Robolectric.buildActivity(FileListActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** The names the file list shows, once it has listed some. */
    public static List<String> files(FileListActivity list) {
        FileListAdapter adapter = (FileListAdapter) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter();
        // Returns only after the adapter has data, so a folder that lists nothing keeps this
        // waiting.
        Wait.until(() -> !adapter.getData().isEmpty());
        List<String> names = new ArrayList<>();
        for (FileBean bean : adapter.getData()) {
            names.add(bean.getName());
        }
        return names;
    }
}
