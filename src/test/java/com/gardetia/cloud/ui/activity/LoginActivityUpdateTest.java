package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.gardetia.cloud.architecture.viewmodel.ConfigViewModel;
import com.gardetia.cloud.storage.bean.VersionBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cloudstub.TestCloud;

/** App update job: the sign-in screen asks the cloud for the latest version and offers a newer one for download. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityUpdateTest {

    private static AlertDialog awaitDialog() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @After
    public void withdrawVersion() {
        TestCloud.INSTANCE.getCloud().publishVersion("3.6.1", "");
    }

    @Test
    public void aNewerVersionIsOfferedForDownload() throws Exception {
        TestCloud.INSTANCE.getCloud().publishVersion("3.7.0", TestCloud.INSTANCE.getCloud().baseUrl() + "app.apk");
        Robolectric.buildActivity(LoginActivity.class).setup();
        AlertDialog dialog = awaitDialog();
        assertNotNull(dialog);
        assertEquals("V3.7.0", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void theVersionTheUserWasToldAboutIsNotOfferedAgain() throws Exception {
        TestCloud.INSTANCE.getCloud().publishVersion("3.7.0", TestCloud.INSTANCE.getCloud().baseUrl() + "app.apk");
        ConfigViewModel viewModel = new ConfigViewModel();
        viewModel.requestVersion();
        long end = System.currentTimeMillis() + 10_000;
        while (viewModel.getVersionLiveData().getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        VersionBean version = viewModel.getVersionLiveData().getValue();
        assertTrue(viewModel.needsUpdate(version));
        viewModel.updateVersion(version.getVersion());
        assertFalse(viewModel.needsUpdate(version));
    }
}
