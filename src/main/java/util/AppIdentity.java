/*
 * Keeps one instance per process, built lazily from the first context passed in; later calls
 * ignore their context. It reads the app label through the package manager and composes a phone
 * name from the build fields. It fetches the device id from secure settings.
 */
package util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Who this install is: the app's label, the phone's name and the phone's id.
 */
public class AppIdentity {

    private static AppIdentity instance;
    private final Context context;

    private AppIdentity(Context context) {
        // Holding the application context, when there is one, keeps the singleton from pinning an
        // activity in memory.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AppIdentity getInstance(Context context) {
        if (instance == null) instance = new AppIdentity(context);
        return instance;
    }

    public static AppIdentity get(Context context) {
        return getInstance(context);
    }

    public String getAppName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /**
     * The phone's maker and model, e.g. "Google Pixel 7".
     */
    public String getDeviceName() {
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        // Avoids repeating the maker. Maker "abc" with model "ABC 10" gives "ABC 10", and with
        // model "10" gives "Abc 10". An empty maker matches every model, so the bare model comes
        // back.
        if (model.toLowerCase().startsWith(maker.toLowerCase())) return model;
        return (maker.isEmpty() ? "" : Character.toUpperCase(maker.charAt(0)) + maker.substring(1) + " ") + model;
    }

    @SuppressLint("HardwareIds")
    public String getId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing id becomes "", so the result is never null.
        return id == null ? "" : id;
    }
}
