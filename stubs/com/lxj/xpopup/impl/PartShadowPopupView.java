// Stand-in for XPopup's PartShadowPopupView: full-width content dropped below the anchor view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentParams() {
        return belowAnchorParams(popupInfo.atView, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
