/*
 * Supplies a tab's title plus drawable resource IDs for its unselected and selected icons.
 */
package app.tab;

import androidx.annotation.DrawableRes;

public interface TabItem {
    @DrawableRes
    int getTabUnselectedIcon();

    @DrawableRes
    int getTabSelectedIcon();

    String getTabTitle();
}
