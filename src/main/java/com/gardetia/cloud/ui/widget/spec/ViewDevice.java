/*
 * A settings-style row that inflates layout_view_device with data binding and fills a title, hint,
 * value, logo, icon and divider from the ViewDevice styleable. Every constructor chains to the
 * three-argument one, so initView runs once per instance. The XML attributes only set the starting
 * state. Setters afterwards change the value text and colour, the logo and an optional link-type
 * label, and getValue reads back whatever the value text currently shows.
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
import com.gardetia.cloud.databinding.LayoutViewDeviceBinding;
import com.dranelio.easyexplorer.R;

public class ViewDevice extends RelativeLayout {

    private LayoutViewDeviceBinding binding;

    public ViewDevice(@NonNull Context context) {
        this(context, null);
    }

    public ViewDevice(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewDevice(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Attaching to this view makes the inflated layout its child; the binding must exist
        // before any attribute below is applied.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_device, this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, styleable.ViewDevice);
        String title = a.getString(6);
        binding.tvTitle.setText(title);
        String hint = a.getString(0);
        binding.tvHint.setText(hint);
        String value = a.getString(7);
        binding.tvValue.setText(value);

        // Logo visibility comes only from this flag, independent of whether a logo resource is
        // given at index 2.
        boolean logoVisible = a.getBoolean(4, false);
        binding.ivLogo.setVisibility(logoVisible ? VISIBLE : GONE);
        boolean hintVisible = a.getBoolean(5, false);
        binding.tvHint.setVisibility(hintVisible ? VISIBLE : GONE);

        int logo = a.getResourceId(2, 0);
        binding.ivLogo.setImageResource(logo);
        int iconId = a.getResourceId(8, 0);
        binding.ivIcon.setImageResource(iconId);
        // The icon shows only when index 8 names a resource; with the default 0 it is hidden.
        binding.ivIcon.setVisibility(iconId == 0 ? GONE : VISIBLE);
        // the attribute hides the divider line when set
        boolean lineVisible = a.getBoolean(1, false);
        binding.viewLine.setVisibility(lineVisible ? GONE : VISIBLE);
    }

    public ViewDevice setTitle(String value) {
        binding.tvTitle.setText(value);
        return this;
    }

    public TextView getLinkTypeView() {
        return binding.tvLinkType;
    }

    public String getValue() {
        return binding.tvValue.getText().toString();
    }

    /**
     * A null or empty title hides the label, e.g. "" gives GONE; any other text makes it VISIBLE
     * with that text.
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
     * Takes a colour resource id, resolved through ContextCompat, not a packed ARGB value.
     */
    public void setValueColor(int colorRes) {
        binding.tvValue.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

}
