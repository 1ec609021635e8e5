/*
 * Empty-list view that shows the no_data string resource as both its hint and its out-console
 * text.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.ui.view.recylerview.emptyview.XEmptyView;

public class FileEmptyView extends XEmptyView {

    public FileEmptyView(Context context) {
        super(context);
    }

    public FileEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FileEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getEmptyHintText() {
        // Resolved through the application context on each call, not through the view's own
        // context.
        return BaseApp.getAppContext().getString(R.string.no_data);
    }

    @Override
    protected String getEmptyOutConsole() {
        return BaseApp.getAppContext().getString(R.string.no_data);
    }
}
