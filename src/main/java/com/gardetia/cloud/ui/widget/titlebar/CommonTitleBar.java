/*
 * A Toolbar subclass that adds five child views in code: an image button and a text on each side,
 * and a single-line title in the centre. The side views start GONE and appear only through the
 * setLeft and setRight methods, while the title is visible from the start. setTitle and getTitle
 * are redirected to the centre text, so the Toolbar's own title view is not filled by these calls.
 * The getters hand out the child views for any styling the setters don't cover.
 */
package com.gardetia.cloud.ui.widget.titlebar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * The app's title bar: a Toolbar (so menus and the navigation button still work) with a centred
 * title and its own left and right items: an image button and a text on each side, hidden until
 * set up.
 */
public class CommonTitleBar extends Toolbar {

    private final ImageButton leftImageButton;
    private final TextView leftTextView;
    private final TextView centerTextView;
    private final TextView rightTextView;
    private final ImageButton rightImageButton;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Zero content insets let the left button sit flush with the bar's start edge instead of
        // after the Toolbar's default start inset.
        setContentInsetsAbsolute(0, 0);
        leftImageButton = imageButton(context);
        leftTextView = textView(context, 15);
        centerTextView = textView(context, 17);
        centerTextView.setSingleLine();
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        // The title stays visible even when empty, unlike the side views, which textView() hides.
        centerTextView.setVisibility(VISIBLE);
        rightTextView = textView(context, 15);
        rightImageButton = imageButton(context);
        // Toolbar.LayoutParams carry a gravity: START and END place the side views, and CENTER
        // centres the title across the whole bar. The image buttons are 48 dp wide and as tall as
        // the bar.
        addView(leftImageButton, new LayoutParams(dp(48), LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(leftTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(centerTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(rightImageButton, new LayoutParams(dp(48), LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private ImageButton imageButton(Context context) {
        ImageButton button = new ImageButton(context);
        // Removing the background leaves only the icon, without the default button frame.
        button.setBackground(null);
        button.setVisibility(GONE);
        return button;
    }

    private TextView textView(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        // 12 dp of padding on each side widens the tap area beyond the text itself.
        int pad = dp(12);
        view.setPadding(pad, 0, pad, 0);
        view.setVisibility(GONE);
        return view;
    }

    private int dp(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 12 dp at density 2.625 is
        // 31.5, plus 0.5 is 32.0, so the result is 32 rather than 31.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    /**
     * The title shows in the centre, not at the Toolbar's start.
     */
    @Override
    public void setTitle(CharSequence title) {
        centerTextView.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        // Returns only what went through setTitle or was written straight into getCenterTextView.
        return centerTextView.getText();
    }

    /**
     * Shows an icon on the left; a click runs the listener.
     */
    public void setLeftImage(int resId, @Nullable View.OnClickListener listener) {
        leftImageButton.setImageResource(resId);
        // A resId of 0 hides the button, and the listener is still attached but a GONE view gets
        // no clicks.
        leftImageButton.setVisibility(resId == 0 ? GONE : VISIBLE);
        leftImageButton.setOnClickListener(listener);
    }

    public void setLeftText(CharSequence text, int iconResId, @Nullable View.OnClickListener listener) {
        leftTextView.setText(text);
        // iconResId 0 means no icon. Unlike the other setters, this one shows the text even when
        // it is empty.
        leftTextView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        leftTextView.setVisibility(VISIBLE);
        leftTextView.setOnClickListener(listener);
    }

    public void setRightImage(int resId, @Nullable View.OnClickListener listener) {
        rightImageButton.setImageResource(resId);
        rightImageButton.setVisibility(resId == 0 ? GONE : VISIBLE);
        rightImageButton.setOnClickListener(listener);
    }

    public void setRightText(CharSequence text, @Nullable View.OnClickListener listener) {
        rightTextView.setText(text);
        // Null or empty text hides the right text, so passing "" removes it.
        rightTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        rightTextView.setOnClickListener(listener);
    }

    public void setTitleClick(@Nullable View.OnClickListener listener) {
        centerTextView.setOnClickListener(listener);
    }

    public void setRightEnabled(boolean enabled) {
        rightTextView.setEnabled(enabled);
        rightImageButton.setEnabled(enabled);
        // Disabled views ignore clicks; alpha 0.4 gives them a dimmed look, and 1 restores it.
        rightTextView.setAlpha(enabled ? 1f : 0.4f);
        rightImageButton.setAlpha(enabled ? 1f : 0.4f);
    }

    public void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the bar also gives up its space in the parent layout.
        setVisibility(visible ? VISIBLE : GONE);
    }
}
