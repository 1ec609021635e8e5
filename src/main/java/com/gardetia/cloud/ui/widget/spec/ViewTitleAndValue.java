/*
 * Custom row widget that inflates a title/value layout into itself and fills it from XML
 * attributes read by styleable index. All three constructors funnel into the three-argument one,
 * which calls init once after the superclass is set up. The fluent setters then change the same
 * bound child views that init filled. setTag shows a tag view and gives it a drawable built from a
 * string.
 */
package com.gardetia.cloud.ui.widget.spec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gardetia.cloud.databinding.LayoutViewTitleValueBinding;
import com.gardetia.cloud.utils.HomeDataUtils;
import com.dranelio.easyexplorer.R;

public class ViewTitleAndValue extends RelativeLayout {
    /**
     * Stays null until init runs in the constructor, so every setter and getter relies on
     * construction having finished.
     */
    private LayoutViewTitleValueBinding binding;

    private void init(Context context, AttributeSet attrs) {
        // Passing this with attach true makes the inflated layout a child of this RelativeLayout
        // rather than a detached view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_title_value, this, true);
        // attributes are read by their index in the ViewTitleAndValue styleable
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, com.gardetia.cloud.R.styleable.ViewTitleAndValue);
        // Index 3 fills binding.e and index 4 fills binding.f, the same children that setTitle and
        // setValue later overwrite.
        binding.e.setText(typedArray.getString(3));
        binding.f.setText(typedArray.getString(4));
        // Index 0 defaults to false, so binding.g stays visible unless the attribute is set to
        // true.
        final boolean forbidArrowRight = typedArray.getBoolean(0, false);
        binding.g.setVisibility(forbidArrowRight ? View.GONE : View.VISIBLE);
        // Index 1 is the only flag defaulting to true, so binding.b shows when the attribute is
        // absent.
        final boolean showDivider = typedArray.getBoolean(1, true);
        binding.b.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        final boolean showPromote = typedArray.getBoolean(2, false);
        binding.c.setVisibility(showPromote ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns this so calls can chain, as in setTitle(a).setValue(b).
     */
    public ViewTitleAndValue setTitle(String title) {
        binding.e.setText(title);
        return this;
    }

    public ViewTitleAndValue setValue(String value) {
        binding.f.setText(value);
        return this;
    }

    /**
     * Returns whatever binding.f currently shows, whether it came from the XML attribute or from
     * setValue.
     */
    public String getValue() {
        return binding.f.getText().toString();
    }

    /**
     * This is an overload taking a String, so calls whose argument has a static type of Object
     * still go to View.setTag.
     */
    public void setTag(final String title) {
        this.binding.a.setVisibility(VISIBLE);
        HomeDataUtils.INSTANCE.createPlainOvalTagDrawable(title).e(binding.a);
        this.binding.a.setShapeBuilder(HomeDataUtils.INSTANCE.createPlainOvalTagDrawable(title));
    }

    public ViewTitleAndValue(@NonNull Context context) {
        this(context, null);
    }

    public ViewTitleAndValue(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewTitleAndValue(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
}
