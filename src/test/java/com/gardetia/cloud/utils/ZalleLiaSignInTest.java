package com.gardetia.cloud.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dranelio.easyexplorer.common.base.BaseApp;
import com.gardetia.cloud.storage.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import account.SessionManager;
import zallelia.LoginResult;
import zallelia.Sdk;

/** Sign-in goes through the SDK client that App.onCreate creates with ZalleLiaManager. */
@RunWith(RobolectricTestRunner.class)
public class ZalleLiaSignInTest {

    /** The code the SDK sent to this phone or mailbox. */
    private static String codeSentTo(String target) throws Exception {
        Context context = BaseApp.getAppContext();
        File sms = new File(context.getFilesDir(), "zallelia/outbox/" + target + ".txt");
        return new String(Files.readAllBytes(sms.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void registeredAccountSignsInAndWrongPasswordOrCodeIsRefused() throws Exception {
        Sdk sdk = ZalleLiaManager.getInstance().getZalleLia();
        String phone = "13800000001";

        assertThrows(Exception.class, () -> sdk.phoneLogin(phone, "secret1"));

        String nonce = sdk.registSMSCode(phone, "sms");
        String wrongCode = "000000".equals(codeSentTo(phone)) ? "111111" : "000000";
        assertThrows(Exception.class, () -> sdk.phoneRegistAndLogin(phone, wrongCode, "secret1", nonce));
        LoginResult registered = sdk.phoneRegistAndLogin(phone, codeSentTo(phone), "secret1", nonce);
        sdk.logout();

        LoginResult again = sdk.phoneLogin(phone, "secret1");
        assertEquals(registered.getUserUUID(), again.getUserUUID());
        assertEquals(registered.getUserId(), again.getUserId());
        assertThrows(Exception.class, () -> sdk.phoneLogin(phone, "secret2"));

        String loginNonce = sdk.loginSMSCode(phone, "sms");
        String code = codeSentTo(phone);
        assertThrows(Exception.class, () -> sdk.phoneSMSLogin(phone, code, "another-nonce"));
        assertNotNull(sdk.phoneSMSLogin(phone, code, loginNonce));
        // a code is good once
        assertThrows(Exception.class, () -> sdk.phoneSMSLogin(phone, code, loginNonce));
    }

    @Test
    public void sessionOutlivesTheSdkCallUntilLogout() throws Exception {
        Sdk sdk = ZalleLiaManager.getInstance().getZalleLia();
        String email = "user@mail.example";
        String nonce = sdk.registSMSCode(email, "email");
        LoginResult result = sdk.registAndLoginViaEmail(email, codeSentTo(email), "pw-123");
        assertNotNull(nonce);

        SessionManager session = SessionManager.getInstance();
        assertFalse(session.isLoggedIn());
        UserInfoBean user = new UserInfoBean();
        user.setSessionId(result.getSessionId());
        user.setUserId(result.getUserId());
        user.setUseUUID(result.getUserUUID());
        session.setUserInfo(user);
        session.saveAccount(email);

        assertTrue(session.isLoggedIn());
        assertEquals(result.getSessionId(), session.getToken());
        assertEquals(String.valueOf(result.getUserId()), session.getUserId());
        assertNotNull(sdk.sessionLogin(session.getSessionId(), session.getUid()));

        sdk.logout();
        session.clear();
        assertFalse(session.isLoggedIn());
        assertEquals(email, session.getLastUserName());
        assertThrows(Exception.class, () -> sdk.sessionLogin(result.getSessionId(), result.getUserUUID()));
    }
}
