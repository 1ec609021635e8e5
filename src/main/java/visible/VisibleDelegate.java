/*
 * Tracks whether a fragment is actually seen by the user and fires its onSupportVisible or
 * onSupportInvisible callbacks only when that state flips. Resume, hide changes and
 * user-visible-hint changes recompute the state from the fragment and its parent. Pause and view
 * destruction force it to invisible. A parent that also implements ISupportVisible is asked for
 * its own state, so visibility chains down nested fragments.
 */
package visible;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Works out from a fragment's lifecycle calls whether the user can see it, and calls
 * onSupportVisible / onSupportInvisible when that changes.
 */
public class VisibleDelegate {

    private final ISupportVisible support;
    private final Fragment fragment;
    /**
     * This is the last state reported to the callbacks, and it starts false.
     */
    private boolean visible;

    public VisibleDelegate(ISupportVisible support) {
        this.support = support;
        this.fragment = (Fragment) support;
    }

    public boolean isVisible() {
        return visible;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
        change(shownToUser());
    }

    public void onPause() {
        change(false);
    }

    public void onDestroyView() {
        change(false);
    }

    public void onHiddenChanged(boolean hidden) {
        // Only a resumed fragment is re-evaluated here; otherwise the next onResume works it out.
        if (fragment.isResumed()) change(shownToUser());
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (fragment.isResumed()) change(shownToUser());
    }

    /**
     * A hidden fragment, or one whose hint is false, is unseen whatever its parent says. A plain
     * parent is judged only by its own hidden flag and hint.
     */
    private boolean shownToUser() {
        if (fragment.isHidden() || !fragment.getUserVisibleHint()) return false;
        Fragment parent = fragment.getParentFragment();
        if (parent instanceof ISupportVisible) return ((ISupportVisible) parent).isSupportVisible();
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void change(boolean nowVisible) {
        // The callbacks fire only when the state actually changes, so onPause followed by
        // onDestroyView reports invisible just once.
        if (nowVisible == visible) return;
        visible = nowVisible;
        if (nowVisible) {
            support.onSupportVisible();
        } else {
            support.onSupportInvisible();
        }
    }
}
