package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cloudstub.TestCloud;
import cloudstub.Wait;

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.UserInfoBean;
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
import java.util.ArrayList;
import java.util.List;

import account.SessionManager;

/** J10 browse files: the file browser lists one folder of the device's disk, folders first. */
@RunWith(RobolectricTestRunner.class)
public class FileListActivityTest {

    @Rule
    public TemporaryFolder disk = new TemporaryFolder();

    @After
    public void signOut() {
        SessionManager.getInstance().clear();
    }

    @Test
    public void listsTheFolderOfTheDevice() throws Exception {
        File docs = disk.newFolder("docs");
        Files.write(new File(docs, "b.txt").toPath(), "b".getBytes());
        new File(docs, "a-folder").mkdir();
        new File(disk.getRoot(), "elsewhere.txt").createNewFile();
        TestCloud.INSTANCE.getCloud().addDevice("nas-browse", "Browse NAS", disk.getRoot());
        SessionManager.getInstance().setUserInfo(signedIn());

        Intent intent = new Intent().putExtra("deviceId", "nas-browse").putExtra("path", "/nas-browse/disk/docs/").putExtra("filter", "");
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        FileListAdapter adapter = (FileListAdapter) list.getAdapter();
        Wait.until(() -> !adapter.getData().isEmpty());
        List<String> names = new ArrayList<>();
        for (FileBean bean : adapter.getData()) {
            names.add(bean.getName());
        }
        assertEquals("[a-folder, b.txt]", names.toString());
    }

    static UserInfoBean signedIn() {
        UserInfoBean user = new UserInfoBean();
        user.setSessionId(TestCloud.session());
        return user;
    }
}
