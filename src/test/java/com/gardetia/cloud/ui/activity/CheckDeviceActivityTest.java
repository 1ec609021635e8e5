package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.ui.dranelio.activity.AreaDraneLioActivity;
import com.gardetia.cloud.ui.widget.spec.ViewEdit;
import com.gardetia.cloud.ui.widget.spec.ViewSelect;

import java.nio.file.Files;

import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import app.api.DeviceApi;
import cloudstub.CloudStubServer;
import cloudstub.TestCloud;
import cloudstub.Wait;

/** J6 add or bind a NAS: a typed device number binds the NAS to the account and leads to the result screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckDeviceActivityTest {

    @Rule
    public final ExternalResource session = TestCloud.signedIn();

    private final CloudStubServer cloud = TestCloud.INSTANCE.getCloud();

    private CheckDeviceActivity open(String deviceNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckDeviceActivity.class).putExtra("device_no", deviceNo);
        CheckDeviceActivity activity = Robolectric.buildActivity(CheckDeviceActivity.class, intent).setup().get();
        activity.findViewById(R.id.action_button).performClick();
        return activity;
    }


    /** Whether the cloud holds the device now. */
    private static boolean bound(String deviceId) {
        return CloudStubServer.deviceFile("/" + deviceId + "/") != null;
    }

    private static String newCode() {
        return Long.toString(System.nanoTime() % 100_000_000_000L + 100_000_000_000L).substring(1);
    }

    @Test
    public void anElevenCharacterNumberBindsTheDevice() throws Exception {
        String code = newCode();
        cloud.addWaitingDevice(code, Files.createTempDirectory("waiting").toFile()); // a new device holding the code
        CheckDeviceActivity activity = open(code);
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(BindResultActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(code, next[0].getStringExtra("code"));
        assertTrue(bound(code));
        assertTrue(activity.isFinishing());
    }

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
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && name.getText().toString().contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aDeviceFoundOnTheNetworkIsSetUpAndBoundUnderItsName() throws Exception {
        String first = "lan-" + System.nanoTime();
        String second = "lan-" + System.nanoTime();
        java.io.File disk = Files.createTempDirectory("waiting").toFile();
        new java.io.File(disk, "Photos").mkdir();
        cloud.addWaitingDevice(first, disk);
        cloud.addWaitingDevice(second, Files.createTempDirectory("waiting").toFile());
        // Add device -> Find a device on the local network lists both; the first is picked
        AreaDraneLioActivity found = Robolectric.buildActivity(AreaDraneLioActivity.class).setup().get();
        RecyclerView list = found.findViewById(R.id.rv_layout);
        Wait.until(() -> row(list, first) != null && row(list, second) != null);
        assertTrue(row(list, second) != null);
        Wait.until(() -> row(list, first).performClick() && shadowOf(found).peekNextStartedActivity() != null);
        Intent next = shadowOf(found).getNextStartedActivity();
        assertEquals(DeviceInitSettingActivity.class.getName(), next.getComponent().getClassName());

        // set-up refuses an empty name and binds the device under the name given
        DeviceInitSettingActivity setup = Robolectric.buildActivity(DeviceInitSettingActivity.class, next).setup().get();
        ViewEdit name = setup.findViewById(R.id.item_alias);
        TextView device = setup.findViewById(R.id.tv_device);
        ViewSelect folder = setup.findViewById(R.id.item_path);
        Wait.until(() -> first.contentEquals(device.getText()) && !folder.getContent().isEmpty()); // the device and its drives have answered
        // its folder picker lists the device's top folders; one is picked
        DeviceInfoActivityTest.pick(DeviceInfoActivityTest.tapToStart(folder, ChoosePathActivity.class), "Photos", () -> folder.getContent().endsWith("Photos"));
        assertEquals("/disk/Photos", folder.getContent());
        name.setContent("");
        String refused = setup.getString(R.string.please_enter_device_alias);
        Wait.until(() -> setup.findViewById(R.id.btn_bind).performClick() && ShadowToast.showedToast(refused));
        assertTrue(ShadowToast.showedToast(refused));
        name.setContent("Living room NAS");
        Wait.until(() -> setup.findViewById(R.id.btn_bind).performClick() && bound(first));
        Intent[] result = new Intent[1]; // the result screen, after any second open of set-up the repeated tap on the row made
        Wait.until(() -> (result[0] = shadowOf(setup).getNextStartedActivity()) != null && result[0].getComponent().getClassName().equals(BindResultActivity.class.getName()));
        assertEquals(BindResultActivity.class.getName(), result[0].getComponent().getClassName());
        boolean listed = false;
        for (DeviceBean d : RetrofitHttp.getInstance().getApi(cloud.baseUrl(), DeviceApi.class).listDevices(false).blockingFirst().getResult().getDevices()) {
            listed |= first.equals(d.getDeviceId()) && "Living room NAS".equals(d.getName());
        }
        assertTrue(listed);
        assertFalse(bound(second));
    }
}
