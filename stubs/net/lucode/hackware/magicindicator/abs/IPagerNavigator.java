// Stand-in for MagicIndicator's abs.IPagerNavigator (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.abs;

/** The view a MagicIndicator shows: follows the pager's pages and redraws its tabs on demand. */
public interface IPagerNavigator {
    /**
     * No onAttachToMagicIndicator or onDetachFromMagicIndicator, unlike MagicIndicator's.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Rebuilds the tabs from the current titles. */
    void notifyDataSetChanged();
}
