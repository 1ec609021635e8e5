/*
 * Shows text or a layout as a short-lived toast using the app-wide context from BaseApp. All the
 * text methods funnel into one private toast() with a short or long duration. That method shows at
 * once on the main thread; from any other thread it posts the same call to a Handler bound to the
 * main looper. showLayout builds its own Toast and does not go through that path.
 */
package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.dranelio.easyexplorer.common.base.BaseApp;

/**
 * Toast helper over the application context; calls from a background thread are posted to the
 * main thread.
 */
public class ToastUtils2 {

    /**
     * Created on class load and bound to the main looper, so anything posted here runs on the UI
     * thread whatever thread posted it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static void toast(final CharSequence msg, final int duration) {
        final Context context = BaseApp.getAppContext();
        // A null message, or no app context yet, shows nothing and reports nothing back.
        if (context == null || msg == null) return;
        // From a background thread the toast appears only after the main looper reaches the posted
        // task, so it can show after the caller has moved on.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(context, msg, duration).show());
        }
    }

    public static void show(CharSequence msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void showToast(CharSequence msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(CharSequence msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showSuccess(CharSequence msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showWarning(CharSequence msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showError(CharSequence msg) {
        // Errors stay up longer than the other kinds.
        toast(msg, Toast.LENGTH_LONG);
    }

    /**
     * The message already says whether it worked; a failure stays on screen longer.
     */
    public static void showResult(boolean ok, CharSequence msg) {
        // For example, ok false gives LENGTH_LONG and ok true gives LENGTH_SHORT.
        toast(msg, ok ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
    }

    /**
     * Shows a layout of its own as the toast's view.
     */
    public static void showLayout(int layoutId) {
        Context context = BaseApp.getAppContext();
        if (context == null) return;
        // This Toast is built and shown on the calling thread; it is not posted to the main looper
        // as toast() does.
        Toast toast = new Toast(context);
        // Inflating with a null root means the layout's own root layout params are not applied.
        toast.setView(LayoutInflater.from(context).inflate(layoutId, null));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
