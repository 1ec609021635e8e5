/*
 * A title bar for popups that inflates layout_view_popup_title and sets its text once from the XML
 * attributes, with no setter to change it later.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gardetia.cloud.R.styleable;
import com.gardetia.cloud.databinding.LayoutViewPopupTitleBinding;
import com.dranelio.easyexplorer.R;

public class ViewPopupTitle extends RelativeLayout {

    private LayoutViewPopupTitleBinding binding;

    public ViewPopupTitle(@NonNull Context context) {
        this(context, null);
    }

    public ViewPopupTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPopupTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_popup_title, this, true);

        // reuses the ViewEdit attribute set for the title
        TypedArray a = context.obtainStyledAttributes(attrs, styleable.ViewEdit);
        // Index 6 is the same entry ViewEdit reads for its own title, so both views take their
        // title from one attribute; if it is absent getString returns null and the title shows
        // empty.
        String title = a.getString(6);
        binding.tvTitle.setText(title);
    }

}
