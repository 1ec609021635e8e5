package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioGroup;

import com.dranelio.easyexplorer.R;

import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.utils.ZalleLiaManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import account.SessionManager;
import cloudstub.TestCloud;
import cloudstub.Wait;

/** J4 session: signed out on the service, the cloud refuses the home's calls as an invalid session, and the home opens sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void signedOutHomeLeadsToSignIn() {
        // the app still holds a session that the service no longer has open (closed elsewhere, or expired)
        UserInfoBean user = new UserInfoBean();
        user.setSessionId(TestCloud.session());
        SessionManager.getInstance().setUserInfo(user);
        ZalleLiaManager.getInstance().getZalleLia().logout();

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((RadioGroup) home.findViewById(R.id.rg_tab)).check(R.id.rb_file); // the Files tab
        Wait.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }
}
