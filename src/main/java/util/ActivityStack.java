/*
 * Keeps one process-wide list of weak references to activities, and every method is synchronized
 * on the single instance, so adds, removals and scans don't interleave. Callers add and remove
 * their own references. The name-based methods scan the list, matching getSimpleName exactly, and
 * drop entries whose activity was already collected.
 */
package util;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The open activities, held weakly in the order they were created, so a screen can close
 * another one by its simple class name.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<WeakReference<FragmentActivity>> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(WeakReference<FragmentActivity> ref) {
        // WeakReference does not override equals, so contains skips only this same reference
        // object; a second reference to the same activity is still added.
        if (ref != null && !activities.contains(ref)) activities.add(ref);
    }

    public synchronized void removeActivity(WeakReference<FragmentActivity> ref) {
        activities.remove(ref);
    }

    /**
     * Forgets every activity with this simple class name, without finishing it.
     */
    public synchronized void removeActivity(String simpleName) {
        Iterator<WeakReference<FragmentActivity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            // Cleared references are removed in the same pass, so dead entries don't pile up.
            if (activity == null || activity.getClass().getSimpleName().equals(simpleName)) it.remove();
        }
    }

    /**
     * Finishes every open activity with this simple class name.
     */
    public synchronized void finishActivity(String simpleName) {
        Iterator<WeakReference<FragmentActivity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null) {
                it.remove();
            } else if (activity.getClass().getSimpleName().equals(simpleName)) {
                it.remove();
                // An activity that is already finishing is only forgotten, so finish isn't called
                // on it twice.
                if (!activity.isFinishing()) activity.finish();
            }
        }
    }
}
