package cloudstub;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** For the tests: waits for the app's asynchronous answers, and finds a popup in a window. */
public final class Wait {

    private Wait() {
    }

    /** Runs the main looper, its clock going on as time passes, until done holds, for ten seconds at most. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The value the LiveData receives, waited for as {@link #until} does. */
    public static <T> T value(LiveData<T> data) {
        until(() -> data.getValue() != null);
        return data.getValue();
    }

    /** The first view of the given type in the tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
