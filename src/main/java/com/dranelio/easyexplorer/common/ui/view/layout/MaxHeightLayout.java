/*
 * Caps the layout's measured height. The cap is heightRatio times the screen height from
 * DensityUtils, lowered to the heightDimen attribute when that attribute is positive. Each
 * constructor computes the cap once, after reading attributes, and onMeasure clamps the incoming
 * height before RelativeLayout measures.
 */
package com.dranelio.easyexplorer.common.ui.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dranelio.easyexplorer.common.R;

import util.DensityUtils;

public class MaxHeightLayout extends RelativeLayout {
    private float heightRatio = 1f; //高度为屏幕高度的比例
    /**
     * 0 means no dimension was set; updateMaxHeight then replaces it with the ratio-based value.
     */
    private float maxHeight = 0;

    public MaxHeightLayout(Context context) {
        super(context);
        // No attributes here, so the cap is the full screen height, since the ratio is 1.
        updateMaxHeight();
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        updateMaxHeight();
    }

    public MaxHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        updateMaxHeight();
    }

    private void updateMaxHeight() {
        float p_w = DensityUtils.getScreenHeight(getContext());
        // Example: a screen height of 2000 with ratio 0.6 gives 1200. A heightDimen of 1500
        // becomes min(1500, 1200) = 1200, while a heightDimen of 900 stays 900.
        if (this.maxHeight <= 0) {
            this.maxHeight = heightRatio * p_w;
        } else {
            this.maxHeight = Math.min(this.maxHeight, heightRatio * p_w);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLayout);
        heightRatio = array.getFloat(R.styleable.MaxHeightLayout_heightRatio, 1f);
        maxHeight = array.getDimension(R.styleable.MaxHeightLayout_heightDimen, 0f);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // All three modes get the same clamp and keep their mode. An EXACTLY size of 1500 with a
        // cap of 1200 is passed on as EXACTLY 1200; sizes at or below the cap pass through
        // unchanged.
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            heightSize = (heightSize <= maxHeight) ? heightSize : (int) maxHeight;
        }
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = (heightSize <= maxHeight) ? heightSize : (int) maxHeight;
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = (heightSize <= maxHeight) ? heightSize : (int) maxHeight;
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, heightMode));
    }
}
