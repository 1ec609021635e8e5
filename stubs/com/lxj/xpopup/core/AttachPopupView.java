// Stand-in for XPopup's AttachPopupView: content placed just below the view the builder attached it to.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentParams() {
        // Always below the anchor here, where XPopup's goes above when room runs short.
        return belowAnchorParams(popupInfo.atView, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
