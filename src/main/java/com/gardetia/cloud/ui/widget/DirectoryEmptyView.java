/*
 * Empty-state view over layout_empty_directory that explains in Chinese why a directory cannot be
 * shown. Code 1 says the user's category no longer exists and gives two causes: a disconnected
 * disk or USB storage device, or a home directory that an administrator deleted, renamed or moved.
 * Code 2 says the current directory no longer exists because it was deleted or moved. Any other
 * code leaves the layout's own texts. The XML constructors do not set any message.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.gardetia.cloud.databinding.LayoutEmptyDirectoryBinding;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseFrameLayout;

public class DirectoryEmptyView extends BaseFrameLayout<LayoutEmptyDirectoryBinding> {

    public DirectoryEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DirectoryEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls getBinding right after super(context), so this works only if BaseFrameLayout has
     * inflated the binding by the time its constructor returns.
     */
    public DirectoryEmptyView(Context context, int errorMessage, String category) {
        super(context);
        showErrorMessage(errorMessage, category);
    }

    private void showErrorMessage(int errorMessage, String category) {
        if (errorMessage == 1) {
            // The category is placed inside the title. For example, category "X" gives
            // "对不起，您的X已不存在！".
            getBinding().titleText.setText("对不起，您的" + category + "已不存在！");
            getBinding().descriptionText.setText("可能出现该问题的原因：\n" + "1.您的硬盘或USB存储设备无法正常连接使用！请您手动确认！\n" +
                    "2.主目录已被设备管理员删除，或者更改目录名称 / 路径）！请当前设备管理员在“我的-设备管理-目录设置”页面重新设置！");
        } else if (errorMessage == 2) {
            // Code 2 ignores the category argument.
            getBinding().titleText.setText("对不起，当前目录不存在！");
            getBinding().descriptionText.setText("可能出现该问题的原因：\n" + "1.该目录已被删除或移动！");
        }
    }

    @Override
    protected void initViews(Context context) {
    }

    protected String getEmptyHintText() {
        return "";
    }

    protected String getEmptyOutConsole() {
        return "";
    }

    @Override
    protected int getInflatedLayout() {
        return R.layout.layout_empty_directory;
    }
}
