// Stand-in for XPopup's SimpleCallback under its obfuscated hook name: a() runs when the popup is created.
package com.lxj.xpopup.interfaces;

import callback.PopupCallback;

public class SimpleCallback extends PopupCallback {
    public void a() {
    }

    @Override
    public void onCreated() {
        a();
    }
}
