/*
 * A row that inflates layout_view_file and shows a file name set in code; it reads no XML
 * attributes.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gardetia.cloud.databinding.LayoutViewFileBinding;
import com.dranelio.easyexplorer.R;

public class ViewFile extends RelativeLayout {

    private LayoutViewFileBinding binding;

    public ViewFile(@NonNull Context context) {
        this(context, null);
    }

    public ViewFile(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewFile(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The inflated layout is attached to this view, and the binding is kept so setFileName can
        // reach the name text.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_file, this, true);
    }

    /**
     * Returns this so calls can be chained after construction.
     */
    public ViewFile setFileName(String fileName) {
        binding.tvFileName.setText(fileName);
        return this;
    }

}
