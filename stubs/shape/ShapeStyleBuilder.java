// Stand-in for SuperTextView's shape helper ShapeBuilder, under the renamed name shape.ShapeStyleBuilder.
package shape;

import android.view.View;

/** A shape builder with named setters and per-corner radii; draws like com.allen.library.helper.ShapeBuilder. */
public class ShapeStyleBuilder extends com.allen.library.helper.ShapeBuilder {
    public ShapeStyleBuilder setSolidColor(int color) {
        C(color);
        return this;
    }

    public ShapeStyleBuilder setStrokeColor(int color) {
        D(color);
        return this;
    }

    public ShapeStyleBuilder setStrokeWidth(int width) {
        G(width);
        return this;
    }

    public ShapeStyleBuilder setCornerRadius(float radius) {
        l(radius);
        return this;
    }

    public ShapeStyleBuilder setTopLeftRadius(float radius) {
        topLeftRadius = radius;
        return this;
    }

    public ShapeStyleBuilder setTopRightRadius(float radius) {
        topRightRadius = radius;
        return this;
    }

    /** Draws the shape as the view's background. */
    public void applyTo(View view) {
        e(view);
    }
}
