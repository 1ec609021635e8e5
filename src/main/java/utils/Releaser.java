/*
 * Dismisses a held object when it is a Dialog that is still showing.
 */
package utils;

import android.app.Dialog;

/**
 * Lets go of what a screen held when it is destroyed: a dialog still showing is dismissed.
 */
public final class Releaser {

    private Releaser() {
    }

    public static void release(Object held) {
        // Null or any other type does nothing.
        if (held instanceof Dialog && ((Dialog) held).isShowing()) {
            ((Dialog) held).dismiss();
        }
    }
}
