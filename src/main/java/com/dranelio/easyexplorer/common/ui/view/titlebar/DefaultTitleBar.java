/*
 * Title bar whose builder runs the toolbar build, then replaces the right-click handler and adds a
 * long-press handler on the whole bar.
 */
package com.dranelio.easyexplorer.common.ui.view.titlebar;

import android.app.Activity;
import android.content.Context;

/**
 * Title bar with a subtitle line; the right item opens the menu.
 */
public class DefaultTitleBar extends TitleBarView {

    public DefaultTitleBar(Context context) {
        super(context);
    }

    public static class Builder extends TitleBarView.ToolbarBuilder {

        public Builder(Activity activity) {
            super(activity);
        }

        @Override
        protected TitleBar newBar() {
            return new DefaultTitleBar(activity);
        }

        @Override
        public TitleBar build() {
            TitleBar bar = super.build();
            // Replaces the click set by TitleBar.Builder.build, so this bar never calls
            // onRightClick; onMenuClick gets the click instead.
            bar.setOnRightClickListener(v -> {
                if (listener != null) listener.onMenuClick();
            });
            bar.setOnLongClickListener(v -> {
                if (listener != null) listener.onMoreClick();
                // Consumes the long press only when a listener exists.
                return listener != null;
            });
            return bar;
        }
    }
}
