/*
 * A labelled text-entry row that inflates layout_view_edit and fills the title, required mark,
 * starting text, hint, keyboard type, background colour and divider from the ViewEdit styleable.
 * Afterwards the edit field's text is reached through getContent and setContent. getContent trims
 * what was typed, while setContent and setHint write straight to the field.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gardetia.cloud.R.styleable;
import com.gardetia.cloud.databinding.LayoutViewEditBinding;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;

public class ViewEdit extends RelativeLayout {

    private LayoutViewEditBinding binding;

    public ViewEdit(@NonNull Context context) {
        this(context, null);
    }

    public ViewEdit(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewEdit(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_edit, this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, styleable.ViewEdit);

        String title = a.getString(6);
        binding.tvTitle.setText(title);

        boolean requiredVisible = a.getBoolean(5, false);
        binding.requiredMark.setVisibility(requiredVisible ? VISIBLE : GONE);

        String value = a.getString(1);
        binding.etContent.setText(value);

        String hint = a.getString(3);
        binding.etContent.setHint(hint);

        // Index 4 picks a keyboard: 1 phone, 2 masked password text, 3 number, 4 number limited to
        // digits and '.', 5 the email-address variation; 0 or any other value keeps the input type
        // from the layout.
        int inputType = a.getInteger(4, 0);
        if (inputType == 1) {
            binding.etContent.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (inputType == 2) {
            binding.etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (inputType == 3) {
            binding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == 4) {
            binding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Set after the input type so the field accepts only the listed characters, e.g.
            // typing "1a2.5" leaves "12.5".
            binding.etContent.setKeyListener(DigitsKeyListener.getInstance("1234567890."));
        } else if (inputType == 5) {
            binding.etContent.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

        // Without a colour at index 0 the row background defaults to the white colour resource,
        // resolved through the application context.
        int color = a.getColor(0, ContextCompat.getColor(BaseApp.getAppContext(), com.just.agentweb.R.color.white));
        binding.layoutRoot.setBackgroundColor(color);

        // the attribute hides the divider line when set
        boolean lineVisible = a.getBoolean(2, false);
        binding.viewLine.setVisibility(lineVisible ? GONE : VISIBLE);
    }

    public String getContent() {
        // Leading and trailing spaces are dropped, so "  abc " returns "abc" and an all-space
        // entry returns an empty string.
        return binding.etContent.getText().toString().trim();
    }

    public void setContent(String content) {
        binding.etContent.setText(content);
    }

    public void setHint(String hint) {
        binding.etContent.setHint(hint);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

}
