/*
 * Frame layout that inflates layout_empty_search through BaseFrameLayout and binds it as
 * LayoutEmptySearchBinding, with no view setup of its own. Its two constructors both take an
 * AttributeSet, so it is created from layout XML.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.gardetia.cloud.databinding.LayoutEmptySearchBinding;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseFrameLayout;

public class DeviceUpdateView extends BaseFrameLayout<LayoutEmptySearchBinding> {

    public DeviceUpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeviceUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Left empty, so the inflated layout is shown as it is.
     */
    @Override
    protected void initViews(Context context) {

    }

    protected String getEmptyHintText() {
        return "";
    }

    protected String getEmptyOutConsole() {
        return  "";
    }

    @Override
    protected int getInflatedLayout() {
        return  R.layout.layout_empty_search;
    }
}
