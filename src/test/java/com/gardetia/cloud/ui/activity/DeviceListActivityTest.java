/*
 * Tests the device list. Before each test a fresh device named "Old NAS" is added to the stub
 * cloud, the app is signed in, and the list is opened and waited on. Tests delete that device
 * through its confirm popup, with cancel leaving it in place, and rename it through a dialog
 * before opening its details. Rows are found by laying out the list and matching the shown name;
 * changes come from the cloud, so each check waits for the list to refresh.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import account.SessionManager;
import cloudstub.TestCloud;
import cloudstub.Wait;

/** List and pick devices: the device list shows the account's NAS devices, renames one and deletes one through its confirm popup. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DeviceListActivity activity;
    private RecyclerView list;

    @Before
    public void openList() throws Exception {
        // The id includes the clock so every run adds a new device, while the shown name stays
        // "Old NAS" for the row lookups.
        TestCloud.INSTANCE.getCloud().addDevice("nas-list-" + System.nanoTime(), "Old NAS", folder.newFolder());
        UserInfoBean user = new UserInfoBean();
        user.setSessionId(TestCloud.session());
        SessionManager.getInstance().setUserInfo(user);
        activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        // The first cloud answer must list the device before any test taps its row.
        Wait.until(() -> row("Old NAS") != null);
    }

    @After
    public void signOut() {
        SessionManager.getInstance().clear();
    }


    private View row(String name) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920 * 20); // tall enough to lay out every device the cloud holds
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(R.id.name);
            if (label != null && name.contentEquals(label.getText())) return row;
        }
        return null;
    }


    @Test
    public void deletePopupCancelsThenDeletesOnConfirm() {
        row("Old NAS").findViewById(R.id.delete_device).performClick();
        CommonTwoPopup popup = Wait.find(activity.getWindow().getDecorView(), CommonTwoPopup.class);
        assertTrue(popup.isShow());
        // Cancel closes the popup and removes it from the window without touching the device.
        popup.findViewById(R.id.tv_cancel).performClick();
        assertFalse(popup.isShow());
        assertNull(Wait.find(activity.getWindow().getDecorView(), CommonTwoPopup.class));

        row("Old NAS").findViewById(R.id.delete_device).performClick();
        popup = Wait.find(activity.getWindow().getDecorView(), CommonTwoPopup.class);
        assertTrue(popup.isShow());
        // Confirm closes the popup straight away, but the row goes only after the cloud deletes
        // the device, so the test waits for that.
        popup.findViewById(R.id.tv_confirm).performClick();
        assertFalse(popup.isShow());
        Wait.until(() -> row("Old NAS") == null);
        assertNull(row("Old NAS"));
    }

    @Test
    public void renameDialogSendsTheNewNameAndTheRowOpensTheDetails() {
        row("Old NAS").findViewById(R.id.rename_device).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The rename dialog is filled in with the current name.
        EditText input = Wait.find(dialog.getWindow().getDecorView(), EditText.class);
        assertEquals("Old NAS", input.getText().toString());
        input.setText("Attic NAS");
        ViewGroup buttons = (ViewGroup) Wait.find(dialog.getWindow().getDecorView(), Button.class).getParent();
        // The second child of the dialog's button bar is tapped to send the new name; the dialog
        // closes before the cloud answers.
        buttons.getChildAt(1).performClick();
        assertFalse(dialog.isShowing());
        Wait.until(() -> row("Attic NAS") != null);
        assertNotNull(row("Attic NAS"));
        // The rename replaces the old row rather than adding a new one.
        assertNull(row("Old NAS"));

        row("Attic NAS").performClick();
        android.content.Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceManageActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the renamed device in its "device" extra, which shows the list
        // refreshed its data from the cloud.
        assertEquals("Attic NAS", ((com.gardetia.cloud.storage.bean.DeviceBean) details.getSerializableExtra("device")).getName());
    }

}
