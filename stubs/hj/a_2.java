// Stand-in for MagicIndicator's FragmentContainerHelper (net.lucode.hackware.magicindicator), under its obfuscated name hj.a_2.
package hj;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Drives MagicIndicators that follow something other than a ViewPager (a fragment container). */
public class a_2 {
    private final MagicIndicator[] indicators;
    private int selected = -1;

    public a_2(MagicIndicator... indicators) {
        this.indicators = indicators;
    }

    /** Selects this tab on every indicator. */
    public void h(int index) {
        if (index == selected) return;
        selected = index;
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrollStateChanged(0);
            indicator.onPageSelected(index);
            indicator.onPageScrolled(index, 0f, 0);
        }
    }
}
