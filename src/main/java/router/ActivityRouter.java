/*
 * Each call stores one setting in the router's fields (target, a bundle of extras, flags, request
 * code, transition) and returns the same router. start turns these settings into one Intent and
 * launches it. The many synonyms all delegate to a single method. Nothing is reset after start, so
 * starting the same router again sends the same extras again.
 */
package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Fluent Intent builder: ActivityRouter.from(activity).to(X.class).putString(..).start().
 * from, with, of and newIntent are the same entry; to and target name the screen; start,
 * launch, go and navigate open it (for a result when a request code is set).
 */
public class ActivityRouter {

    private final Context context;
    private final Bundle extras = new Bundle();
    private Class<?> target;
    private int flags;
    /**
     * -1 means no result is wanted; start calls startActivityForResult only for 0 and above.
     */
    private int requestCode = -1;
    /**
     * 0 for both animations keeps the default transition.
     */
    private int enterAnim;
    private int exitAnim;

    private ActivityRouter(Context context) {
        this.context = context;
    }

    public static ActivityRouter from(Context context) {
        return new ActivityRouter(context);
    }

    public static ActivityRouter with(Context context) {
        return new ActivityRouter(context);
    }

    public static ActivityRouter of(Context context) {
        return new ActivityRouter(context);
    }

    public static ActivityRouter newIntent(Context context) {
        return new ActivityRouter(context);
    }

    /**
     * Closes the activity, if it is still open.
     */
    public static void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) activity.finish();
    }

    public ActivityRouter to(Class<?> target) {
        this.target = target;
        return this;
    }

    public ActivityRouter target(Class<?> target) {
        return to(target);
    }

    public ActivityRouter putString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public ActivityRouter putInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public ActivityRouter putBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public ActivityRouter putSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public ActivityRouter putBundle(Bundle bundle) {
        // Copies every entry of the bundle into the extras; a key already present is overwritten,
        // and a null bundle adds nothing.
        if (bundle != null) extras.putAll(bundle);
        return this;
    }

    public ActivityRouter putExtras(Bundle bundle) {
        return putBundle(bundle);
    }

    public ActivityRouter extras(Bundle bundle) {
        return putBundle(bundle);
    }

    public ActivityRouter withExtras(Bundle bundle) {
        return putBundle(bundle);
    }

    /**
     * Puts a value of any kind an Intent carries, picked by its runtime type.
     */
    public ActivityRouter put(String key, Object value) {
        if (value == null) {
            // A null goes in as a null string, so the key exists and reads back as null.
            extras.putString(key, null);
        } else if (value instanceof String) {
            extras.putString(key, (String) value);
        } else if (value instanceof Integer) {
            extras.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            extras.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            extras.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            extras.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            extras.putFloat(key, (Float) value);
        } else if (value instanceof Bundle) {
            // Bundle is tested before Parcelable because a Bundle is itself Parcelable; this keeps
            // it readable with getBundle.
            extras.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Collection) {
            // Collections are tested before Serializable because ArrayList is Serializable;
            // putList then keeps string and parcelable lists in their typed forms.
            return putList(key, (Collection<?>) value);
        } else if (value instanceof Serializable) {
            extras.putSerializable(key, (Serializable) value);
        } else {
            // Any other type fails here, when it is put, and not later at start.
            throw new IllegalArgumentException("Cannot put " + value.getClass() + " into an Intent");
        }
        return this;
    }

    public ActivityRouter putExtra(String key, Object value) {
        return put(key, value);
    }

    /**
     * A list of strings or parcelables goes in as such; any other list as a serializable ArrayList.
     */
    @SuppressWarnings("unchecked")
    public ActivityRouter putList(String key, Collection<?> list) {
        // Copying into a new ArrayList means later changes to the caller's collection do not reach
        // the extras; a null list becomes an empty one.
        ArrayList<Object> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        boolean strings = true;
        boolean parcelables = true;
        for (Object o : copy) {
            strings &= o instanceof String;
            parcelables &= o instanceof Parcelable;
        }
        // An empty list counts as strings because both flags stay true. A list holding a String
        // and an Integer clears both flags and goes in as a serializable instead.
        if (copy.isEmpty() || strings) {
            extras.putStringArrayList(key, (ArrayList<String>) (ArrayList<?>) copy);
        } else if (parcelables) {
            extras.putParcelableArrayList(key, (ArrayList<Parcelable>) (ArrayList<?>) copy);
        } else {
            extras.putSerializable(key, copy);
        }
        return this;
    }

    public ActivityRouter putExtraList(String key, Collection<?> list) {
        return putList(key, list);
    }

    public ActivityRouter addFlags(int flags) {
        // Flags are ORed in, so repeated calls add up and no flag can be taken back.
        this.flags |= flags;
        return this;
    }

    public ActivityRouter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * The transition played when the screen opens.
     */
    public ActivityRouter withAnim(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public void start() {
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        if (flags != 0) intent.addFlags(flags);
        // Only an activity can start for a result and override the transition.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
            // Called right after starting, so the transition applies to the launch just made.
            if (enterAnim != 0 || exitAnim != 0) activity.overridePendingTransition(enterAnim, exitAnim);
        } else {
            // A context that is not an activity needs a new task to start an activity; the request
            // code and animations are not used on this path.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void launch() {
        start();
    }

    public void go() {
        start();
    }

    public void navigate() {
        start();
    }
}
