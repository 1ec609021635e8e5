/*
 * Inflates R.layout.layout_file_type into a partial-shadow popup. The overridden lifecycle hooks
 * only call the superclass, so all display behavior comes from PartShadowPopupView.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dranelio.easyexplorer.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * Define: 文件页面类型选择弹框
 */
public class PartShadowPopup extends PartShadowPopupView
{
    public PartShadowPopup(@NonNull Context context)
    {
        super(context);
    }

    @Override
    protected int getImplLayoutId()
    {
        return R.layout.layout_file_type;
    }

    @Override
    protected void onCreate()
    {
        super.onCreate();
    }

    @Override
    protected void onShow()
    {
        super.onShow();
    }

    @Override
    protected void onDismiss()
    {
        super.onDismiss();
    }
}
