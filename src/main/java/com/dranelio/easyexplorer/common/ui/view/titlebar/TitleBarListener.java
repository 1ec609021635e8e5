/*
 * Base class with empty click callbacks, so a screen overrides only the ones its bar fires; clicks
 * it doesn't override do nothing.
 */
package com.dranelio.easyexplorer.common.ui.view.titlebar;

import android.view.View;

/**
 * What a title bar reports; override the clicks the screen handles.
 */
public abstract class TitleBarListener {

    public void onBackClick() {
    }

    public void onRightClick() {
    }

    public void onMenuClick() {
    }

    public void onMoreClick() {
    }

    public void onActionClick(View v) {
    }
}
