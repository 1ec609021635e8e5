// Stand-in for SuperTextView's shape helper ShapeBuilder (com.allen.library.helper), members under the callers' obfuscated names.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Collects a background shape (outline, fill or gradient, stroke, corners) and draws it as a
 * GradientDrawable onto a view. The shape widgets keep one and redraw from it.
 */
public class ShapeBuilder {
    protected int shape = GradientDrawable.RECTANGLE;
    protected int solidColor;
    protected int strokeColor;
    protected int strokeWidth;
    protected float cornerRadius;
    protected float topLeftRadius;
    protected float topRightRadius;
    protected float bottomLeftRadius;
    protected float bottomRightRadius;
    protected Integer gradientStartColor;
    protected Integer gradientCenterColor;
    protected Integer gradientEndColor;
    protected int gradientAngle;

    /** Sets the fill colour. */
    public ShapeBuilder C(int color) {
        solidColor = color;
        return this;
    }

    /** Sets the stroke colour. */
    public ShapeBuilder D(int color) {
        strokeColor = color;
        return this;
    }

    /** Sets the stroke width in pixels. */
    public ShapeBuilder G(int width) {
        strokeWidth = width;
        return this;
    }

    /** Sets the radius of all four corners, in pixels. */
    public ShapeBuilder l(float radius) {
        cornerRadius = radius;
        return this;
    }

    /** Sets the outline. */
    public ShapeBuilder H(ShapeType type) {
        shape = type == ShapeType.OVAL ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
        return this;
    }

    /** Sets the gradient's start colour; a gradient replaces the fill colour. */
    public ShapeBuilder u(int color) {
        gradientStartColor = color;
        return this;
    }

    /** Sets the gradient's centre colour. */
    public ShapeBuilder p(int color) {
        gradientCenterColor = color;
        return this;
    }

    /** Sets the gradient's end colour. */
    public ShapeBuilder s(int color) {
        gradientEndColor = color;
        return this;
    }

    /** Sets the four corner radii, in pixels; they win over l's radius when any is set. */
    public ShapeBuilder corners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        topLeftRadius = topLeft;
        topRightRadius = topRight;
        bottomRightRadius = bottomRight;
        bottomLeftRadius = bottomLeft;
        return this;
    }

    /** Sets the gradient's angle in degrees, a multiple of 45 (0 = left to right). */
    public ShapeBuilder angle(int degrees) {
        gradientAngle = degrees;
        return this;
    }

    /** Draws the shape as the view's background. */
    public void e(View view) {
        if (view != null) view.setBackground(build());
    }

    /** The drawable this builder describes. */
    public GradientDrawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (gradientStartColor != null || gradientEndColor != null) {
            int start = gradientStartColor != null ? gradientStartColor : solidColor;
            int end = gradientEndColor != null ? gradientEndColor : start;
            drawable.setColors(gradientCenterColor != null ? new int[]{start, gradientCenterColor, end} : new int[]{start, end});
            drawable.setOrientation(orientation(gradientAngle));
        } else {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        if (shape == GradientDrawable.RECTANGLE) {
            if (topLeftRadius != 0 || topRightRadius != 0 || bottomLeftRadius != 0 || bottomRightRadius != 0) {
                drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
            } else {
                drawable.setCornerRadius(cornerRadius);
            }
        }
        return drawable;
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360 / 45) {
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
