/*
 * A click passes only when 500 ms have gone by since the last accepted one. Accepted clicks run
 * down onSingleClick, onViewClick and onViewClicked to onClicked, which does nothing by default.
 */
package listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a second click within half a second. Subclasses override the hook
 * they use; each hook hands on to the next, so any one of them receives the click.
 */
public abstract class ClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * Starts at -500 so the first click always passes: elapsedRealtime is never negative, so the
     * gap is at least 500.
     */
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Dropped clicks leave lastClickTime alone: with clicks at 0, 300 and 600 ms, the one at
        // 300 is dropped and the one at 600 passes.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return;
        lastClickTime = now;
        onSingleClick(v);
    }

    public void onSingleClick(View v) {
        onViewClick(v);
    }

    public void onViewClick(View v) {
        onViewClicked(v);
    }

    public void onViewClicked(View v) {
        onClicked(v);
    }

    public void onClicked(View v) {
    }
}
