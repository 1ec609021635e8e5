/*
 * Empty-state view for lists that inflates the view_empty layout into this LinearLayout and sets
 * up its icon, message and spacing from EmptyView XML attributes. The constructor reads every
 * attribute into a field first and then calls setUp, which needs those fields and creates the
 * binding. All setters act on the bound views, so none can be called before construction finishes.
 * Spacing can be changed in two ways: through the top padding of rootLayout, or through the
 * heights of the spacer views viewMid and viewBottom.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview.emptyview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.databinding.ViewEmptyBinding;

import util.DensityUtils;
import util.StringUtils;

public class EmptyView extends LinearLayout {
    ViewEmptyBinding binding;
    int textColor = Color.WHITE;
    private int emptyRes = -1;
    int msgTopMargin;
    int bottomMargin;
    String msg;
    boolean showIcon;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int style) {
        super(context, attrs, style);
        // The default style attribute and default style resource are both 0 here, so the style
        // argument passed to super has no effect on these values.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView, 0, 0);
        textColor = typedArray.getInt(R.styleable.EmptyView_text_color, Color.WHITE);
        emptyRes = typedArray.getResourceId(R.styleable.EmptyView_emptyRes, -1);
        // Falls back to 24dp converted to pixels. The value later becomes the top padding of
        // rootLayout, not the height of viewMid.
        msgTopMargin = (int) typedArray.getDimension(R.styleable.EmptyView_msg_top_margin,
                DensityUtils.dpToPx(context, 24.0F));
        bottomMargin = (int) typedArray.getDimension(R.styleable.EmptyView_bottom_margin, 0);
        msg = typedArray.getString(R.styleable.EmptyView_msg);
        showIcon = typedArray.getBoolean(R.styleable.EmptyView_showIcon, true);
        typedArray.recycle();
        setUp(context);
    }

    private void setUp(Context context) {
        // attachToRoot is true, so the layout's views become children of this LinearLayout, and
        // the binding exists before any setter can run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_empty, this, true);
        // Replaces the color read from text_color with the color_cca675 resource, so tvMsg and
        // later setMsg calls use the resource color.
        textColor = getContext().getResources().getColor(R.color.color_cca675);
        binding.tvMsg.setTextColor(textColor);
        if (emptyRes != -1) {
            binding.imgEmpty.setImageResource(emptyRes);
        }
        if (!TextUtils.isEmpty(msg)) {
            binding.tvMsg.setText(msg);
        }
        // Negative dimensions are skipped. The 24dp default always passes, and a bottom margin of
        // 0 still resizes viewBottom to zero height.
        if (msgTopMargin >= 0) {
            setMarginTopHeight(msgTopMargin);
        }
        if (bottomMargin >= 0) {
            setBottomMargin(bottomMargin);
        }
        binding.imgEmpty.setVisibility(showIcon ? VISIBLE : GONE);
    }

    /**
     * An empty message clears tvMsg but keeps its current color; only non-empty text applies the
     * given color.
     */
    public void setMsgWithColor(String msg, int color) {
        if (!StringUtils.isEmpty(msg)) {
            binding.tvMsg.setText(msg);
            binding.tvMsg.setTextColor(color);
        } else {
            binding.tvMsg.setText("");
        }
    }

    /**
     * This sets the height of the spacer view viewBottom rather than a real margin.
     */
    public void setBottomMargin(int height) {
        ViewGroup.LayoutParams layoutParams = binding.viewBottom.getLayoutParams();
        layoutParams.height = height;
        binding.viewBottom.setLayoutParams(layoutParams);
    }

    public void setEmptyRes(int res) {
        binding.imgEmpty.setImageResource(res);
    }

    /**
     * Applied as top padding on rootLayout, unlike setMsgTopMargin, which resizes the spacer viewMid.
     */
    public void setMarginTopHeight(int height) {
        binding.rootLayout.setPadding(0, height, 0, 0);
    }

    /**
     * Uses textColor, which setUp filled from the color_cca675 resource, not any color passed to
     * setMsgColor.
     */
    public void setMsg(String msg) {
        setMsgWithColor(msg, textColor);
    }

    public void setMsgColor(int color) {
        binding.tvMsg.setTextColor(color);
    }

    public void setMsgGravity(int gravity) {
        binding.tvMsg.setGravity(gravity);
    }

    public void setMsgTopMargin(int height) {
        ViewGroup.LayoutParams layoutParams = binding.viewMid.getLayoutParams();
        layoutParams.height = height;
        binding.viewMid.setLayoutParams(layoutParams);
    }
}
