package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.ui.widget.popup.DeviceSelectPopup;
import com.gardetia.cloud.ui.widget.popup.RootSelectPopup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

import account.DeviceManager;
import app.api.DeviceApi;
import cloudstub.TestCloud;
import cloudstub.Wait;

/** Photo backup: the backup path takes a NAS of the account (its firmware new enough) and offers its roots. */
@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {

    @Rule
    public ExternalResource signedIn = TestCloud.signedIn();

    @Test
    public void theBackupPathTakesTheNas() throws Exception {
        // a device list an earlier test asked for may still land here: let it, before this test's list is kept
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        String id = "nas-path-" + System.nanoTime();
        TestCloud.INSTANCE.getCloud().addDevice(id, id, Files.createTempDirectory("nas-path").toFile());
        DeviceWrapper wrapper = RetrofitHttp.getInstance().getApi(TestCloud.INSTANCE.getCloud().baseUrl(), DeviceApi.class)
                .listDevices(false).blockingFirst().getResult();
        DeviceManager.getInstance().saveDeviceWrapper(wrapper);
        for (DeviceBean d : wrapper.getDevices()) {
            if (id.equals(d.getDeviceId())) DeviceManager.getInstance().setCurrentDevice(d);
        }

        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        Wait.until(() -> activity.findViewById(R.id.siv_backup_path).performClick() && Wait.find(decor, DeviceSelectPopup.class) != null);
        RecyclerView devices = Wait.find(decor, DeviceSelectPopup.class).findViewById(R.id.rv_layout);
        View[] row = new View[1];
        Wait.until(() -> {
            devices.measure(1080, 20000); // every device of the run's account laid out, not only the first screenful
            devices.layout(0, 0, 1080, 20000);
            for (int i = 0; i < devices.getChildCount(); i++) {
                TextView name = devices.getChildAt(i).findViewById(R.id.tv_name);
                if (name != null && name.getText().toString().startsWith(id + "(v")) row[0] = devices.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
        Wait.until(() -> Wait.find(decor, RootSelectPopup.class) != null);
        assertNotNull(Wait.find(decor, RootSelectPopup.class));
        assertFalse(ShadowToast.getTextOfLatestToast(), String.valueOf(ShadowToast.getTextOfLatestToast()).contains("1.1.9"));
    }
}
