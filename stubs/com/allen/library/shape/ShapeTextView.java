// Stand-in for SuperTextView's shape widget ShapeTextView (com.allen.library.shape).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.allen.library.helper.ShapeBuilder;

/** A AppCompatTextView whose background is a shape drawn from its shape attributes or a ShapeBuilder. */
public class ShapeTextView extends AppCompatTextView {
    private ShapeBuilder shapeBuilder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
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
