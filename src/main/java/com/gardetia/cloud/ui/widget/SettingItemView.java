package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One settings row: a label on the left and its value on the right.
 */
public class SettingItemView extends LinearLayout {

    private final TextView contentView;
    private final TextView valueView;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        contentView = new TextView(context);
        valueView = new TextView(context);
        valueView.setGravity(Gravity.END);
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }

    public void setValue(CharSequence value) {
        valueView.setText(value);
    }

    /** The text the row shows on its right, as {@link #setValue}. */
    public void setContentText(CharSequence text) {
        valueView.setText(text);
    }
}
