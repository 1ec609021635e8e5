/*
 * Edit text that applies the font from FontUtils once the superclass has finished building it.
 */
package com.dranelio.easyexplorer.common.ui.view.tv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import tc.FontUtils;

public class PowerEditText extends AppCompatEditText {
    public PowerEditText(Context context) {
        this(context, null);
    }

    public PowerEditText(Context context, AttributeSet attrs) {
        // Passes the editTextStyle theme attribute so views inflated from XML keep the theme's
        // edit-text styling.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public PowerEditText(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        setUp(context);
    }

    private void setUp(Context context) {
        FontUtils.applyFont(context, this);
    }
}
