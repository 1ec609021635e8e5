/*
 * Adds nothing to ToolbarBuilder: build() yields a TitleBarView whose back and right clicks are
 * reported as onBackClick and onRightClick.
 */
package com.dranelio.easyexplorer.common.ui.view.titlebar.builder;

import android.app.Activity;

import com.dranelio.easyexplorer.common.ui.view.titlebar.TitleBarView;

/**
 * The plain toolbar: back, title and an optional right text.
 */
public class DefaultToolbarBuilder extends TitleBarView.ToolbarBuilder {

    public DefaultToolbarBuilder(Activity activity) {
        super(activity);
    }
}
