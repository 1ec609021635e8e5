/*
 * Text view that can paint its text with a linear color gradient and can apply the font from
 * FontUtils. The constructor reads the start and end colors, the direction and the font flag from
 * GradientTextView attributes. onLayout then builds the gradient on every layout pass, because the
 * shader's span depends on the laid-out width or height.
 */
package com.dranelio.easyexplorer.common.ui.view.tv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dranelio.easyexplorer.common.R;

import java.util.ArrayList;
import java.util.List;

import tc.FontUtils;

import util.StringUtils;

public class GradientTextView extends AppCompatTextView {
    int direction = 1;
    int startColor = Color.WHITE;
    int endColor = Color.WHITE;

    boolean useFont = false;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GradientTextView,
                defStyle, 0);
        // The attribute defaults to 0, which means horizontal, and this overrides the field's
        // initial value of 1.
        direction = typedArray.getInt(R.styleable.GradientTextView_direct, 0);
        startColor = typedArray.getInt(R.styleable.GradientTextView_startColor, Color.WHITE);
        endColor = typedArray.getInt(R.styleable.GradientTextView_endColor, Color.WHITE);
        useFont = typedArray.getBoolean(R.styleable.GradientTextView_useFont, false);
        typedArray.recycle();
        if (useFont) {
            FontUtils.applyFont(context, this);
        }
    }

    /**
     * Colors are spaced evenly, so three colors give stops at 0, 0.5 and 1. Direction 0 spans the
     * width and 1 spans the height; any other value sets no shader but still invalidates.
     */
    public void applyGradient(int[] gradient, int direction) {
        if (StringUtils.isEmptyArray(gradient)) {
            return;
        }
        // A single color needs no shader, so it is set as a plain text color.
        if (gradient.length < 2) {
            setTextColor(gradient[0]);
            return;
        }
        float[] pos = new float[gradient.length];
        float div = 1f / (gradient.length - 1);
        for (int i = 0; i < gradient.length; i++)
            pos[i] = div * i;
        if (direction == 0)
            getPaint().setShader(
                    new LinearGradient(0, 0, getWidth(), 0, gradient,
                            pos, Shader.TileMode.CLAMP));
        else if (direction == 1)
            getPaint().setShader(
                    new LinearGradient(0, 0, 0, getHeight(), gradient, pos,
                            Shader.TileMode.CLAMP));
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        List<Integer> temp = new ArrayList<>();
        // White acts as unset, so a white start or end color is left out. If one color remains it
        // becomes a plain text color; if none remain, the text is left unchanged.
        if (startColor != Color.WHITE) {
            temp.add(startColor);
        }
        if (endColor != Color.WHITE) {
            temp.add(endColor);
        }
        if (!StringUtils.isEmptyList(temp)) {
            int[] gradient = new int[temp.size()];
            for (int i = 0; i < temp.size(); i++) {
                gradient[i] = temp.get(i);
            }
            applyGradient(gradient, direction);
        }
    }
}
