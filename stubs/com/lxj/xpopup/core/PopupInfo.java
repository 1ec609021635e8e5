// Stand-in for XPopup's PopupInfo: the options a builder sets on a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput = false;
    public View atView;
    public int offsetX;
    public int offsetY;
    public int maxWidth;
    public XPopupCallback callback;
}
