/*
 * Adds a device backed by a temp folder to the stub cloud, then fetches the account's device list
 * and saves it in DeviceManager before AddSftpActivity is built. Tapping the device row opens
 * DeviceListPopup. The row for the new device is found by the start of its text, and the click
 * goes to that text's parent. The test then expects the form's device field to show the name and
 * the popup to be closed.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.ui.widget.popup.DeviceListPopup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.DeviceManager;
import app.api.DeviceApi;
import cloudstub.CloudStubServer;
import cloudstub.TestCloud;
import cloudstub.Wait;

/** Add virtual storage, SFTP: the device picker lists the account's devices and links the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class AddSftpActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Rule
    public final ExternalResource session = TestCloud.signedIn();

    /**
     * Depth-first search returning the first TextView whose text starts with the prefix, or null
     * when none does. Matching by prefix lets a row still match when more text follows the name.
     */
    private static View row(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void thePickedDeviceIsTheOneLinked() throws Exception {
        CloudStubServer cloud = TestCloud.INSTANCE.getCloud();
        cloud.addDevice("nas-sftp", "Garage NAS", folder.newFolder());
        DeviceManager.getInstance().saveDeviceWrapper(RetrofitHttp.getInstance().getApi(cloud.baseUrl(), DeviceApi.class).listDevices(false).blockingFirst().getResult());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSftpActivity.class).putExtra("type", 1);
        AddSftpActivity activity = Robolectric.buildActivity(AddSftpActivity.class, intent).setup().get();

        activity.findViewById(R.id.layout_device).performClick();
        DeviceListPopup picker = Wait.find(activity.getWindow().getDecorView(), DeviceListPopup.class);
        assertTrue(picker.isShow());
        View list = picker.findViewById(R.id.recycler_view);
        // The recycler is measured and laid out by hand so its rows are bound; an unmeasured list
        // has no children to search.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        ((View) row(list, "Garage NAS").getParent()).performClick();

        assertEquals("Garage NAS", ((TextView) activity.findViewById(R.id.tv_device)).getText().toString());
        assertFalse(picker.isShow());
    }
}
