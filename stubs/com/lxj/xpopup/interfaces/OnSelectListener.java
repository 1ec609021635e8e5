// Stand-in for XPopup's OnSelectListener: the row picked in a list popup (asList) or an attach-list popup (asAttachList).
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
