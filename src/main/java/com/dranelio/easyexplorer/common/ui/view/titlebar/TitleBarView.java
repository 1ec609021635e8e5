/*
 * TitleBar subclass that adds no behavior; its ToolbarBuilder differs from TitleBar.Builder only
 * by creating a TitleBarView in newBar(), which subclass builders can override again.
 */
package com.dranelio.easyexplorer.common.ui.view.titlebar;

import android.app.Activity;
import android.content.Context;

/**
 * The title bar of the toolbar builders.
 */
public class TitleBarView extends TitleBar {

    public TitleBarView(Context context) {
        super(context);
    }

    public static class ToolbarBuilder extends TitleBar.Builder {

        public ToolbarBuilder(Activity activity) {
            super(activity);
        }

        @Override
        protected TitleBar newBar() {
            return new TitleBarView(activity);
        }
    }
}
