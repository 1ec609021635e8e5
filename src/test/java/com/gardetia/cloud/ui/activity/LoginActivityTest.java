/*
 * Robolectric tests drive LoginActivity through LoginViewModel and the SDK. Before each test the
 * SDK registers PHONE with password "secret1" using the SMS code it writes to an outbox file, then
 * logs out, so every test starts from a known account that is not signed in. The tests fill the
 * fields, click the login button beside them and poll the view model's LiveData for a result, then
 * check SessionManager and whether the activity finished.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel;
import com.gardetia.cloud.utils.ZalleLiaManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import androidx.lifecycle.ViewModelProvider;

import account.SessionManager;
import cloudstub.Wait;
import zallelia.Sdk;

/** Sign in: the login screen signs in by password or SMS code through LoginViewModel and the SDK into SessionManager. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Registered in registerAndOpen with password "secret1"; the tests sign in as this number.
     */
    private static final String PHONE = "13800000011";

    private LoginActivity activity;

    /**
     * The SDK writes each code it sends to filesDir/zallelia/outbox/<target>.txt; the whole file
     * is read as UTF-8. The register and reset tests reuse this.
     */
    static String codeSentTo(String target) throws Exception {
        File sms = new File(BaseApp.getAppContext().getFilesDir(), "zallelia/outbox/" + target + ".txt");
        return new String(Files.readAllBytes(sms.toPath()), "UTF-8");
    }

    @Before
    public void registerAndOpen() throws Exception {
        Sdk sdk = ZalleLiaManager.getInstance().getZalleLia();
        // The nonce that registSMSCode returns must accompany the code in phoneRegistAndLogin.
        String nonce = sdk.registSMSCode(PHONE, "sms");
        sdk.phoneRegistAndLogin(PHONE, codeSentTo(PHONE), "secret1", nonce);
        // Logging out leaves the account registered but the screen starting signed out; the
        // cb_multi checkbox is then ticked before every test.
        sdk.logout();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) activity.findViewById(R.id.cb_multi)).setChecked(true);
    }

    @After
    public void signOut() {
        SessionManager.getInstance().clear();
    }

    /**
     * A provider scoped to the activity returns the same LoginViewModel the activity uses, so its
     * LiveData holds the activity's results.
     */
    private LoginViewModel viewModel() {
        return new ViewModelProvider(activity).get(LoginViewModel.class);
    }

    private void signInWithPassword(String password) {
        EditText account = activity.findViewById(R.id.account_edit_text);
        account.setText(PHONE);
        ((EditText) activity.findViewById(R.id.password_edit_text)).setText(password);
        // The button is looked up from the account field's parent because the phone form has its
        // own login_button under the same id.
        View button = ((View) account.getParent()).findViewById(R.id.login_button);
        // The test asserts the button is enabled with both fields filled, so the click cannot be
        // silently ignored.
        assertTrue(button.isEnabled());
        button.performClick();
        // Any non-null result ends the wait, TRUE or FALSE, so the wrong-password test returns
        // here too.
        Wait.until(() -> viewModel().getLoginResult().getValue() != null);
    }

    @Test
    public void passwordSignInKeepsTheSession() throws Exception {
        signInWithPassword("secret1");
        assertEquals(Boolean.TRUE, viewModel().getLoginResult().getValue());
        SessionManager session = SessionManager.getInstance();
        assertTrue(session.isLoggedIn());
        assertEquals(PHONE, session.getLastUserName());
        // The stored session id and uid must still open a session on the SDK, which proves the
        // saved session is live.
        assertNotNull(ZalleLiaManager.getInstance().getZalleLia().sessionLogin(session.getSessionId(), session.getUid()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        signInWithPassword("secret2");
        assertEquals(Boolean.FALSE, viewModel().getLoginResult().getValue());
        assertFalse(SessionManager.getInstance().isLoggedIn());
        // A refused sign-in keeps the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void smsCodeSignIn() throws Exception {
        EditText phone = activity.findViewById(R.id.phone_edit_text);
        phone.setText(PHONE);
        activity.findViewById(R.id.send_code_button).performClick();
        // The code file exists once the send result is set, so the outbox is read only after this
        // wait.
        Wait.until(() -> viewModel().getSendCodeResult().getValue() != null);
        ((EditText) activity.findViewById(R.id.code_edit_text)).setText(codeSentTo(PHONE));
        ((View) phone.getParent()).findViewById(R.id.login_button).performClick();
        Wait.until(() -> viewModel().getLoginResult().getValue() != null);
        assertEquals(Boolean.TRUE, viewModel().getLoginResult().getValue());
        assertTrue(SessionManager.getInstance().isLoggedIn());
    }
}
