/*
 * Empty-state view built on BaseFrameLayout, using view_empty as the layout returned by
 * getInflatedLayout and reaching its views through getBinding. initViews picks between the tvRef
 * and tvMsg lines using two hooks that subclasses can override.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview.emptyview;

import android.content.Context;
import android.util.AttributeSet;

import com.dranelio.easyexplorer.common.R;
import com.dranelio.easyexplorer.common.base.BaseFrameLayout;
import com.dranelio.easyexplorer.common.databinding.ViewEmptyBinding;

import util.StringUtils;

public class XEmptyView extends BaseFrameLayout<ViewEmptyBinding> {

    @Override
    protected int getInflatedLayout() {
        return R.layout.view_empty;
    }

    public XEmptyView(Context context) {
        super(context);
    }

    public XEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initViews(Context context) {
        // When the hint is empty, tvRef is shown with that empty hint and tvMsg is hidden. Only a
        // non-empty hint shows tvMsg, filled from getEmptyOutConsole.
        if (StringUtils.isEmpty(getEmptyHintText())) {
            getBinding().tvRef.setVisibility(VISIBLE);
            getBinding().tvRef.setText(getEmptyHintText());
            getBinding().tvMsg.setVisibility(GONE);
        } else {
            getBinding().tvMsg.setVisibility(VISIBLE);
            getBinding().tvMsg.setText(getEmptyOutConsole());
            getBinding().tvRef.setVisibility(GONE);
        }
    }

    /**
     * Hook for subclasses whose text is read only when getEmptyHintText returns non-empty text.
     */
    protected String getEmptyOutConsole() {
        return "";
    }

    /**
     * With this default empty string, initViews always takes the tvRef branch, so a subclass must
     * override this to show tvMsg.
     */
    protected String getEmptyHintText() {
        return "";
    }
}
