/*
 * Installs a global RxJava error handler. It replaces any handler set before, so it has to run
 * once, early, before streams that might fail.
 */
package qk;

import android.app.Application;
import android.util.Log;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Start-up work App.onCreate hands over once the stores are ready.
 */
public class AppInitializer {
    private static final String TAG = "AppInitializer";

    public static void init(Application app) {
        // A request that fails after its screen has gone has nobody to tell; log it instead of
        // letting RxJava end the process.
        RxJavaPlugins.setErrorHandler(e -> Log.w(TAG, "undelivered error", e));
    }
}
