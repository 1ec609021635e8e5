/*
 * Empty-list view for folder browsing. Both texts are the fixed phrase "没有下一级目录了", meaning there
 * is no lower directory level.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dranelio.easyexplorer.common.ui.view.recylerview.emptyview.XEmptyView;

public class FolderEmptyView extends XEmptyView {

    public FolderEmptyView(Context context) {
        super(context);
    }

    public FolderEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FolderEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getEmptyHintText() {
        return "没有下一级目录了";
    }

    @Override
    protected String getEmptyOutConsole() {
        // Same literal as the hint text.
        return "没有下一级目录了";
    }
}
