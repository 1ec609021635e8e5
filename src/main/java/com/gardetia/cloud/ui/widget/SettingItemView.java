package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * One settings row: a label on the left and its value on the right.
 */
public class SettingItemView extends LinearLayout {

    private final TextView contentView;
    private final TextView valueView;
    private Switch switchView;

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
        // The label comes from the layout's android:text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        contentView.setText(a.getText(0));
        a.recycle();
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }

    public String getValue() {
        return valueView.getText().toString();
    }

    /** A row that never became a toggle reads as unchecked. */
    public boolean isChecked() {
        return switchView != null && switchView.isChecked();
    }

    public void setValue(CharSequence value) {
        valueView.setText(value);
    }

    /** The text the row shows on its right, as {@link #setValue}. */
    public void setContentText(CharSequence text) {
        valueView.setText(text);
    }

    /**
     * The switch at the end of the row, added the first time the row is used as a toggle.
     */
    private Switch switchView() {
        if (switchView == null) {
            switchView = new Switch(getContext());
            addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return switchView;
    }

    public void setChecked(boolean checked) {
        switchView().setChecked(checked);
    }

    public void setSwitchCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView().setOnCheckedChangeListener(listener);
    }
}
