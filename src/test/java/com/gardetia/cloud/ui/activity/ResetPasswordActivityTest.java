/*
 * One Robolectric test drives ResetPasswordActivity. The SDK first registers a number with
 * "old-secret" and logs out; the screen then sends a reset code, read from the SDK outbox, sets
 * "new-secret" and signs in. The SDK must then accept the new password and reject the old one.
 */
package com.gardetia.cloud.ui.activity;

import static com.gardetia.cloud.ui.activity.LoginActivityTest.codeSentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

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
import zallelia.Sdk;

/** Reset password: the reset screen sends a reset code, sets the new password and signs in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @After
    public void signOut() {
        SessionManager.getInstance().clear();
    }

    @Test
    public void newPasswordReplacesTheOldOne() throws Exception {
        // A number used only here, so its password is known to be "old-secret" before the reset.
        String phone = "13800000031";
        Sdk sdk = ZalleLiaManager.getInstance().getZalleLia();
        String nonce = sdk.registSMSCode(phone, "sms");
        sdk.phoneRegistAndLogin(phone, codeSentTo(phone), "old-secret", nonce);
        // Logging out leaves the account with its old password and nobody signed in.
        sdk.logout();

        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        LoginViewModel viewModel = new ViewModelProvider(activity).get(LoginViewModel.class);
        ((EditText) activity.findViewById(R.id.phone_edit)).setText(phone);
        activity.findViewById(R.id.send_code_button).performClick();
        // Waiting for the send result ensures the outbox file holds the reset code before it is
        // read.
        Wait.until(() -> viewModel.getSendCodeResult().getValue() != null);
        ((EditText) activity.findViewById(R.id.code_edit)).setText(codeSentTo(phone));
        ((EditText) activity.findViewById(R.id.password_edit)).setText("new-secret");
        // Confirming resets the password and signs in, so a TRUE result and a finishing activity
        // follow.
        activity.findViewById(R.id.confirm_button).performClick();
        Wait.until(() -> viewModel.getLoginResult().getValue() != null);

        assertEquals(Boolean.TRUE, viewModel.getLoginResult().getValue());
        assertTrue(SessionManager.getInstance().isLoggedIn());
        assertTrue(activity.isFinishing());
        assertNotNull(sdk.phoneLogin(phone, "new-secret"));
        // The old password now makes phoneLogin throw, so it no longer works.
        assertThrows(Exception.class, () -> sdk.phoneLogin(phone, "old-secret"));
    }
}
