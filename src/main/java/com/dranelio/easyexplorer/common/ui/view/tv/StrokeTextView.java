/*
 * Draws outlined text by keeping a second, private TextView built from the same attributes, whose
 * paint strokes the glyph outlines in strokeColor. onDraw paints that mirror first and then this
 * view's filled text on top. To keep the two aligned, the overrides copy text, size, padding,
 * background, layout params, selection and bounds to the mirror, and onMeasure syncs text and
 * gravity on every pass.
 */
package com.dranelio.easyexplorer.common.ui.view.tv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dranelio.easyexplorer.common.R;

import tc.FontUtils;

public class StrokeTextView extends AppCompatTextView {
    private TextView mirrorTextView = null;
    private int strokeColor = Color.BLACK;
    private float strokeWidth = 0;
    private boolean beautyFace = false;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Created with the same attributes and style so that its text size, font and padding start
        // out matching this view.
        mirrorTextView = new TextView(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView, 0, 0);
        strokeColor = typedArray.getInt(R.styleable.StrokeTextView_strokeColor, Color.BLACK);
        // Stroke width defaults to 2 pixels when the attribute is missing.
        strokeWidth = typedArray.getDimension(R.styleable.StrokeTextView_strokeWidth, 2.0f);
        beautyFace = typedArray.getBoolean(R.styleable.StrokeTextView_isBealtyFace, false);
        typedArray.recycle();
        applyStroke();
    }

    public void applyStroke() {
        // Stroke style draws only the glyph outlines. The width applies to the mirror's paint
        // alone, so this view's fill is unchanged.
        TextPaint textPaint = mirrorTextView.getPaint();
        textPaint.setStrokeWidth(strokeWidth);
        mirrorTextView.setTextColor(strokeColor);
        textPaint.setStyle(Paint.Style.STROKE);
        if (beautyFace) {
            applyFontToViews();
        }
        invalidate();
    }

    public void applyFontToViews() {
        FontUtils.applyFont(getContext(), this);
        FontUtils.applyFont(getContext(), mirrorTextView);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is drawn first so that the filled text from super covers its inner half.
        mirrorTextView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The mirror gets the same bounds, so its size matches this view when both draw on the
        // same canvas.
        mirrorTextView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mirrorTextView.setText(getText());
        mirrorTextView.setGravity(getGravity());
        mirrorTextView.measure(widthMeasureSpec, heightMeasureSpec);
        // Widens the view by 10% when the width is not fixed, a stroke is set and there is no
        // horizontal padding, leaving room for the outline: 200px becomes 220px.
        boolean hasPadding = getPaddingLeft() != 0 || getPaddingRight() != 0;
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
                && strokeWidth != 0 && !hasPadding) {
            setMeasuredDimension((int) (getMeasuredWidth() * 1.1f), getMeasuredHeight());
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        mirrorTextView.setBackgroundResource(resId);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
        mirrorTextView.setLayoutParams(layoutParams);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        mirrorTextView.setPadding(left, top, right, bottom);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mirrorTextView.setSelected(selected);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // setText can run from the superclass constructor before mirrorTextView is assigned, so
        // the mirror is updated only once it exists.
        if (mirrorTextView != null) {
            mirrorTextView.setText(text, type);
        }
        super.setText(text, type);
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        mirrorTextView.setTextSize(size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        mirrorTextView.setTextSize(unit, size);
    }
}
