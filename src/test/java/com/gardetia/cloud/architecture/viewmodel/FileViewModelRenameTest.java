/*
 * Checks renaming against the cloud stub on a device backed by a temporary folder. The test lists
 * the folder, selects a.txt, asks to rename it to the taken name b.txt and then to c.txt, and
 * reads the folder's files back.
 */
package com.gardetia.cloud.architecture.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cloudstub.TestCloud;
import cloudstub.Wait;

import com.gardetia.cloud.storage.bean.FileBean;

import org.junit.rules.ExternalResource;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** File actions: a rename to a name the folder already lists is refused; another name renames the file. */
@RunWith(RobolectricTestRunner.class)
public class FileViewModelRenameTest {

    /**
     * Signs in before each test and out after it.
     */
    @Rule
    public final ExternalResource session = TestCloud.signedIn();

    /**
     * This fresh folder serves as the device's disk, so its files are the device's files.
     */
    @Rule
    public TemporaryFolder disk = new TemporaryFolder();

    @Test
    public void renameRefusesATakenNameAndRenamesOtherwise() throws Exception {
        Files.write(disk.newFile("a.txt").toPath(), "a".getBytes());
        Files.write(disk.newFile("b.txt").toPath(), "b".getBytes());
        // The device's disk is the temporary folder, so its entries are listed under
        // /nas-ren/disk/.
        TestCloud.INSTANCE.getCloud().addDevice("nas-ren", "Rename NAS", disk.getRoot());
        FileViewModel files = new FileViewModel();
        files.setCurrentDir("nas-ren");
        files.transferFile("nas-ren", "/nas-ren/disk/", "", "", "", "", 500, "");
        Wait.until(() -> files.getCurrentWrapper().getValue() != null);
        // The first listed entry is expected to be a.txt, and the next line checks it.
        FileBean a = files.getCurrentWrapper().getValue().getEntries().get(0);
        assertEquals("a.txt", a.getName());
        // Checking and selecting the entry makes it the one renamed.
        a.setCheck(true);
        files.addSelectedFile(a);

        files.renameFile("b.txt");
        files.renameFile("c.txt");
        // Only the rename to c.txt can create this file, so the wait ends once that rename has
        // landed.
        Wait.until(() -> new File(disk.getRoot(), "c.txt").isFile());

        assertEquals("a", new String(Files.readAllBytes(new File(disk.getRoot(), "c.txt").toPath())));
        // b.txt keeping its own content shows the rename to the taken name did not overwrite it.
        assertEquals("b", new String(Files.readAllBytes(new File(disk.getRoot(), "b.txt").toPath())));
        assertFalse(new File(disk.getRoot(), "a.txt").exists());
    }

}
