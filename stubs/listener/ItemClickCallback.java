// Stand-in for XPopup's OnSelectListener as the attach-list popup (asAttachList) calls it.
package listener;

public interface ItemClickCallback {
    void onItemClick(int position, String text);
}
