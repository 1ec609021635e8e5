/*
 * A password-entry row that inflates layout_view_password, sets its title, required mark and hint
 * from the ViewPassword styleable, and wires a checkbox that switches the field between masked and
 * plain text. Attributes are read once in initView; after that, only the checkbox listener changes
 * how the field displays its text.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gardetia.cloud.R.styleable;
import com.gardetia.cloud.databinding.LayoutViewPasswordBinding;
import com.dranelio.easyexplorer.R;

public class ViewPassword extends RelativeLayout {

    private LayoutViewPasswordBinding binding;

    public ViewPassword(@NonNull Context context) {
        this(context, null);
    }

    public ViewPassword(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPassword(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_password, this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, styleable.ViewPassword);
        String title = a.getString(3);
        binding.tvTitle.setText(title);

        // The flag at index 2 shows or hides the required mark; the checkbox itself stays as the
        // layout defines it.
        boolean checkboxVisible = a.getBoolean(2, false);
        binding.requiredMark.setVisibility(checkboxVisible ? VISIBLE : GONE);
        String hint = a.getString(1);
        binding.etPassword.setHint(hint);
        binding.cbShowPassword.setOnCheckedChangeListener(
            (buttonView, isChecked) -> togglePasswordVisibility(buttonView, isChecked));
    }

    /**
     * Checked shows the typed characters through HideReturnsTransformationMethod; unchecked masks
     * them with PasswordTransformationMethod. Until the checkbox first changes, the field keeps
     * whatever transformation the layout gives it.
     */
    private void togglePasswordVisibility(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

}
