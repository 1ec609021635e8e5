/*
 * Callback that receives a tab's position when that tab becomes selected or unselected.
 */
package app.tab;

public interface TabListener {
    void onTabSelected(int position);

    void onTabUnselected(int position);
}
