/*
 * Shows a centered message dialog with a title, tip text and a single confirm button that calls
 * n() and then the optional OnConfirmListener. Text is filled in through setters that write
 * straight into the data binding, so they work only after onCreate has bound the layout. setTips
 * builds a tip whose link text and trailing icon both copy the link to the clipboard when tapped.
 * showLinkText reveals a second, underlined line with a click handler supplied by the caller.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gardetia.cloud.databinding.PopupCommonOneBinding;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.lxj.xpopup.core.CenterPopupView;

import listener.ClickListener;

import display.ScreenUtil;

import util.ToastUtils2;

/**
 * Define: 只有文字和确定的Popup
 */
public class CommonOnePopup extends CenterPopupView {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private PopupCommonOneBinding binding;
    private OnConfirmListener confirmListener;

    public CommonOnePopup(@NonNull Context context) {
        super(context);
    }

    public CommonOnePopup(@NonNull Context context, OnConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }


    /**
     * The setters use binding, which is null until onCreate() runs; call them only after the popup is
     * shown.
     */
    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setCommonTips(String tips) {
        binding.tvTips.setText(tips);
    }

    public void setConfirmText(String tips) {
        binding.tvConfirm.setText(tips);
    }

    /**
     * Replaces any earlier tip text with a fixed notice and then appends the link. The order of
     * calls with setCommonTips therefore matters: whichever runs last wins.
     */
    public void setTips(final String link){
        binding.tvTips.setText("当前设备无法与手机客户端建立连接，为保障您的数据安全，请您在PC网页端绑定该设备！\n\n打开您的计算机，并连接到下列地址：\n");
        SpannableString s = new SpannableString(link);
        SpannableString s1 = new SpannableString(" ");
        // The span covers the whole link, from 0 to link.length(), and copies the exact link
        // string under the label "link" after showing a toast.
        s.setSpan(new ClickableSpan() {
                      @Override
                      public void onClick(View widget) {
                          ToastUtils2.show("复制成功");
                          ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                          ClipData clipData = ClipData.newPlainText("link", link);
                          cm.setPrimaryClip(clipData);
                      }

                      @Override
                      public void updateDrawState(@NonNull TextPaint ds) {
                          super.updateDrawState(ds);
                          // Recolors the link to theme_blue and removes the default underline
                          // after the superclass applies the standard link style.
                          ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_blue));
                          ds.setUnderlineText(false);
                      }
                  }, 0, link.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvTips.append(s);
        // Without LinkMovementMethod the TextView would not pass touches to ClickableSpans, so
        // neither the link nor the icon would respond.
        binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight, so tapping a span leaves no colored selection behind.
        binding.tvTips.setHighlightColor(Color.parseColor("#00000000"));

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_link);
        // An ImageSpan draws its drawable at its bounds, so the icon is fixed at 45 by 45 pixels
        // whatever the text size.
        drawable.setBounds(0, 0, 45, 45);
        //把Drawable封装成一个ImageSpan
        ImageSpan imageSpan = new ImageSpan(drawable);
        ClickableSpan what = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ToastUtils2.show("复制成功");
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("link", link);
                cm.setPrimaryClip(clipData);
            }


        };
        // Both spans cover the single space character (start 0, end 1), so the icon replaces that
        // space and tapping it copies the same link.
        s1.setSpan(imageSpan, s1.length() - 1, s1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置Drawable
        s1.setSpan(what, s1.length() - 1, s1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置可点击
        binding.tvTips.append(s1);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_common_one;
    }

    @Override
    protected int getMaxWidth() {
        // Defaults to 75% of the screen width unless popupInfo.maxWidth is nonzero; for example,
        // 1440 px gives 1080.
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
    }

    /**
     * Both setters write to the binding, so this works only after onCreate().
     */
    public void showMemberUpgradeTips() {
        setTitle("升级至定制会员");
        setCommonTips("定制会员允许绑定设备大于8台，联系我们为您开启定制会员服务。请发邮件到：support@company.example");
    }

    /**
     * Needs onCreate to have run first. The given listener handles clicks on the extra line and is
     * separate from the confirm button's listener.
     */
    public void showLinkText(String link, OnClickListener listener) {
        binding.tvTipsSub.setVisibility(View.VISIBLE);
        binding.tvTipsSub.setText(link);
        binding.tvTipsSub.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.theme_color));
        binding.tvTipsSub.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvTipsSub.setOnClickListener(listener);
    }
}
