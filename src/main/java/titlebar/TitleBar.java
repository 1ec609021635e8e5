/*
 * Subclasses a base title bar view and adds a builder. The builder's setters store the title,
 * icons, right text, callback and a closable flag. build creates the bar, applies only what was
 * set, wires both click listeners to the callback and attaches the bar to the activity. The
 * listeners read callback and closable from the builder when the click happens, not at build time.
 */
package titlebar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Title bar built with new TitleBar.TitleBarBuilder(activity).setTitle(..).setCallback(..).build();
 * it stands at the top of the activity's content.
 */
public class TitleBar extends com.dranelio.easyexplorer.common.ui.view.titlebar.TitleBar {

    public TitleBar(Context context) {
        super(context);
    }

    public View getBarView() {
        return this;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden bar also gives up its layout space.
     */
    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    public static class TitleBarBuilder {
        private final Activity activity;
        private CharSequence title;
        private int leftIcon;
        private int rightIcon;
        private CharSequence rightText;
        private DialogCallback callback;
        private boolean closable;

        public TitleBarBuilder(Activity activity) {
            this.activity = activity;
        }

        public TitleBarBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /** A closable bar's left button closes the screen (onCloseClick) instead of going back. */
        public TitleBarBuilder setTitle(CharSequence title, boolean closable) {
            this.closable = closable;
            return setTitle(title);
        }

        public TitleBarBuilder setLeftIcon(int leftIcon) {
            this.leftIcon = leftIcon;
            return this;
        }

        public TitleBarBuilder setRightIcon(int rightIcon) {
            this.rightIcon = rightIcon;
            return this;
        }

        public TitleBarBuilder setRightText(CharSequence rightText) {
            this.rightText = rightText;
            return this;
        }

        public TitleBarBuilder setCallback(DialogCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Same as setCallback; whichever of the three setters runs last decides the callback.
         */
        public TitleBarBuilder setOnBackClick(DialogCallback callback) {
            return setCallback(callback);
        }

        public TitleBarBuilder setBackCallback(DialogCallback callback) {
            return setCallback(callback);
        }

        public TitleBar build() {
            TitleBar bar = new TitleBar(activity);
            bar.setTitle(title);
            // Zero is the unset default, so the base bar's setter runs only for an icon that was
            // set; the same holds for right text and null.
            if (leftIcon != 0) bar.setLeftIcon(leftIcon);
            if (rightIcon != 0) bar.setRightIcon(rightIcon);
            if (rightText != null) bar.setRightText(rightText);
            bar.setOnLeftClickListener(v -> {
                // A closable bar sends the left click to onCloseClick and never into the
                // onLeftClick chain; with no callback the click does nothing.
                if (callback != null && closable) callback.onCloseClick();
                else if (callback != null) callback.onLeftClick();
            });
            bar.setOnRightClickListener(v -> {
                // Hands over the clicked view; DialogCallback's default forwards it to the
                // no-argument onRightClick.
                if (callback != null) callback.onRightClick(v);
            });
            bar.attach(activity);
            return bar;
        }
    }
}
