/*
 * Title bar whose builder runs the usual build, then overrides the right item's text and click so
 * that it reports onActionClick with the clicked view.
 */
package com.dranelio.easyexplorer.common.ui.view.toolbar;

import android.app.Activity;
import android.content.Context;

import com.dranelio.easyexplorer.common.ui.view.titlebar.TitleBar;

/**
 * Title bar of a folder-action screen: the right item runs the screen's action.
 */
public class FolderActionBar extends TitleBar {

    public FolderActionBar(Context context) {
        super(context);
    }

    public static class FolderActionBarBuilder extends TitleBar.Builder {

        public FolderActionBarBuilder(Activity activity) {
            super(activity);
        }

        @Override
        protected TitleBar newBar() {
            return new FolderActionBar(activity);
        }

        @Override
        public TitleBar build() {
            TitleBar bar = super.build();
            // Set after super.build(), so it replaces any text from setRightText and makes the
            // item visible.
            bar.setRightText("\u2713");
            bar.setOnRightClickListener(v -> {
                if (listener != null) listener.onActionClick(v);
            });
            return bar;
        }
    }
}
