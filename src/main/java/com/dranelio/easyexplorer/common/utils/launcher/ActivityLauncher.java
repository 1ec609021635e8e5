/*
 * Each from or with call creates a fresh launcher with its own Bundle, so extras never carry over
 * between launches. The naming methods all store the same target field, and the last one called
 * wins.
 */
package com.dranelio.easyexplorer.common.utils.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Step-by-step Intent builder: name the screen (to, target, setTarget or start), add extras, then
 * launch().
 */
public class ActivityLauncher {

    private final Context context;
    private final Bundle extras = new Bundle();
    private Class<?> target;

    private ActivityLauncher(Context context) {
        this.context = context;
    }

    public static ActivityLauncher from(Context context) {
        return new ActivityLauncher(context);
    }

    public static ActivityLauncher with(Context context) {
        return new ActivityLauncher(context);
    }

    public ActivityLauncher to(Class<?> target) {
        this.target = target;
        return this;
    }

    public ActivityLauncher target(Class<?> target) {
        return to(target);
    }

    public ActivityLauncher setTarget(Class<?> target) {
        return to(target);
    }

    /**
     * Names the screen to start; launch() opens it.
     */
    public ActivityLauncher start(Class<?> target) {
        return to(target);
    }

    public ActivityLauncher putExtra(String key, Object value) {
        // A null value is stored as a null String, so any key can hold null; a value that is
        // neither a String nor a Parcelable must be Serializable, or the cast throws
        // ClassCastException.
        if (value == null || value instanceof String) {
            extras.putString(key, (String) value);
        } else if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else {
            extras.putSerializable(key, (Serializable) value);
        }
        return this;
    }

    public ActivityLauncher withExtras(Bundle bundle) {
        // Applied in call order with putExtra: a later put of the same key overwrites an earlier
        // one.
        if (bundle != null) extras.putAll(bundle);
        return this;
    }

    public void launch() {
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, since there is no
        // task to join.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
