/*
 * Static helpers that return opaque 32-bit ARGB ints: one reorders the bytes of a packed value,
 * and the other maps a fixed set of names to constants.
 */
package app.color;

public class Colors {
    // Swaps the low and high bytes of a 24-bit value and makes it opaque; -1 and 0xFFFFFF give opaque black.
    public static int rgbToArgb(int rgb) {
        if (rgb == 0xFFFFFF || rgb == 0xFFFFFFFF) {
            return 0xFF000000;
        }

        // Masking drops any top byte so the shifts below see only 24 bits; for example, 0x123456
        // gives r=0x56, g=0x3400, b=0x120000, and the result is 0xFF563412.
        rgb = rgb & 0xFFFFFF;
        int r = rgb & 0xFF;
        int g = rgb & 0xFF00;
        int b = rgb & 0xFF0000;

        return 0xFF000000 | (r << 16) | g | (b >> 16);
    }

    /**
     * Matching is exact and case-sensitive, and equals is called on the literal, so a null name
     * does not throw.
     */
    public static int colorFromName(String name) {
        if ("yellow".equals(name)) {
            return 0xFF_FF_FF_00;
        }

        if ("green".equals(name)) {
            return 0xFF_00_FF_00;
        }

        if ("cyan".equals(name)) {
            return 0xFF_00_FF_FF;
        }

        if ("magenta".equals(name)) {
            return 0xFF_FF_00_FF;
        }

        if ("blue".equals(name)) {
            return 0xFF_00_00_FF;
        }

        if ("red".equals(name)) {
            return 0xFF_FF_00_00;
        }

        if ("darkBlue".equals(name)) {
            return 0xFF_00_00_8B;
        }

        if ("darkCyan".equals(name)) {
            return 0xFF_00_8B_8B;
        }

        if ("darkGreen".equals(name)) {
            return 0xFF_00_64_00;
        }

        if ("darkMagenta".equals(name)) {
            return 0xFF_80_00_80;
        }

        if ("darkRed".equals(name)) {
            return 0xFF_8B_00_00;
        }

        if ("darkYellow".equals(name)) {
            return 0xFF_80_80_00;
        }

        if ("darkGray".equals(name)) {
            return 0xFF_44_44_44;
        }

        if ("lightGray".equals(name)) {
            return 0xFF_CC_CC_CC;
        }

        if ("black".equals(name)) {
            return 0xFF_00_00_00;
        }

        // Unmatched names, null included, fall through to opaque white.
        return 0xFF_FF_FF_FF;
    }
}
