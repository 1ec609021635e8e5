/*
 * Robolectric tests drive FolderActionActivity, the destination picker, against a TestCloud device
 * on a temporary folder. openPicker builds a disk with docs/a.txt and an empty backup folder,
 * signs in, puts the source paths into the FileClipboard singleton and opens the picker on backup
 * with an action string. Each test then clicks a picker button and polls the disk, because the
 * server does the work asynchronously. Copy, copy with nothing picked, upload from a local path
 * and making a new folder are covered.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cloudstub.TestCloud;
import cloudstub.Wait;

import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.ui.dlg.ConfirmDialog;
import com.gardetia.cloud.ui.adapter.FileListAdapter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import account.FileClipboard;
import account.DeviceManager;
import account.SessionManager;

/** File actions: the destination picker copies the chosen files there and makes new folders in it. */
@RunWith(RobolectricTestRunner.class)
public class FolderActionActivityTest {

    @Rule
    public TemporaryFolder disk = new TemporaryFolder();

    @After
    public void signOut() {
        SessionManager.getInstance().clear();
    }

    /**
     * By default the picked file is docs/a.txt, which openPicker creates.
     */
    private FolderActionActivity openPicker(String action) throws Exception {
        return openPicker(action, Collections.singletonList("/nas-act/disk/docs/a.txt"));
    }

    /**
     * Call this once per test: TemporaryFolder.newFolder throws if the folder already exists.
     */
    private FolderActionActivity openPicker(String action, List<String> picked) throws Exception {
        disk.newFolder("docs");
        new File(disk.getRoot(), "docs/a.txt").createNewFile();
        disk.newFolder("backup");
        TestCloud.INSTANCE.getCloud().addDevice("nas-act", "Action NAS", disk.getRoot());
        SessionManager.getInstance().setUserInfo(FileListActivityTest.signedIn());
        // The picker acts on the paths in FileClipboard, so an empty list here means nothing to
        // copy.
        FileClipboard.getInstance().setCheckedPaths(picked);
        // The picker opens on backup, which is therefore the destination of the action.
        Intent intent = new Intent().putExtra("deviceId", "nas-act").putExtra("path", "/nas-act/disk/backup/")
                .putExtra("action", action).putExtra("filter", "");
        return Robolectric.buildActivity(FolderActionActivity.class, intent).setup().get();
    }

    @Test
    public void copyLandsInThePickedFolder() throws Exception {
        FolderActionActivity picker = openPicker("复制");
        picker.findViewById(R.id.btn_confirm).performClick();
        Wait.until(() -> new File(disk.getRoot(), "backup/a.txt").isFile());
        assertTrue(new File(disk.getRoot(), "backup/a.txt").isFile());
        // The source file is still in docs, so the action copied and did not move.
        assertTrue(new File(disk.getRoot(), "docs/a.txt").isFile());
        Wait.until(picker::isFinishing); // the picker closes once the server has the copy job
        assertTrue(picker.isFinishing());
    }

    @Test
    public void copyWithNothingPickedDoesNothing() throws Exception {
        FolderActionActivity picker = openPicker("复制", Collections.emptyList());
        Button confirm = picker.findViewById(R.id.btn_confirm);
        // The confirm label is the action's name followed by the number of picked files in
        // parentheses: "(0)" for an empty list.
        assertEquals(picker.getString(R.string.copy) + "(0)", confirm.getText().toString());
        confirm.performClick();
        // Two seconds of main-looper time pass so any delayed work would already have run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(picker.isFinishing()); // no copy job was sent, so the picker stays open
        // backup is still empty, so nothing was written.
        assertArrayEquals(new String[0], new File(disk.getRoot(), "backup").list());
    }

    @Test
    public void uploadCopiesAFileOfThePhoneIntoThePickedFolder() throws Exception {
        // The photo lives in a phone folder on the same temporary disk, but it is reached through
        // a local path, not through the device.
        File photo = new File(disk.newFolder("phone"), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        FolderActionActivity picker = openPicker("上传");
        // The upload path has the form "/<local device id>/abs<absolute path>", for example
        // "/<id>/abs/tmp/junit1/phone/photo.jpg".
        DeviceManager.getInstance().setUploadPath("/" + SessionManager.getInstance().getLocalDeviceId() + "/abs" + photo.getAbsolutePath());
        picker.findViewById(R.id.btn_confirm).performClick();
        Wait.until(() -> new File(disk.getRoot(), "backup/photo.jpg").isFile());
        assertTrue(new File(disk.getRoot(), "backup/photo.jpg").isFile());
        Wait.until(picker::isFinishing); // as a copy, the picker closes once the server has the job
        assertTrue(picker.isFinishing());
    }

    @Test
    public void newFolderIsMadeInThePickedFolder() throws Exception {
        FolderActionActivity picker = openPicker("移动");
        picker.findViewById(R.id.btn_new_folder).performClick();
        // The new-folder button opens an input dialog held by the activity's UI delegate, where
        // the name is typed.
        ConfirmDialog dialog = picker.getUiDelegate().getInputDialog();
        dialog.setInputText("photos");
        // The confirm button is found by its label within the dialog's view tree.
        button(dialog.getWindow().getDecorView(), picker.getString(R.string.confirm)).performClick();
        Wait.until(() -> new File(disk.getRoot(), "backup/photos").isDirectory());
        assertTrue(new File(disk.getRoot(), "backup/photos").isDirectory());
        Wait.until(() -> listed(picker, "photos")); // the picker reloads and shows it
        assertTrue(listed(picker, "photos"));
    }

    /**
     * Wait.find looks for a RecyclerView under the decor view; no list or another adapter counts
     * as not listed, otherwise it is true once any item has the given name.
     */
    private static boolean listed(FolderActionActivity picker, String name) {
        RecyclerView list = Wait.find(picker.getWindow().getDecorView(), RecyclerView.class);
        return list != null && list.getAdapter() instanceof FileListAdapter
                && ((FileListAdapter) list.getAdapter()).getData().stream().anyMatch(f -> name.equals(f.getName()));
    }

    /**
     * Depth-first search in child order returning the first Button whose text matches, or null if
     * none does; contentEquals compares the text's characters, so a styled label still matches.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
