// Stand-in for SuperTextView's shape widgets: reads their XML attributes (res/values/attrs_shape.xml) into a ShapeBuilder.
package com.allen.library.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeType;
import com.dranelio.easyexplorer.R;

/** Builds a shape widget's background from its attributes, when it has any. */
final class ShapeAttrs {
    private ShapeAttrs() {
    }

    static ShapeBuilder apply(View view, Context context, AttributeSet attrs) {
        ShapeBuilder builder = new ShapeBuilder();
        if (attrs == null) return builder;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        try {
            if (a.getIndexCount() == 0) return builder;
            builder.H(a.getInt(R.styleable.ShapeView_shapeType, 0) == 1 ? ShapeType.OVAL : ShapeType.RECTANGLE);
            builder.C(a.getColor(R.styleable.ShapeView_shapeSolidColor, 0));
            builder.D(a.getColor(R.styleable.ShapeView_shapeStrokeColor, 0));
            builder.G(a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0));
            builder.l(a.getDimension(R.styleable.ShapeView_shapeCornersRadius, 0));
            builder.corners(a.getDimension(R.styleable.ShapeView_shapeCornersTopLeftRadius, 0),
                    a.getDimension(R.styleable.ShapeView_shapeCornersTopRightRadius, 0),
                    a.getDimension(R.styleable.ShapeView_shapeCornersBottomRightRadius, 0),
                    a.getDimension(R.styleable.ShapeView_shapeCornersBottomLeftRadius, 0));
            if (a.hasValue(R.styleable.ShapeView_shapeGradientStartColor)) {
                builder.u(a.getColor(R.styleable.ShapeView_shapeGradientStartColor, 0));
            }
            if (a.hasValue(R.styleable.ShapeView_shapeGradientCenterColor)) {
                builder.p(a.getColor(R.styleable.ShapeView_shapeGradientCenterColor, 0));
            }
            if (a.hasValue(R.styleable.ShapeView_shapeGradientEndColor)) {
                builder.s(a.getColor(R.styleable.ShapeView_shapeGradientEndColor, 0));
            }
            builder.angle(a.getInt(R.styleable.ShapeView_shapeGradientAngle, 0));
            builder.e(view);
        } finally {
            a.recycle();
        }
        return builder;
    }
}
