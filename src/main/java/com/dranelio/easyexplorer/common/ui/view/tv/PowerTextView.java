/*
 * Text view that applies the font from FontUtils right after construction, for every constructor,
 * since the shorter ones delegate to the three-argument one.
 */
package com.dranelio.easyexplorer.common.ui.view.tv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import tc.FontUtils;

public class PowerTextView extends AppCompatTextView {
    public PowerTextView(Context context) {
        this(context, null);
    }

    public PowerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PowerTextView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        setUp(context);
    }

    private void setUp(Context context) {
        FontUtils.applyFont(context, this);
    }
}
