/*
 * Fills its space with a single centred "no data" text view, created in code so that both
 * constructors give the same content.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dranelio.easyexplorer.R;

/**
 * Shown by the message list when there are no messages.
 */
public class MessageEmptyView extends FrameLayout {

    public MessageEmptyView(Context context) {
        this(context, null);
    }

    public MessageEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView textView = new TextView(context);
        textView.setText(R.string.no_data);
        textView.setGravity(Gravity.CENTER);
        // The text view fills the frame, so its centred text sits in the middle of the whole empty
        // area.
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
