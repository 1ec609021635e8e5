/*
 * Robolectric tests check the update prompt LoginActivity shows on start. publishVersion sets the
 * version and download URL the test cloud reports, the activity is built, and the test waits for
 * an AlertDialog. A version skipped with the negative button must not be offered to a later
 * LoginActivity; withdrawVersion restores "3.6.1" after each test so other tests see no newer
 * version.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cloudstub.TestCloud;
import cloudstub.Wait;

/** App update job: the sign-in screen asks the cloud for the latest version and offers a newer one for download. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityUpdateTest {

    /**
     * The second test expects null here when no dialog appears, so the wait has to end without
     * one.
     */
    private static AlertDialog awaitDialog() {
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @After
    public void withdrawVersion() {
        // Reverting to "3.6.1" with an empty URL keeps later tests from being offered 3.7.0.
        TestCloud.INSTANCE.getCloud().publishVersion("3.6.1", "");
    }

    @Test
    public void aNewerVersionIsOfferedForDownload() throws Exception {
        TestCloud.INSTANCE.getCloud().publishVersion("3.7.0", TestCloud.INSTANCE.getCloud().baseUrl() + "app.apk");
        Robolectric.buildActivity(LoginActivity.class).setup();
        AlertDialog dialog = awaitDialog();
        assertNotNull(dialog);
        // The dialog's title is "V" followed by the version number.
        assertEquals("V3.7.0", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void aSkippedVersionIsNotOfferedAgain() throws Exception {
        TestCloud.INSTANCE.getCloud().publishVersion("3.7.0", TestCloud.INSTANCE.getCloud().baseUrl() + "app.apk");
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The negative button skips 3.7.0; resetting the shadow drops the recorded dialog so the
        // next wait only sees new ones.
        awaitDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The skip is remembered beyond the first activity, so a second LoginActivity shows no
        // dialog.
        assertNull(awaitDialog());
    }
}
