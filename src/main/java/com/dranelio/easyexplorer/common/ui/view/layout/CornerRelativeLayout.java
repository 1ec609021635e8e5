/*
 * Clips everything the children draw to a rounded rectangle covering the whole view. Radii come
 * from XML attributes or setCornerRadius. Each size change rebuilds the rectangle and path through
 * setSize and updatePath. dispatchDraw then applies that path as a clip around the children's
 * drawing only, so the layout's own background is not clipped.
 */
package com.dranelio.easyexplorer.common.ui.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranelio.easyexplorer.common.R;

public class CornerRelativeLayout extends RelativeLayout {
    /**
     * Clip outline, reset and rebuilt by every updatePath call and read in every dispatchDraw.
     */
    Path path = new Path();
    RectF rect = new RectF(0, 0, 0, 0);
    /**
     * A positive value overrides all four per-corner radii.
     */
    float cornerRadius;
    float leftTopRadius;
    float rightTopRadius;
    float leftBottomRadius;
    float rightBottomRadius;

    public CornerRelativeLayout(@NonNull Context context) {
        this(context, null);
    }

    public CornerRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // With no attributes every radius stays 0, so the path is a plain rectangle.
        if (attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornerRelativeLayout);
        cornerRadius = typedArray.getDimension(R.styleable.CornerRelativeLayout_corner_radius, 0.0f);
        leftTopRadius = typedArray.getDimension(R.styleable.CornerRelativeLayout_l_t_radius, 0.0f);
        rightTopRadius = typedArray.getDimension(R.styleable.CornerRelativeLayout_r_t_radius, 0.0f);
        leftBottomRadius = typedArray.getDimension(R.styleable.CornerRelativeLayout_l_b_radius, 0.0f);
        rightBottomRadius = typedArray.getDimension(R.styleable.CornerRelativeLayout_r_b_radius, 0.0f);
        typedArray.recycle();
    }

    private void updatePath() {
        path.reset();
        // Example: cornerRadius 8 gives all corners a radius of 8 even when l_t_radius is 20; the
        // per-corner values apply only when cornerRadius is 0 or less.
        if (cornerRadius > 0) {
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        } else {
            // addRoundRect reads x/y radius pairs clockwise from the top-left: top-left,
            // top-right, bottom-right, bottom-left.
            float[] rids = new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
            path.addRoundRect(rect, rids, Path.Direction.CW);
        }
        path.close();
    }

    /**
     * Does not invalidate, so a caller other than onSizeChanged has to trigger the redraw itself.
     */
    public void setSize(float w, float h) {
        rect = new RectF(0, 0, w, h);
        updatePath();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        updatePath();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saving and restoring by count keeps this clip from affecting later drawing on the same
        // canvas.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setSize(w, h);
    }
}
