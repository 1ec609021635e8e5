package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.ui.dranelio.activity.SambaLastActivity;
import com.gardetia.cloud.ui.dranelio.activity.SambaNextActivity;
import com.gardetia.cloud.ui.widget.spec.ViewEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloudstub.Wait;

/** J7 add virtual storage, Samba: each step of the form hands what was typed on to the next, up to the share and name step. */
@RunWith(RobolectricTestRunner.class)
public class SambaBindActivityTest {

    private static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void theServerAndAccountStepsLeadToTheShareStep() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SambaBindActivity.class).putExtra("type", 1);
        SambaBindActivity first = Robolectric.buildActivity(SambaBindActivity.class, intent).setup().get();
        ((ViewEdit) first.findViewById(R.id.item_ip)).setContent("192.168.1.20");
        first.findViewById(R.id.btn_next).performClick();
        Intent toAccount = next(first);
        assertEquals(SambaNextActivity.class.getName(), toAccount.getComponent().getClassName());

        SambaNextActivity account = Robolectric.buildActivity(SambaNextActivity.class, toAccount).setup().get();
        ((ViewEdit) account.findViewById(R.id.username_edit)).setContent("alice");
        account.findViewById(R.id.submit_button).performClick();
        Intent toShare = next(account);
        assertEquals(SambaLastActivity.class.getName(), toShare.getComponent().getClassName());
        assertEquals("alice", toShare.getStringExtra("username"));
        assertEquals("WorkGroup", toShare.getStringExtra("domain"));

        SambaLastActivity share = Robolectric.buildActivity(SambaLastActivity.class, toShare).setup().get();
        assertTrue(((TextView) share.findViewById(R.id.tv_ip)).getText().toString().endsWith("192.168.1.20"));
        assertTrue(share.findViewById(R.id.btn_confirm).isShown());
    }
}
