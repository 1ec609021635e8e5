// Stand-in for XPopup's CenterPopupView: content centred over a dimmed window, as wide as getMaxWidth() asks.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
