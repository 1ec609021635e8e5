// Stand-in for SuperTextView's shape widget ShapeRelativeLayout (com.allen.library.shape).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

import com.allen.library.helper.ShapeBuilder;

/** A RelativeLayout whose background is a shape drawn from its shape attributes or a ShapeBuilder. */
public class ShapeRelativeLayout extends RelativeLayout {
    private ShapeBuilder shapeBuilder;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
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
