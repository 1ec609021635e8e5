/*
 * Installs an outline provider that rounds the view's corners and turns on clipping to that
 * outline.
 */
package helper;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view to a rounded rectangle of the given corner radius.
 */
public class RoundCornerHelper {

    private final View view;

    public RoundCornerHelper(View view) {
        this.view = view;
    }

    public void setRadius(final float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Works from the view's size at the moment the outline is asked for, so the shape
                // follows later resizes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without this the outline only shapes the elevation shadow, and the content still draws
        // with square corners.
        view.setClipToOutline(true);
    }
}
