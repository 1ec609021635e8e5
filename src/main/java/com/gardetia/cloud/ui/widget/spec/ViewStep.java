/*
 * A row inflated from layout_view_step that shows a title, hint, value, logo, optional icon and
 * divider from the ViewStep styleable. Callers can later update the value text and colour, the
 * logo and a link-type label. Attributes are read once in initView, which every constructor
 * reaches through the three-argument one. The setters only touch the bound views, and getValue
 * returns the value text as currently shown.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gardetia.cloud.R.styleable;
import com.gardetia.cloud.databinding.LayoutViewStepBinding;
import com.dranelio.easyexplorer.R;

public class ViewStep extends RelativeLayout {

    private LayoutViewStepBinding binding;

    public ViewStep(@NonNull Context context) {
        this(context, null);
    }

    public ViewStep(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewStep(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_step, this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, styleable.ViewStep);
        String title = a.getString(6);
        binding.tvTitle.setText(title);
        String hint = a.getString(0);
        binding.tvHint.setText(hint);
        String value = a.getString(7);
        binding.tvValue.setText(value);

        // The logo is shown only when this flag is true, whatever resource index 2 supplies.
        boolean logoVisible = a.getBoolean(4, false);
        binding.ivLogo.setVisibility(logoVisible ? VISIBLE : GONE);
        boolean hintVisible = a.getBoolean(5, false);
        binding.tvHint.setVisibility(hintVisible ? VISIBLE : GONE);

        int logo = a.getResourceId(2, 0);
        binding.ivLogo.setImageResource(logo);
        int iconId = a.getResourceId(8, 0);
        binding.ivIcon.setImageResource(iconId);
        // A zero resource id, the default when index 8 is missing, hides the icon; any other id
        // shows it.
        binding.ivIcon.setVisibility(iconId == 0 ? GONE : VISIBLE);
        // the attribute hides the divider line when set
        boolean lineVisible = a.getBoolean(1, false);
        binding.viewLine.setVisibility(lineVisible ? GONE : VISIBLE);
    }

    public TextView getLinkTypeView() {
        return binding.tvLinkType;
    }

    public String getValue() {
        return binding.tvValue.getText().toString();
    }

    /**
     * Null or "" hides the label and clears it; any other text, e.g. "abc", makes it VISIBLE with
     * that text.
     */
    public void setLinkType(String title) {
        if (!TextUtils.isEmpty(title)) {
            binding.tvLinkType.setVisibility(VISIBLE);
            binding.tvLinkType.setText(title);
        } else {
            binding.tvLinkType.setVisibility(GONE);
            binding.tvLinkType.setText(title);
        }
    }

    public void setLogo(int res) {
        binding.ivLogo.setImageResource(res);
    }

    public void setValue(String msg) {
        binding.tvValue.setText(msg);
    }

    /**
     * Expects a colour resource id; ContextCompat resolves it against this view's context.
     */
    public void setValueColor(int colorRes) {
        binding.tvValue.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

}
