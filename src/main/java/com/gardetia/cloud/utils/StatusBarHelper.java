/*
 * A single shared helper sets a title bar's top padding from the platform's status bar height
 * resource.
 */
package com.gardetia.cloud.utils;

import android.app.Activity;
import android.view.View;

/**
 * Keeps a title bar clear of the status bar on edge-to-edge screens.
 */
public class StatusBarHelper {

    private static final StatusBarHelper instance = new StatusBarHelper();

    public static StatusBarHelper getInstance() {
        return instance;
    }

    /**
     * Pads the bar's top by the status bar's height.
     */
    public void fitTitleBar(Activity activity, View titleBar) {
        if (titleBar == null) {
            return;
        }
        // Looked up by name among the system dimensions; an id of 0 means the resource is missing,
        // and the padding then becomes 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        // Replaces the top padding rather than adding to it, so a second call does not double the
        // gap.
        titleBar.setPadding(titleBar.getPaddingLeft(), height, titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }
}
