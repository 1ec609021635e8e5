// Stand-in for XPopup's SimpleCallback: a callback whose hooks all do nothing until overridden.
package com.lxj.xpopup.interfaces;

import callback.PopupCallback;

public class SimpleCallback extends PopupCallback {
}
