/*
 * A fixed row that inflates layout_view_only_title into itself and offers no attributes or
 * setters, so everything it shows comes from that layout.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gardetia.cloud.databinding.LayoutViewOnlyTitleBinding;
import com.dranelio.easyexplorer.R;

public class ViewOnlyTitle extends RelativeLayout {

    private LayoutViewOnlyTitleBinding binding;

    public ViewOnlyTitle(@NonNull Context context) {
        this(context, null);
    }

    public ViewOnlyTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewOnlyTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // All three constructors reach this call, so the layout is inflated once per instance and
        // attached as this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_only_title, this, true);
    }

}
