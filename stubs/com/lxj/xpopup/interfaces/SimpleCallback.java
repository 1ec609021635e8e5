// Stand-in for XPopup's SimpleCallback: a callback whose hooks all do nothing until overridden.
package com.lxj.xpopup.interfaces;

public class SimpleCallback extends XPopupCallback {
}
