/*
 * Test helpers that drive the Robolectric main looper until a condition holds or ten seconds pass.
 * value and tillNoRefusalIsLeft are built on until, and find walks a view tree.
 */
package cloudstub;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** For the tests: waits for the app's asynchronous answers, and finds a popup in a window. */
public final class Wait {

    private Wait() {
    }

    /** Runs the main looper, its clock going on as time passes, until done holds, for ten seconds at most. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        // Running out of time returns quietly, so the caller's next assertion is what fails.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round moves the looper clock forward 20 ms and runs whatever has become due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // The real sleep gives background threads, such as network calls, time to deliver.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Runs the main looper until the app has heard no "token_invalid" for a second: a call of an
     * earlier test's screens that the cloud refused once its session was gone would otherwise sign
     * out the home that a test builds next.
     */
    public static void tillNoRefusalIsLeft() {
        // An array lets the observer lambda update the timestamp.
        long[] lastHeard = {System.currentTimeMillis()};
        Observer<String> heard = event -> lastHeard[0] = System.currentTimeMillis();
        LiveEventBus.get("token_invalid", String.class).observeForever(heard);
        // Each event restarts the one-second quiet period; for example, an event at 0.3 s ends the
        // wait at about 1.3 s. The whole wait is still capped by until's ten seconds.
        until(() -> System.currentTimeMillis() - lastHeard[0] > 1000);
        // The observer is removed so later tests do not keep updating it.
        LiveEventBus.get("token_invalid", String.class).removeObserver(heard);
    }

    /** The value the LiveData receives, waited for as {@link #until} does. */
    public static <T> T value(LiveData<T> data) {
        // A non-null value already held returns at once, which is why callers clear the LiveData
        // before loading into it.
        until(() -> data.getValue() != null);
        return data.getValue();
    }

    /** The first view of the given type in the tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first, checking the view itself before its children in order.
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
