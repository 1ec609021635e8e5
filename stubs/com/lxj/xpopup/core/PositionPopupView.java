// Stand-in for XPopup's PositionPopupView: content placed at the builder's offsets from the window's top left.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentParams() {
        return belowAnchorParams(null, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
