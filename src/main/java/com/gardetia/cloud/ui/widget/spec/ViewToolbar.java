/*
 * Custom toolbar widget that inflates the toolbar layout into itself as soon as it is constructed.
 * Every constructor chains to the three-argument one, which runs init once after the superclass
 * constructor.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gardetia.cloud.databinding.LayoutToolbarBinding;
import com.dranelio.easyexplorer.R;

public class ViewToolbar extends RelativeLayout {
    private LayoutToolbarBinding binding;

    private void init(Context context, AttributeSet attrs) {
        // Attaching to this makes the toolbar layout the widget's own child, and the binding keeps
        // references to its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_toolbar, this, true);
    }

    public ViewToolbar(@NonNull Context context) {
        // A null AttributeSet passes through to the superclass, so code-created toolbars get no
        // XML attributes.
        this(context, null);
    }

    public ViewToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
}
