// Stand-in for MagicIndicator's FragmentContainerHelper.
package net.lucode.hackware.magicindicator;

/** Drives MagicIndicators that follow something other than a ViewPager (a fragment container). */
public class FragmentContainerHelper {
    private final MagicIndicator[] indicators;
    private int selected = -1;

    public FragmentContainerHelper(MagicIndicator... indicators) {
        this.indicators = indicators;
    }

    /** Selects this tab on every indicator. */
    public void handlePageSelected(int index) {
        if (index == selected) return;
        selected = index;
        // Jumps without the scroll animation that MagicIndicator's one-argument handlePageSelected
        // runs.
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrollStateChanged(0);
            indicator.onPageSelected(index);
            indicator.onPageScrolled(index, 0f, 0);
        }
    }
}
