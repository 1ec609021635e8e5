// Stand-in for SuperTextView's shape helper ShapeBuilder, under the renamed package shape with plain member names.
package shape;

import android.view.View;

/** The shape builder with named setters; draws like com.allen.library.helper.ShapeBuilder. */
public class ShapeBuilder extends com.allen.library.helper.ShapeBuilder {
    public ShapeBuilder setSolidColor(int color) {
        C(color);
        return this;
    }

    /** Same as setSolidColor. */
    public ShapeBuilder setShapeSolidColor(int color) {
        return setSolidColor(color);
    }

    /** Same as setSolidColor. */
    public ShapeBuilder setColor(int color) {
        return setSolidColor(color);
    }

    public ShapeBuilder setStrokeColor(int color) {
        D(color);
        return this;
    }

    public ShapeBuilder setStrokeWidth(int width) {
        G(width);
        return this;
    }

    public ShapeBuilder setCornerRadius(float radius) {
        l(radius);
        return this;
    }

    public ShapeBuilder setShape(ShapeType type) {
        H(type == ShapeType.OVAL ? com.allen.library.helper.ShapeType.OVAL : com.allen.library.helper.ShapeType.RECTANGLE);
        return this;
    }

    /** Same as setShape. */
    public ShapeBuilder setShapeType(ShapeType type) {
        return setShape(type);
    }

    /** Draws the shape as the view's background. */
    public void applyTo(View view) {
        e(view);
    }

    /** Same as applyTo. */
    public void attachTo(View view) {
        e(view);
    }

    /** Same as applyTo. */
    public void into(View view) {
        e(view);
    }
}
