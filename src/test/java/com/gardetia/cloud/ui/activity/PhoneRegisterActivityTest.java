/*
 * One Robolectric test drives PhoneRegisterActivity: it types a phone number, sends a code, reads
 * it from the SDK outbox, sets a password, ticks the agree box and registers, then checks
 * LoginViewModel's result, SessionManager and that the password opens the account. signOut clears
 * the shared session afterwards.
 */
package com.gardetia.cloud.ui.activity;

import static com.gardetia.cloud.ui.activity.LoginActivityTest.codeSentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel;
import com.gardetia.cloud.utils.ZalleLiaManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import account.SessionManager;
import cloudstub.Wait;

/** Register: the phone register screen sends a code, then registers and signs in with phone, code and password. */
@RunWith(RobolectricTestRunner.class)
public class PhoneRegisterActivityTest {

    @After
    public void signOut() {
        SessionManager.getInstance().clear();
    }

    @Test
    public void newAccountIsRegisteredAndSignedIn() throws Exception {
        // A number that no other test registers, so registration starts from an unknown account.
        String phone = "13800000021";
        PhoneRegisterActivity activity = Robolectric.buildActivity(PhoneRegisterActivity.class).setup().get();
        // The activity-scoped provider returns the view model the screen itself posts results to.
        LoginViewModel viewModel = new ViewModelProvider(activity).get(LoginViewModel.class);
        ((EditText) activity.findViewById(R.id.phone_edit)).setText(phone);
        activity.findViewById(R.id.send_code_button).performClick();
        // The code file is written by the time the send result is set, so codeSentTo runs after
        // this wait.
        Wait.until(() -> viewModel.getSendCodeResult().getValue() != null);
        ((EditText) activity.findViewById(R.id.code_edit)).setText(codeSentTo(phone));
        ((EditText) activity.findViewById(R.id.password_edit)).setText("secret1");
        ((CheckBox) activity.findViewById(R.id.agree_check_box)).setChecked(true);
        // The agree box is ticked before this click.
        activity.findViewById(R.id.register_button).performClick();
        Wait.until(() -> viewModel.getLoginResult().getValue() != null);

        assertEquals(Boolean.TRUE, viewModel.getLoginResult().getValue());
        assertTrue(SessionManager.getInstance().isLoggedIn());
        // Registration stores the phone number as the last user name, as a password sign-in does.
        assertEquals(phone, SessionManager.getInstance().getLastUserName());
        assertTrue(activity.isFinishing());
        // the password typed is the account's password
        assertNotNull(ZalleLiaManager.getInstance().getZalleLia().phoneLogin(phone, "secret1"));
    }
}
