// Stand-in for XPopup's XPopupCallback: the hooks a popup runs as it is created, shown and dismissed.
package com.lxj.xpopup.interfaces;

/**
 * This is a class with empty hooks, unlike XPopup, where XPopupCallback is an interface and
 * SimpleCallback implements it.
 */
public class XPopupCallback {
    /** Runs once, after the popup's content view is inflated and its own init has run. */
    public void onCreated() {
    }

    /** Runs each time just before the popup is added to the screen. */
    public void beforeShow() {
    }

    /** Runs each time once the popup is on the screen. */
    public void onShow() {
    }

    /** Runs each time once the popup has left the screen. */
    public void onDismiss() {
    }
}
