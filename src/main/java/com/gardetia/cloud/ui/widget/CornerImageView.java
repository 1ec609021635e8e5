/*
 * Image view whose only addition is setRoundCorner, which gives the radius as a float to a
 * RoundCornerHelper built around this view.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import helper.RoundCornerHelper;

public class CornerImageView extends androidx.appcompat.widget.AppCompatImageView {

    public CornerImageView(Context context) {
        super(context);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundCorner(int radius) {
        // The int passes through a string and is parsed back as a float, so 12 becomes "12" and
        // then 12.0f.
        new RoundCornerHelper(this).setRadius(Float.parseFloat(radius + ""));
    }
}
