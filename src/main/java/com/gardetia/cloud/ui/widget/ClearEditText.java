/*
 * EditText that shows a clear icon in its right compound-drawable slot while it holds text, and
 * empties the field when a touch is released over that icon. The view registers itself as its own
 * focus listener and text watcher. Both paths toggle the icon through setClearIconVisible, which
 * rebuilds the four compound drawables and keeps the left, top and bottom ones.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dranelio.easyexplorer.R;

/**
 * <p>文件描述：紧跟在文本框尾部显示"清除"<p>
 */
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    // 初始化图标
    private void initClearIcon() {
        // A right drawable from XML or a style is reused as the icon. Only when none is set does
        // the cancel drawable get loaded.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.cancel);
        }
        // Bounds are required because setCompoundDrawables, unlike its intrinsic-bounds variant,
        // draws nothing for a drawable without bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        setClearIconVisible(false);
        // A caller's later setOnFocusChangeListener replaces this one, and the icon then stays
        // visible after focus is lost.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // On focus loss the icon hides even if text remains. onTextChanged, however, shows it
            // whenever text is non-empty, including text set while unfocused.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        // 用来装载文字域两边的Drawable对象
        Drawable right = visible ? clearIcon : null;

        // 第一个参数： 左部
        // 第二个参数： 上部
        // 第三个参数： 右部
        // 第四个参数： 下部
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    /**
     * 处理删除事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With the icon hidden, touches go straight to the default handling.
        if (getCompoundDrawables()[2] == null)
            return super.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 抬起位置是否落在清除图标范围内
            boolean touchable = event.getX() > (getWidth() - getPaddingRight() - clearIcon
                    .getIntrinsicWidth())
                    && (event.getX() < ((getWidth() - getPaddingRight())));

            if (touchable) {
                this.setText("");
            }
        }

        // The event still reaches EditText, so focus and cursor placement work as usual.
        return super.onTouchEvent(event);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
