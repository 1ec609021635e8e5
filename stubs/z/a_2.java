// Stand-in for the crash-page library's config builder (obfuscated name): on an uncaught exception it opens the
// error activity with the stack trace, or restarts with the restart activity.
package z;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.dranelio.easyexplorer.common.base.BaseApp;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class a_2 {
    public static final String EXTRA_STACK_TRACE = "stack_trace";

    int backgroundMode;
    boolean enabled = true;
    boolean showErrorDetails = true;
    boolean showRestartButton = true;
    boolean logErrorOnRestart = true;
    boolean trackActivities;
    int minTimeBetweenCrashesMs = 3000;
    Class<? extends Activity> restartActivity;
    Class<? extends Activity> errorActivity;
    private long lastCrash;

    private a_2() {
    }

    public static final class a_3 {
        private final a_2 config = new a_2();

        public static a_3 c() {
            return new a_3();
        }

        public a_3 b(int backgroundMode) { config.backgroundMode = backgroundMode; return this; }
        public a_3 d(boolean enabled) { config.enabled = enabled; return this; }
        public a_3 i(boolean showErrorDetails) { config.showErrorDetails = showErrorDetails; return this; }
        public a_3 j(boolean showRestartButton) { config.showRestartButton = showRestartButton; return this; }
        public a_3 f(boolean logErrorOnRestart) { config.logErrorOnRestart = logErrorOnRestart; return this; }
        public a_3 k(boolean trackActivities) { config.trackActivities = trackActivities; return this; }
        public a_3 g(int minTimeBetweenCrashesMs) { config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs; return this; }
        public a_3 h(Class<? extends Activity> restartActivity) { config.restartActivity = restartActivity; return this; }
        public a_3 e(Class<? extends Activity> errorActivity) { config.errorActivity = errorActivity; return this; }

        /** Installs the config. */
        public void a() {
            if (!config.enabled) {
                return;
            }
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                if (!config.handle(error) && previous != null) {
                    previous.uncaughtException(thread, error);
                }
            });
        }
    }

    /** Opens the error (or restart) screen; false when crashes come too fast or no screen is set. */
    boolean handle(Throwable error) {
        long now = System.currentTimeMillis();
        Class<? extends Activity> target = errorActivity != null ? errorActivity : restartActivity;
        if (target == null || now - lastCrash < minTimeBetweenCrashesMs || BaseApp.getAppContext() == null) {
            return false;
        }
        lastCrash = now;
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        if (logErrorOnRestart) {
            Log.e("CrashPage", trace.toString());
        }
        Intent intent = new Intent(BaseApp.getAppContext(), target)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (showErrorDetails) {
            intent.putExtra(EXTRA_STACK_TRACE, trace.toString());
        }
        BaseApp.getAppContext().startActivity(intent);
        return true;
    }
}
