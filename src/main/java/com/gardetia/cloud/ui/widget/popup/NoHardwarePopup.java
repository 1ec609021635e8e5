/*
 * Shows a centered two-button dialog whose text views are found with findViewById in onCreate, and
 * this class handles clicks for both. Either button calls n(), but only the confirm view triggers
 * the optional OnConfirmListener. That listener may come from the constructor or be replaced later
 * through setOnConfirmListener.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dranelio.easyexplorer.R;
import com.lxj.xpopup.core.CenterPopupView;

import display.ScreenUtil;

public class NoHardwarePopup extends CenterPopupView implements View.OnClickListener
{
    private OnConfirmListener  listener;
    private TextView           cancelText;
    private TextView           confirmText;

    public interface OnConfirmListener
    {
        void onConfirm();
    }

    public NoHardwarePopup(@NonNull Context context)
    {
        super(context);
    }

    public NoHardwarePopup(@NonNull Context context, OnConfirmListener listener)
    {
        super(context);
        this.listener = listener;
    }

    public void setCancelText(String text)
    {
        // Text views are found in onCreate(); setting text earlier is silently ignored.
        if (cancelText == null)
        {
            return;
        }
        cancelText.setText(text);
    }

    /**
     * Like setCancelText, a call before onCreate is dropped rather than stored for later.
     */
    public void setConfirmText(String text)
    {
        if (confirmText == null)
        {
            return;
        }
        confirmText.setText(text);
    }

    /**
     * Replaces the constructor's listener. The field is read at click time, so setting it after
     * the popup is shown still takes effect.
     */
    public void setOnConfirmListener(OnConfirmListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId()
    {
        return R.layout.popup_no_hardware;
    }

    @Override
    protected int getMaxWidth()
    {
        return popupInfo.maxWidth == 0 ? (int) (ScreenUtil.getScreenWidth(getContext()) * 0.8f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate()
    {
        super.onCreate();
        cancelText = findViewById(R.id.tv_cancel);
        confirmText = findViewById(R.id.tv_confirm);
        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Any view other than tv_confirm, here tv_cancel, skips the callback and goes straight to
        // n().
        if (v.getId() == R.id.tv_confirm)
        {
            if (listener != null)
            {
                listener.onConfirm();
            }
        }
        n();
    }
}
