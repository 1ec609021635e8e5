/*
 * Shows a centered confirm/cancel dialog with a close icon, a confirm button and a cancel button,
 * each of which calls n(). Confirm and cancel then notify the optional OnConfigActionListener, but
 * the close icon notifies nothing. Callers that must react to every exit therefore cannot rely on
 * onCancel alone.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.gardetia.cloud.databinding.PopupAria2ConfigBinding;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.dranelio.easyexplorer.R;
import com.lxj.xpopup.core.CenterPopupView;

import listener.ClickListener;

import display.ScreenUtil;

public class Aria2ConfigPopup extends CenterPopupView {
    private Context context;
    private PayInfoBean payInfo;
    private PopupAria2ConfigBinding binding;
    private OnConfigActionListener listener;

    public Aria2ConfigPopup(@NonNull Context context, OnConfigActionListener listener){
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_aria2_config;
    }

    @Override
    protected int getMaxWidth() {
        // A nonzero popupInfo.maxWidth wins; otherwise 80% of screen width, e.g. 1080 px
        // gives 864.
        return popupInfo.maxWidth == 0 ? (int) (ScreenUtil.getScreenWidth(getContext()) * 0.8f) : popupInfo.maxWidth;
    }

    public void setData(PayInfoBean payInfo){
        this.payInfo = payInfo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views exist only after super.onCreate(), so binding and click setup must follow it.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.ivClose.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                n();
            }
        });
        // n() runs before the listener callback, so onConfirm fires after n() has already been
        // called on this popup.
        binding.tvConfirm.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                n();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        // A null listener is allowed; the button then only calls n().
        binding.tvCancel.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                n();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Callers implement both methods; neither one fires for the close icon.
     */
    public interface OnConfigActionListener {
        void onConfirm();
        void onCancel();
    }
}
