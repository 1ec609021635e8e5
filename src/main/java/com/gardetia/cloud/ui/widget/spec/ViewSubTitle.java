/*
 * A row inflated from layout_view_sub_title with a title, optional subtitle, value, sized logo and
 * divider, all initialised from the ViewSubTitle styleable. After initView, callers can change the
 * title, the value and its colour, the logo, and whether the subtitle shows; getValue reads back
 * the value text.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gardetia.cloud.R.styleable;
import com.gardetia.cloud.databinding.LayoutViewSubTitleBinding;
import com.dranelio.easyexplorer.R;

import wb.DimenUtils;

public class ViewSubTitle extends RelativeLayout {

    private LayoutViewSubTitleBinding binding;

    public ViewSubTitle(@NonNull Context context) {
        this(context, null);
    }

    public ViewSubTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewSubTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_sub_title, this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, styleable.ViewSubTitle);
        String title = a.getString(6);
        binding.tvTitle.setText(title);
        String subTitle = a.getString(0);
        binding.tvSubTitle.setText(subTitle);
        String value = a.getString(7);
        binding.tvValue.setText(value);

        boolean logoVisible = a.getBoolean(4, false);
        binding.ivLogo.setVisibility(logoVisible ? VISIBLE : GONE);
        // The subtitle starts hidden unless index 5 is true; setSubTitleShow changes it later.
        boolean subTitleVisible = a.getBoolean(5, false);
        binding.tvSubTitle.setVisibility(subTitleVisible ? VISIBLE : GONE);
        // Here the logo resource comes from index 3, not index 2 as in ViewDevice and ViewStep.
        int logo = a.getResourceId(3, 0);
        binding.ivLogo.setImageResource(logo);
        // these attributes hide the divider line and the value when set
        boolean lineVisible = a.getBoolean(1, false);
        binding.viewLine.setVisibility(lineVisible ? GONE : VISIBLE);
        boolean valueLineVisible = a.getBoolean(2, false);
        binding.tvValue.setVisibility(valueLineVisible ? GONE : VISIBLE);

        // The cast requires the logo's parent in the layout to be a LinearLayout; any other parent
        // type throws ClassCastException.
        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) binding.ivLogo.getLayoutParams();
        // Index 8 is a size in dp, default 30. It is used for both width and height, so the logo
        // is always square, and DimenUtils.dp2px turns it into pixels for the layout params.
        imageParams.width = DimenUtils.dp2px(context, a.getInteger(8, 30));
        imageParams.height = DimenUtils.dp2px(context, a.getInteger(8, 30));
        // Setting the params back requests a new layout so the size applies.
        binding.ivLogo.setLayoutParams(imageParams);
    }

    /**
     * Returns this so it can be chained with further calls.
     */
    public ViewSubTitle setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public String getValue() {
        return binding.tvValue.getText().toString();
    }

    public void setLogo(int res) {
        binding.ivLogo.setImageResource(res);
    }

    public void setSubTitleShow(boolean visible) {
        binding.tvSubTitle.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setValue(String msg) {
        binding.tvValue.setText(msg);
    }

    public void setValueColor(int colorRes) {
        binding.tvValue.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

}
