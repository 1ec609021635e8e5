/*
 * Drives file copies on a stub-cloud device whose disk is a JUnit temporary folder, then checks
 * the task list from two sides. The first test copies through FileViewModel, waits for the copy to
 * appear on disk and reads the finished tasks back through TaskViewModel. The second opens
 * DeviceTaskActivity for the current device, starts a larger copy and cancels it from the first
 * row of the list. The signedIn rule holds a session for each test, and progress is polled with
 * Wait.until rather than waited on through callbacks.
 */
package com.gardetia.cloud.architecture.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloudstub.TestCloud;
import cloudstub.Wait;

import com.dranelio.easyexplorer.R;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.TaskItemBean;
import com.gardetia.cloud.ui.dranelio.activity.DeviceTaskActivity;

import org.junit.rules.ExternalResource;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import account.DeviceManager;

/** Transfer tasks: a copy started from the file browser runs in the task list until it finishes, or is cancelled there. */
@RunWith(RobolectricTestRunner.class)
public class TaskViewModelTest {

    @Rule
    public final ExternalResource session = TestCloud.signedIn();

    @Rule
    public TemporaryFolder disk = new TemporaryFolder();

    @Test
    public void finishedCopyIsInTheTaskHistory() throws Exception {
        disk.newFile("report.pdf");
        disk.newFolder("copies");
        TestCloud.INSTANCE.getCloud().addDevice("nas-task", "Task NAS", disk.getRoot());
        // The device's /nas-task/disk/ path maps onto the folder root, so the source is the
        // report.pdf made above and the copy is expected at copies/report.pdf under the same root.
        new FileViewModel().copyFiles("nas-task", Collections.singletonList("/nas-task/disk/report.pdf"), "/nas-task/disk/copies/");
        Wait.until(() -> new File(disk.getRoot(), "copies/report.pdf").isFile());

        TaskViewModel tasks = new TaskViewModel();
        // Asks for the device's finish-state tasks; getTaskItem() holds null until the reply is
        // posted, which is what the wait below watches.
        tasks.loadTaskItem("nas-task", "", "finish");
        Wait.until(() -> tasks.getTaskItem().getValue() != null);
        boolean listed = false;
        for (TaskItemBean task : tasks.getTaskItem().getValue().getEntries()) {
            // A task counts only if both name and destination match. The destination is
            // device-relative, so it lacks the /nas-task prefix the copy was started with.
            listed |= "report.pdf".equals(task.getFileName()) && "/disk/copies/report.pdf".equals(task.getToRelPath());
        }
        assertTrue(listed);
    }

    @Test
    public void cancelOnTheTransferringListStopsTheCopy() throws Exception {
        // The file gets 4096 bytes so there is something left to transfer when the row is read
        // part way.
        Files.write(disk.newFile("movie.mkv").toPath(), new byte[4096]);
        disk.newFolder("copies");
        TestCloud.INSTANCE.getCloud().addDevice("nas-run", "Run NAS", disk.getRoot());
        DeviceBean device = new DeviceBean();
        device.setDeviceId("nas-run");
        DeviceManager.getInstance().setCurrentDevice(device);
        // device details -> Task; a copy started meanwhile shows under Transferring, part done
        DeviceTaskActivity activity = Robolectric.buildActivity(DeviceTaskActivity.class).setup().get();
        new FileViewModel().copyFiles("nas-run", Collections.singletonList("/nas-run/disk/movie.mkv"), "/nas-run/disk/copies/");
        // A one-slot array lets the lambda hand the found list out, since a lambda can capture
        // only effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // The wait ends only once the list exists, has a row, and that row carries a name view,
        // which means a task row is bound and not just an empty list.
        Wait.until(() -> (list[0] = Wait.find(activity.getWindow().getDecorView(), RecyclerView.class)) != null
                && list[0].getChildCount() > 0 && list[0].getChildAt(0).findViewById(R.id.tv_name) != null);
        View row = list[0].getChildAt(0);
        assertEquals("movie.mkv", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        int progress = ((ProgressBar) row.findViewById(R.id.progress_task)).getProgress();
        // Progress below 100 shows the copy was still running when the row was read, so the cancel
        // below has something to stop.
        assertTrue(progress < 100);

        row.findViewById(R.id.iv_task_cancel).performClick();
        // The expected status is the two string resources joined with no separator.
        String failed = activity.getString(R.string.copy) + activity.getString(R.string.fail);
        Wait.until(() -> failed.equals(status(list[0])));
        assertEquals(failed, status(list[0]));
        // Running out this clock gives a copy that kept going time to write its file before the
        // absence check.
        long end = System.currentTimeMillis() + 6_000; // longer than the copy would have taken
        Wait.until(() -> System.currentTimeMillis() > end);
        assertFalse(new File(disk.getRoot(), "copies/movie.mkv").exists());
        DeviceManager.getInstance().clearCurrentDevice();
    }

    /** What the first row of the task list says of its task, or "" while the list is empty. */
    private static String status(RecyclerView list) {
        // A row without a tv_speed view also yields "", the same as an empty list.
        TextView status = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.tv_speed);
        return status == null ? "" : status.getText().toString();
    }
}
