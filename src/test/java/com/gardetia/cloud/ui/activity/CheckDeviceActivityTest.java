package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dranelio.easyexplorer.R;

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
}
