/*
 * Opens AddS3Activity with type 1 under a signed-in session. In @Before it picks a provider from
 * the popup list and fills name, endpoint and key id, leaving the secret to each test. Filling the
 * secret and pressing the button should add a device with this run's unique name and move on to
 * PrivacyActivity. Leaving the secret empty should raise a toast and send nothing. Whether a
 * device was added is read from the stub cloud's device list, matched by name.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.ui.dranelio.activity.PrivacyActivity;
import com.gardetia.cloud.ui.widget.spec.ViewEdit;
import com.lxj.xpopup.impl.ListPopupView;

import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.DeviceApi;
import cloudstub.CloudStubServer;
import cloudstub.TestCloud;
import cloudstub.Wait;

/** Add virtual storage: the S3 form picks a provider, checks its fields and adds the storage as a device. */
@RunWith(RobolectricTestRunner.class)
public class AddS3ActivityTest {

    @Rule
    public final ExternalResource session = TestCloud.signedIn();

    private final CloudStubServer cloud = TestCloud.INSTANCE.getCloud();
    /**
     * The nanosecond stamp keeps added() from matching a device another test left on the shared
     * cloud.
     */
    private final String name = "Bucket " + System.nanoTime();
    private AddS3Activity activity;

    @Before
    public void openForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddS3Activity.class).putExtra("type", 1);
        activity = Robolectric.buildActivity(AddS3Activity.class, intent).setup().get();
        // Tapping the provider row opens an XPopup ListPopupView, which must show before a row is
        // clicked and be gone afterward.
        activity.findViewById(R.id.relative_layout).performClick();
        ListPopupView list = Wait.find(activity.getWindow().getDecorView(), ListPopupView.class);
        assertTrue(list.isShow());
        click(list, "Minio");
        assertFalse(list.isShow());
        assertEquals("Minio", ((TextView) activity.findViewById(R.id.text_view_second)).getText().toString());
        ((ViewEdit) activity.findViewById(R.id.edit_first)).setContent(name);
        ((ViewEdit) activity.findViewById(R.id.edit_second)).setContent("http://127.0.0.1:9000");
        ((ViewEdit) activity.findViewById(R.id.edit_third)).setContent("key-id");
    }


    private static boolean click(View view, String text) {
        // Depth-first search: the first TextView whose whole text equals the wanted text is
        // clicked. true comes back only if that performClick reports a handled click, so a match
        // with no listener ends the search as a failure.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private DeviceBean added() {
        for (DeviceBean d : RetrofitHttp.getInstance().getApi(cloud.baseUrl(), DeviceApi.class).listDevices(false).blockingFirst().getResult().getDevices()) {
            if (name.equals(d.getName())) return d;
        }
        return null;
    }

    @Test
    public void aFilledFormAddsTheStorageAndGoesOn() {
        ((ViewEdit) activity.findViewById(R.id.edit_fourth)).setContent("secret");
        activity.findViewById(R.id.button).performClick();
        Intent[] next = new Intent[1];
        // Robolectric's getNextStartedActivity removes the intent it returns, so the result is
        // kept in a one-slot array rather than read a second time.
        Wait.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(PrivacyActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(name, added().getName());
    }

    @Test
    public void aMissingSecretIsAskedForAndNothingIsSent() throws Exception {
        activity.findViewById(R.id.button).performClick();
        // Runs the main-looper work queued by the click, so the toast is posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This is the toast text the form is expected to show when the secret field is empty.
        assertEquals("请输入Secret Access Key", ShadowToast.getTextOfLatestToast());
        // The pause gives any request the click might have started time to reach the cloud, and
        // the second idle runs its callbacks. The null checks below then can't pass only because
        // that work had not run yet.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(added());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
