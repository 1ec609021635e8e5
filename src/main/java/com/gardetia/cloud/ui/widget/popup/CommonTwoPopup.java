/*
 * Shows a centered two-button dialog. Confirm calls n() and then the OnConfirmListener given to
 * the constructor; cancel calls n() and then the listener from setOnCancelListener, if one is set.
 * Content setters write through the binding assigned in onCreate, so they must come after the
 * popup is shown. The cancel listener is read only at click time and may be set at any point. Some
 * setters also restyle the buttons, for example a red confirm label for the delete string.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gardetia.cloud.App;
import com.gardetia.cloud.databinding.PopupCommonTwoBinding;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.lxj.xpopup.core.CenterPopupView;

import listener.ClickListener;

import display.ScreenUtil;

/**
 * Define: 有两个按钮的弹框
 */
public class CommonTwoPopup extends CenterPopupView {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private PopupCommonTwoBinding binding;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public CommonTwoPopup(@NonNull Context context, OnConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    /**
     * The setters use binding, which is assigned in onCreate(); calling them earlier throws.
     */
    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setTips(String tips) {
        binding.tvTips.setText(tips);
    }

    /**
     * Greys out the cancel label and gives confirm the theme color, leaving both button texts
     * unchanged.
     */
    public void setAria2TaskDeleteTips(String tips) {
        binding.tvTips.setText(tips);
        binding.tvCancel.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_999999));
        binding.tvConfirm.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.theme_color));
    }

    public void setCancel(String cancel) {
        binding.tvCancel.setText(cancel);
    }

    /**
     * Turns the label red only when its text equals R.string.delete; any other text keeps whatever
     * color was already set.
     */
    public void setConfirm(String confirm) {
        binding.tvConfirm.setText(confirm);
        if (BaseApp.getAppContext().getString(R.string.delete).equals(confirm)) {
            binding.tvConfirm.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_red));
        }
    }

    /**
     * Reveals the extra block and relabels the buttons with the reject and agree strings,
     * overwriting any earlier setCancel or setConfirm text.
     */
    public void showContent(String title, String content) {
        binding.llExtra.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(title);
        binding.tvTips.setText(content);
        binding.tvCancel.setText(BaseApp.getAppContext().getString(R.string.reject));
        binding.tvConfirm.setText(BaseApp.getAppContext().getString(R.string.agree));
        binding.tvCancel.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_999999));
        binding.tvConfirm.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.theme_color));
    }

    /**
     * Expects a drawable resource id and makes the image row visible.
     */
    public void setShowImg(int resImg) {
        binding.llImage.setVisibility(VISIBLE);
        binding.ivImage.setImageResource(resImg);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_common_two;
    }

    @Override
    protected int getMaxWidth() {
        // Without a nonzero popupInfo.maxWidth, the width is capped at 75% of the screen; for
        // example, 720 px gives 540.
        return popupInfo.maxWidth == 0 ? (int) (ScreenUtil.getScreenWidth(getContext()) * 0.75f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvConfirm.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                n();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
        binding.tvCancel.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // n() runs even when no cancel listener has been set.
                n();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }

    /**
     * Replaces any previous cancel listener; passing null stops cancel callbacks.
     */
    public void setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }
}
