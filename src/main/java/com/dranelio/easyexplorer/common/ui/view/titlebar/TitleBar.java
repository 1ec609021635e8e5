/*
 * Builds a title bar in code as a horizontal row of three parts and inserts it at the top of an
 * activity's content view. Builder collects the values and creates the bar through the overridable
 * newBar(). It then applies the values and the click wiring, and attaches the bar last. Subclass
 * builders can therefore swap the bar class, or rewire clicks after super.build(). Each build()
 * call creates and attaches a new bar.
 */
package com.dranelio.easyexplorer.common.ui.view.titlebar;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title bar put at the top of an activity's content: back on the left, title and subtitle in
 * the middle, an optional text or icon on the right. Builders fill it in and attach it.
 */
public class TitleBar extends LinearLayout {

    protected final TextView leftView;
    protected final TextView titleView;
    protected final TextView subtitleView;
    protected final TextView rightView;

    public TitleBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        setPadding(pad, 0, pad, 0);
        leftView = new TextView(context);
        // A text glyph serves as the default back arrow; setLeftIcon clears it and shows a
        // drawable instead.
        leftView.setText("\u2039");
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        leftView.setPadding(0, 0, pad, 0);
        addView(leftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(VERTICAL);
        middle.setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleView = new TextView(context);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        subtitleView.setVisibility(GONE);
        middle.addView(titleView);
        middle.addView(subtitleView);
        // Zero width with weight 1 makes the middle take all the space left over by the back and
        // right items.
        addView(middle, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER);
        // Stays hidden until setRightText or setRightIcon is called; Builder.build reveals it only
        // when rightText is non-null.
        rightView.setVisibility(INVISIBLE);
        addView(rightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected int dp(float dp) {
        // Rounds to the nearest pixel: 12dp at density 2.75 is 33.0 + 0.5, which truncates to 33;
        // 48dp at 1.5 gives 72.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        // Null or empty text hides the line so it takes no space, leaving the title alone and
        // centered vertically.
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }

    public void setLeftIcon(int resId) {
        // Clears the glyph so only the drawable shows, on the left side of the view.
        leftView.setText("");
        leftView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setRightText(CharSequence text) {
        rightView.setText(text);
        rightView.setVisibility(VISIBLE);
    }

    public void setRightIcon(int resId) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        rightView.setVisibility(VISIBLE);
    }

    public void setRightEnabled(boolean enabled) {
        rightView.setEnabled(enabled);
        // Dims the item to 40% opacity when disabled; a disabled view does not fire its click
        // listener.
        rightView.setAlpha(enabled ? 1f : 0.4f);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    /**
     * Puts the bar above the activity's layout: into it when the layout is a vertical
     * LinearLayout, else the layout and the bar are stacked in a new vertical LinearLayout.
     */
    public void attach(Activity activity) {
        // android.R.id.content is the frame that holds what setContentView set, so its first child
        // is the activity's layout.
        ViewGroup content = activity.findViewById(android.R.id.content);
        LayoutParams barParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        View root = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        // A vertical LinearLayout root takes the bar as its first child, so nothing has to be
        // re-parented.
        if (root instanceof LinearLayout && ((LinearLayout) root).getOrientation() == VERTICAL) {
            ((LinearLayout) root).addView(this, 0, barParams);
        } else if (root == null) {
            content.addView(this, barParams);
        } else {
            // Removed first because a view can have only one parent; adding it to the stack while
            // it is still in content would throw.
            content.removeView(root);
            LinearLayout stack = new LinearLayout(activity);
            stack.setOrientation(VERTICAL);
            stack.addView(this, barParams);
            // Zero height with weight 1 gives the old root all the height below the 48dp bar.
            stack.addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            content.addView(stack, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Fills in a bar and attaches it to the activity; back and the right item report to the
     * listener.
     */
    public static class Builder {
        protected final Activity activity;
        protected CharSequence title;
        protected CharSequence subtitle;
        protected CharSequence rightText;
        protected TitleBarListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setRightText(CharSequence rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setListener(TitleBarListener listener) {
            this.listener = listener;
            return this;
        }

        protected TitleBar newBar() {
            return new TitleBar(activity);
        }

        public TitleBar build() {
            TitleBar bar = newBar();
            bar.setTitle(title);
            // Title and subtitle are applied even when null; a null subtitle hides that line.
            bar.setSubtitle(subtitle);
            if (rightText != null) bar.setRightText(rightText);
            bar.setOnLeftClickListener(v -> {
                if (listener != null) listener.onBackClick();
            });
            bar.setOnRightClickListener(v -> {
                if (listener != null) listener.onRightClick();
            });
            // Attaching comes last, so the bar goes on screen with its text and clicks already
            // set; a subclass that changes the bar after super.build() changes one that is already
            // attached.
            bar.attach(activity);
            return bar;
        }

        public TitleBar create() {
            return build();
        }
    }
}
