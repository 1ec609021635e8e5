package com.gardetia.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.gardetia.cloud.storage.db.DbManager;
import com.gardetia.cloud.utils.ZalleLiaManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.SettingsStore;

/** App.onCreate, as the manifest starts it, leaves the state the screens read ready. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void onCreateOpensTheStoresAndTheSdk() {
        App app = ApplicationProvider.getApplicationContext();
        assertSame(app, App.getInstance());
        // MMKV was initialised, so the settings store keeps a value
        SettingsStore.INSTANCE.saveFileAction("copy");
        assertEquals("copy", SettingsStore.INSTANCE.getFileAction());
        // the Room table exists
        assertTrue(DbManager.getInstance(app).kvDao().getAll().isEmpty());
        assertNotNull(ZalleLiaManager.getInstance().getZalleLia());
    }
}
