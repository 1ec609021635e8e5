/*
 * A row that inflates layout_view_select and shows a title, required mark, hint, background colour
 * and divider from the ViewSelect styleable. Its content text is not typed into this view: callers
 * put it in with setContent and read it back with getContent, and the hint shows while the content
 * is empty.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gardetia.cloud.R.styleable;
import com.gardetia.cloud.databinding.LayoutViewSelectBinding;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;

public class ViewSelect extends RelativeLayout {

    private LayoutViewSelectBinding binding;

    public ViewSelect(@NonNull Context context) {
        this(context, null);
    }

    public ViewSelect(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewSelect(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_select, this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, styleable.ViewSelect);
        String title = a.getString(5);
        binding.tvTitle.setText(title);

        boolean requiredVisible = a.getBoolean(4, false);
        binding.requiredMark.setVisibility(requiredVisible ? VISIBLE : GONE);
        String hint = a.getString(3);
        binding.tvContent.setHint(hint);

        // Falls back to the white colour resource when index 0 is absent, resolved through the
        // application context.
        int color = a.getColor(0, ContextCompat.getColor(BaseApp.getAppContext(), com.just.agentweb.R.color.white));
        binding.layoutRoot.setBackgroundColor(color);
        // the attribute hides the divider line when set
        boolean lineVisible = a.getBoolean(2, false);
        binding.viewLine.setVisibility(lineVisible ? GONE : VISIBLE);
    }

    public String getContent() {
        // Unlike ViewEdit.getContent this is not trimmed; with nothing set it returns an empty
        // string, not the hint.
        return binding.tvContent.getText().toString();
    }

    public void setContent(String content) {
        binding.tvContent.setText(content);
    }

    public void setHint(String hint) {
        binding.tvContent.setHint(hint);
    }

}
