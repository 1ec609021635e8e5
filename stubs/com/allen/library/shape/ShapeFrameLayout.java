// Stand-in for SuperTextView's shape widget ShapeFrameLayout (com.allen.library.shape).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.allen.library.helper.ShapeBuilder;

/** A FrameLayout whose background is a shape drawn from its shape attributes or a ShapeBuilder. */
public class ShapeFrameLayout extends FrameLayout {
    private ShapeBuilder shapeBuilder;

    public ShapeFrameLayout(Context context) {
        this(context, null);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = ShapeAttrs.apply(this, context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }

    /** Keeps the builder and draws it as the background. */
    public void setShapeBuilder(ShapeBuilder shapeBuilder) {
        this.shapeBuilder = shapeBuilder;
        shapeBuilder.e(this);
    }
}
