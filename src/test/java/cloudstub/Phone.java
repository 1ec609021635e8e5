package cloudstub;

import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.TempDirectory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * The phone the app runs on, set up by Robolectric before each test and the start command (named in
 * META-INF/services): a mounted shared storage (Environment's external storage directory, the root of its
 * public folders and its first storage volume) and a media store over it ({@link PhoneMediaStore}) in place of Robolectric's.
 */
public final class Phone implements TestEnvironmentLifecyclePlugin {

    /** The storage's folder: one for the run, as a phone's storage has one path (the app keeps it once read). */
    private static Path storage;

    /**
     * Runs before each test and keeps one storage path for the whole run, emptying it between
     * tests.
     */
    @Override
    public void onSetupApplicationState() {
        try {
            // The first setup creates the folder; later setups reuse that folder and clear it.
            if (storage == null) {
                TempDirectory phone = new TempDirectory("phone"); // deleted when the JVM ends
                if (RuntimeEnvironment.getTempDirectory() == null) {
                    RuntimeEnvironment.setTempDirectory(phone); // addExternalDir wants one; the test's own follows
                }
                storage = phone.create("storage");
            } else {
                try (Stream<Path> old = Files.walk(storage)) { // each test starts on an empty storage
                    // Reverse order puts children before their parents (for example, storage/a/b
                    // before storage/a), so each folder is already empty when it is deleted.
                    for (Path p : (Iterable<Path>) old.sorted(Comparator.reverseOrder())::iterator) {
                        // The root itself stays so its path remains the same.
                        if (!p.equals(storage)) {
                            Files.delete(p);
                        }
                    }
                }
            }
        } catch (IOException e) {
            // The lifecycle callback cannot throw a checked exception, so the failure is wrapped.
            throw new UncheckedIOException(e);
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        ShadowEnvironment.addExternalDir(storage.toString());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // This turns off Robolectric's own media provider so the provider registered next answers
        // the media authority.
        System.setProperty("robolectric.installFakeMediaProvider", "false");
        // A fresh store is registered for each test, and its in-memory table starts empty.
        ShadowContentResolver.registerProviderInternal(PhoneMediaStore.AUTHORITY, new PhoneMediaStore());
    }
}
