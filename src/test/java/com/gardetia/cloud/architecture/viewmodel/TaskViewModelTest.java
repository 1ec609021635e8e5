package com.gardetia.cloud.architecture.viewmodel;

import static org.junit.Assert.assertTrue;

import cloudstub.TestCloud;
import cloudstub.Wait;

import com.gardetia.cloud.storage.bean.TaskItemBean;

import org.junit.rules.ExternalResource;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

/** J12 transfer tasks: a copy started from the file browser shows up in the task list as a finished task. */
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
        new FileViewModel().copyFiles("nas-task", Collections.singletonList("/nas-task/disk/report.pdf"), "/nas-task/disk/copies/");
        Wait.until(() -> new File(disk.getRoot(), "copies/report.pdf").isFile());

        TaskViewModel tasks = new TaskViewModel();
        tasks.loadTaskItem("nas-task", "", "finish");
        Wait.until(() -> tasks.getTaskItem().getValue() != null);
        boolean listed = false;
        for (TaskItemBean task : tasks.getTaskItem().getValue().getEntries()) {
            listed |= "report.pdf".equals(task.getFileName()) && "/disk/copies/report.pdf".equals(task.getToRelPath());
        }
        assertTrue(listed);
    }
}
