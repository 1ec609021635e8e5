/*
 * Drives a first app start under Robolectric. It builds SplashActivity and advances the main
 * looper, then builds PrivacyActivity from the intent the splash started. It finds the consent
 * popup in that activity's window and checks how it reacts to a back press, to an agree tap with
 * the box unticked, and to an agree tap with the box ticked. Stored consent is read back through
 * SpHelper from the "privacyConfig" store under the key "privacy".
 */
package com.gardetia.cloud.ui.dranelio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.ui.activity.SplashActivity;
import com.gardetia.cloud.ui.widget.popup.PrivacyPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import prefs.SpHelper;

import cloudstub.Wait;

/** On a first start the splash leads to the consent popup, which goes on only once the terms are ticked. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {


    /**
     * Advances the main looper's clock by 600 ms and runs every task due by then, so delayed posts
     * such as the splash's hand-off run without real waiting.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void firstStartShowsConsentPopupThatLeadsHomeOnlyWhenTicked() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, next).setup().get();
        PrivacyPopup popup = Wait.find(privacy.getWindow().getDecorView(), PrivacyPopup.class);
        assertTrue(popup.isShow());
        // Back is pressed while the popup shows, and the popup must still be showing afterwards.
        privacy.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(popup.isShow());

        // Agreeing with the box unticked must neither start a screen nor store consent.
        popup.findViewById(R.id.iv_agree).performClick();
        assertNull(shadowOf(privacy).getNextStartedActivity());
        assertFalse(new SpHelper(privacy, "privacyConfig").getBoolean("privacy"));

        // Lets 600 ms of looper time pass between the two agree taps, more than the app-wide 500
        // ms click debounce that the other tests wait out.
        idle();
        ((CheckBox) popup.findViewById(R.id.cb_choose)).setChecked(true);
        popup.findViewById(R.id.iv_agree).performClick();
        assertTrue(new SpHelper(privacy, "privacyConfig").getBoolean("privacy"));
        // Once consent is stored, the activity goes on to DraneLioActivity and finishes itself.
        assertEquals(DraneLioActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }
}
