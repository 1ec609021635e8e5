// Stand-in for XPopup's CenterPopupView: content centred over a dimmed window, as wide as getMaxWidth() asks
// (72% of the screen unless the builder or the class says otherwise).
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (getResources().getDisplayMetrics().widthPixels * 0.72f) : popupInfo.maxWidth;
    }
}
