/*
 * Empty-list view for device lists. Both texts are the fixed Chinese phrase "暂无设备", meaning no
 * devices yet.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dranelio.easyexplorer.common.ui.view.recylerview.emptyview.XEmptyView;

public class DeviceEmptyView extends XEmptyView {

    public DeviceEmptyView(Context context) {
        super(context);
    }

    public DeviceEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeviceEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getEmptyHintText() {
        return "暂无设备";
    }

    @Override
    protected String getEmptyOutConsole() {
        // Returns the same literal as the hint, so the two strings always match.
        return "暂无设备";
    }
}
