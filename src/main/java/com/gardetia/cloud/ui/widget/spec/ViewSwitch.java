/*
 * A row with a title and a switch, inflated from layout_view_switch. The ViewSwitch styleable
 * gives the title and the starting state, and isChecked and setChecked read and write the switch
 * directly.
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
import com.gardetia.cloud.databinding.LayoutViewSwitchBinding;
import com.dranelio.easyexplorer.R;

public class ViewSwitch extends RelativeLayout {

    private LayoutViewSwitchBinding binding;

    public ViewSwitch(@NonNull Context context) {
        this(context, null);
    }

    public ViewSwitch(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewSwitch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_switch, this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, styleable.ViewSwitch);
        String title = a.getString(1);
        binding.tvTitle.setText(title);
        // The switch starts off unless index 0 is true.
        boolean switchOpened = a.getBoolean(0, false);
        binding.switchButton.setChecked(switchOpened);
    }

    public boolean isChecked() {
        return binding.switchButton.isChecked();
    }

    /**
     * This class attaches no change listener to the switch, so this call only changes its state.
     */
    public void setChecked(boolean checked) {
        binding.switchButton.setChecked(checked);
    }

}
