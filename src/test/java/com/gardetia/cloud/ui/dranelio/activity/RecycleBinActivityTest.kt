/*
 * Sets up a signed-in stub cloud with a device whose disk is a temporary folder, then lists and
 * deletes the one file there through a FileViewModel before each test. One test checks the deleted
 * file in RecycleBinActivity's list. The other restores it through the same view model and checks
 * that it is back on disk. The current device is set in the DeviceManager singleton before each
 * test and cleared after, since that singleton outlives the test.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.DeviceManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import cloudstub.TestCloud
import cloudstub.Wait
import com.dranelio.easyexplorer.R
import com.gardetia.cloud.architecture.viewmodel.FileViewModel
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.ui.adapter.FileListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Recycle bin: a deleted file is listed in the recycle bin of the current device and can be restored. */
@RunWith(RobolectricTestRunner::class)
class RecycleBinActivityTest {

    /**
     * JUnit rules: a signed-in session on the stub cloud, and a disk folder that is removed after
     * each test.
     */
    @get:Rule
    val session = TestCloud.signedIn()

    @get:Rule
    val disk = TemporaryFolder()

    private val files = FileViewModel()

    @Before
    fun deleteAFile() {
        disk.newFile("old.txt")
        TestCloud.cloud.addDevice("nas-bin", "Bin NAS", disk.root)
        DeviceManager.getInstance().setCurrentDevice(DeviceBean().apply { deviceId = "nas-bin" })
        files.setCurrentDir("nas-bin")
        // Loads the device's disk directory; currentWrapper turning non-null marks the listing as
        // arrived.
        files.transferFile("nas-bin", "/nas-bin/disk/", "", "", "", "", 500, "")
        Wait.until { files.currentWrapper.value != null }
        files.selectFiles(files.currentWrapper.value!!.entries)
        files.deleteFiles()
        // Deletion runs asynchronously, so the setup waits until the file has left the disk folder
        // before any test starts.
        Wait.until { !File(disk.root, "old.txt").exists() }
    }

    @After
    fun forgetDevice() {
        DeviceManager.getInstance().clearCurrentDevice()
    }

    @Test
    fun deletedFileIsListed() {
        val bin = Robolectric.buildActivity(RecycleBinActivity::class.java).setup().get()
        val adapter = bin.findViewById<RecyclerView>(R.id.m_recycler_view).adapter as FileListAdapter
        Wait.until { adapter.data.isNotEmpty() }
        assertEquals(listOf("old.txt"), adapter.data.map { it.name })
    }

    @Test
    fun restorePutsTheFileBack() {
        // Lists the device again through fetchDirectory and browseResult, and selects every entry
        // found there for restoreFromRecycle.
        files.fetchDirectory("nas-bin")
        Wait.until { files.browseResult.value != null }
        files.selectFiles(files.browseResult.value!!.entries)
        files.restoreFromRecycle()
        Wait.until { File(disk.root, "old.txt").isFile }
        assertTrue(File(disk.root, "old.txt").isFile)
        // After the restore, the .recycle folder in the disk root must be empty; the !! fails the
        // test if list() gives null.
        assertFalse(File(disk.root, ".recycle").list()!!.isNotEmpty())
    }

}
