/*
 * Builds a small folder tree on a temporary disk, registers it on the stub cloud as a NAS, makes
 * it the current device and opens the search screen on that disk's root. The file names in the
 * list's adapter are read into a sorted set, so the waits and the final check do not depend on row
 * order. The current device is held by a singleton shared by all tests, so it is cleared after
 * each one.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cloudstub.TestCloud;
import cloudstub.Wait;

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.ui.adapter.FileListAdapter;

import org.junit.rules.ExternalResource;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Set;
import java.util.TreeSet;

import account.DeviceManager;

/** Search: a keyword typed on the search screen lists the matching files of the folder and its subfolders. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public final ExternalResource session = TestCloud.signedIn();

    @Rule
    public TemporaryFolder disk = new TemporaryFolder();

    @After
    public void forgetDevice() {
        // Without this the device set below would still be current in later tests.
        DeviceManager.getInstance().clearCurrentDevice();
    }

    @Test
    public void keywordListsMatchesInSubfolders() throws Exception {
        disk.newFile("Report-2024.pdf");
        disk.newFile("notes.txt");
        disk.newFolder("old");
        // A second match one level down shows that subfolders are searched; notes.txt is the only
        // file that must not match.
        new File(disk.getRoot(), "old/report.doc").createNewFile();
        // The id given here must match the first segment of the "path" extra below.
        TestCloud.INSTANCE.getCloud().addDevice("nas-find", "Search NAS", disk.getRoot());
        DeviceBean device = new DeviceBean();
        device.setDeviceId("nas-find");
        DeviceManager.getInstance().setCurrentDevice(device);

        Intent intent = new Intent().putExtra("rootName", "disk").putExtra("path", "/nas-find/disk/")
                .putExtra("filter", "").putExtra("showFilter", false);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        FileListAdapter adapter = (FileListAdapter) ((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter();
        Wait.until(() -> names(adapter).contains("notes.txt")); // before a keyword the whole folder is listed
        EditText box = search.findViewById(R.id.et_search);
        box.setText("report");
        // Sending the search editor action starts the search, as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // notes.txt leaving the list shows that the whole-folder listing has been replaced by the
        // results.
        Wait.until(() -> !names(adapter).contains("notes.txt"));
        // "report" matches Report-2024.pdf too, so the match ignores case; the TreeSet puts the
        // uppercase R before the lowercase r.
        assertEquals("[Report-2024.pdf, report.doc]", names(adapter).toString());
    }

    /**
     * A TreeSet sorts the names and merges duplicates, and its toString gives the bracketed,
     * comma-separated form checked above.
     */
    private static Set<String> names(FileListAdapter adapter) {
        Set<String> names = new TreeSet<>();
        for (FileBean bean : adapter.getData()) {
            names.add(bean.getName());
        }
        return names;
    }

}
