package app.sheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.store.ResourceStore;

/**
 * Contain the theme colors in an array allowing the user to find a color given the index in the theme.
 *
 */
public class ThemeColors {
    /**
     * Static state shared by all callers, with no guard against concurrent use.
     */
    private static List<String> themeColorNames;
    private static Map<String, Integer> themeColorMap;

    /**
     * The returned map is the shared static instance. It is refilled on each call, so it reflects
     * the resources passed last.
     */
    public static Map<String, Integer> getThemeColorMap(ResourceStore resourceStore) {
        initThemeColors(resourceStore);
        return themeColorMap;
    }

    public static int getThemeColorIndex(ResourceStore resourceStore, int colorIndex) {
        initThemeColors(resourceStore);

        // Indexes outside 0..15 give -1. For example, index 4 is accent1.
        if (colorIndex >= 0 && colorIndex < themeColorNames.size()) {
            String colorName = themeColorNames.get(colorIndex);
            return resourceStore.getColorByName(colorName);
        }

        return -1;
    }

    /**
     * Builds the list of theme color names once and refreshes the map of each name to its color index in the given
     * resources.
     */
    private static void initThemeColors(ResourceStore resources) {
        // The names are built only once, and their order fixes the indexes used by
        // getThemeColorIndex.
        if (themeColorMap == null) {
            themeColorNames = new ArrayList<>();
            themeColorNames.add("bg1");
            themeColorNames.add("tx1");
            themeColorNames.add("bg2");
            themeColorNames.add("tx2");
            themeColorNames.add("accent1");
            themeColorNames.add("accent2");
            themeColorNames.add("accent3");
            themeColorNames.add("accent4");
            themeColorNames.add("accent5");
            themeColorNames.add("accent6");
            themeColorNames.add("hlink");
            themeColorNames.add("folHlink");
            themeColorNames.add("dk1");
            themeColorNames.add("lt1");
            themeColorNames.add("dk2");
            themeColorNames.add("lt2");
            themeColorMap = new HashMap<>();
        }

        // The map is cleared and refilled on each call, so it matches the resources passed this
        // time.
        themeColorMap.clear();
        for (String colorName : themeColorNames) {
            themeColorMap.put(colorName, resources.getColorByName(colorName));
        }
    }
}
