/*
 * Gives each title bar click a default that forwards along a chain, so a subclass overrides one
 * link. The close click ends in onClose, and the right click with a view passes to the no-argument
 * onRightClick. The end points do nothing.
 */
package titlebar;

import android.view.View;

/**
 * Clicks of a title bar. Override the ones the screen needs; the back button reaches whichever
 * of onLeftClick, onBackClick, onBack, onClick or onCallback is overridden, as each hands on to
 * the next.
 */
public abstract class DialogCallback {

    public void onLeftClick() {
        onBackClick();
    }

    public void onBackClick() {
        onBack();
    }

    public void onBack() {
        onClick();
    }

    public void onClick() {
        onCallback();
    }

    public void onCallback() {
    }

    public void onCloseClick() {
        onClose();
    }

    public void onClose() {
    }

    public void onRightClick() {
    }

    public void onRightClick(View view) {
        onRightClick();
    }
}
