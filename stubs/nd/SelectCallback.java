// Stand-in for XPopup's OnSelectListener: the row picked in a list popup (asList).
package nd;

public interface SelectCallback {
    void onSelected(int position, String text);
}
