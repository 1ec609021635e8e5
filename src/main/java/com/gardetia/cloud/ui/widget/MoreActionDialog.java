/*
 * Bottom-anchored, full-width menu dialog whose buttons each forward a tap to one method of an
 * ActionListener the caller sets. setCopyVisible and setMultiSelect show or hide buttons from
 * flags the caller computes, and tapping outside closes it.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gardetia.cloud.databinding.PopupMoreActionBinding;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseDialog;

import listener.ClickListener;

import util.DensityUtils;

/**
 * 更多菜单弹窗
 * 保存到此处、创建压缩包、重命名、分享、打开
 */
public class MoreActionDialog extends BaseDialog<PopupMoreActionBinding> {

    private ActionListener listener;

    public MoreActionDialog(Context context) {
        super(context, R.style.dlg_trans);

        // The window is placed at the bottom, sized to the screen width and given the dlg_bottom
        // animation; an outside tap cancels it.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = DensityUtils.getScreenWidth(context);
        window.setAttributes(attrs);

        window.setWindowAnimations(R.style.dlg_bottom);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initContentView() {
        super.initContentView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_more_action;
    }

    /**
     * One callback per menu item; the dialog never dismisses itself on a tap, so implementations
     * close it.
     */
    public interface ActionListener {
        void onSaveHere();

        void onClear();

        // 复制到媒体照片
        void onAddToMedia();

        void onCompress();

        void onRename();

        void onShare();

        void onOpen();
    }

    @Override
    protected void onLayoutReady() {
        super.onLayoutReady();

        // Each click calls listener directly, so setActionListener must run before the user taps
        // or the click throws NullPointerException.
        getBinding().g.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRename();
            }
        });

        getBinding().b.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClear();
            }
        });

        getBinding().h.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShare();
            }
        });

        getBinding().f.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOpen();
            }
        });

        getBinding().a.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddToMedia();
            }
        });

        getBinding().c.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCompress();
            }
        });

        getBinding().d.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSaveHere();
            }
        });
    }

    public void setCopyVisible(boolean isAtHome, boolean isMediaSelected) {
        // The view a is shown only when both flags are true.
        getBinding().a.setVisibility(isAtHome && isMediaSelected ? View.VISIBLE : View.GONE);
    }

    public void setMultiSelect(boolean isSingle) {
        // True shows the save-here view d and hides the compress view c; false does the reverse,
        // so exactly one of the two is visible.
        if (isSingle) {
            getBinding().d.setVisibility(View.VISIBLE);
            getBinding().c.setVisibility(View.GONE);
        } else {
            getBinding().d.setVisibility(View.GONE);
            getBinding().c.setVisibility(View.VISIBLE);
        }
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }
}
