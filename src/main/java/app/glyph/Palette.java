package app.glyph;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed table of RGB triples addressed by an external index that starts at 8, so list position 0
 * answers index 8 and the last of the 56 entries answers index 63.
 */
public final class Palette {

    private final List<Rgb> colors;

    /**
     * Copies the defaults into a fresh mutable list so clear() can empty this instance without
     * touching the shared array source.
     */
    public Palette() {
        Rgb[] colors = defaultColors();
        this.colors = new ArrayList<>(colors.length);

        for (int i = 0; i < colors.length; i++) {
            this.colors.add(colors[i]);
        }
    }

    /**
     * Array order is the lookup order: inserting or removing an entry shifts the colour returned
     * for every later index. Some triples appear twice on purpose of position, e.g. (0, 0, 128) at
     * indices 18 and 32.
     */
    private static Rgb[] defaultColors() {
        return new Rgb[]{
                newColor(0, 0, 0),             // index = 8 [ 08h]
                newColor(255, 255, 255),       // index = 9 [ 09h]
                newColor(255, 0, 0),           // index = 10 [0Ah]
                newColor(0, 255, 0),           // index = 11 [0Bh]
                newColor(0, 0, 255),           // index = 12 [0Ch]
                newColor(255, 255, 0),         // index = 13 [0Dh]
                newColor(255, 0, 255),         // index = 14 [0Eh]
                newColor(0, 255, 255),         // index = 15 [0Fh]
                newColor(128, 0, 0),           // index = 16 [10h]
                newColor(0, 128, 0),           // index = 17 [11h]
                newColor(0, 0, 128),           // index = 18 [12h]
                newColor(128, 128, 0),         // index = 19 [13h]
                newColor(128, 0, 128),         // index = 20 [14h]
                newColor(0, 128, 128),         // index = 21 [15h]
                newColor(192, 192, 192),       // index = 22 [16h]
                newColor(128, 128, 128),       // index = 23 [17h]
                newColor(153, 153, 255),       // index = 24 [18h]
                newColor(153, 51, 102),        // index = 25 [19h]
                newColor(255, 255, 204),       // index = 26 [1Ah]
                newColor(204, 255, 255),       // index = 27 [1Bh]
                newColor(102, 0, 102),         // index = 28 [1Ch]
                newColor(255, 128, 128),       // index = 29 [1Dh]
                newColor(0, 102, 204),         // index = 30 [1Eh]
                newColor(204, 204, 255),       // index = 31 [1Fh]
                newColor(0, 0, 128),           // index = 32 [20h]
                newColor(255, 0, 255),         // index = 33 [21h]
                newColor(255, 255, 0),         // index = 34 [22h]
                newColor(0, 255, 255),         // index = 35 [23h]
                newColor(128, 0, 128),         // index = 36 [24h]
                newColor(128, 0, 0),           // index = 37 [25h]
                newColor(0, 128, 128),         // index = 38 [26h]
                newColor(0, 0, 255),           // index = 39 [27h]
                newColor(0, 204, 255),         // index = 40 [28h]
                newColor(204, 255, 255),       // index = 41 [29h]
                newColor(204, 255, 204),       // index = 42 [2Ah]
                newColor(255, 255, 153),       // index = 43 [2Bh]
                newColor(153, 204, 255),       // index = 44 [2Ch]
                newColor(255, 153, 204),       // index = 45 [2Dh]
                newColor(204, 153, 255),       // index = 46 [2Eh]
                newColor(255, 204, 153),       // index = 47 [2Fh]
                newColor(51, 102, 255),        // index = 48 [30h]
                newColor(51, 204, 204),        // index = 49 [31h]
                newColor(153, 204, 0),         // index = 50 [32h]
                newColor(255, 204, 0),         // index = 51 [33h]
                newColor(255, 153, 0),         // index = 52 [34h]
                newColor(255, 102, 0),         // index = 53 [35h]
                newColor(102, 102, 153),       // index = 54 [36h]
                newColor(150, 150, 150),       // index = 55 [37h]
                newColor(0, 51, 102),          // index = 56 [38h]
                newColor(51, 153, 102),        // index = 57 [39h]
                newColor(0, 51, 0),            // index = 58 [3Ah]
                newColor(51, 51, 0),           // index = 59 [3Bh]
                newColor(153, 51, 0),          // index = 60 [3Ch]
                newColor(153, 51, 102),        // index = 61 [3Dh]
                newColor(51, 51, 153),         // index = 62 [3Eh]
                newColor(51, 51, 51)           // index = 63 [3Fh]
        };
    }

    private static Rgb newColor(int red, int green, int blue) {
        return new Rgb(red, green, blue);
    }

    /**
     * Empties the table for good; no method refills it, so every later lookup returns null.
     */
    public void clear() {
        if (this.colors != null) {
            this.colors.clear();
        }
    }

    /**
     * Returns three bytes (red, green, blue) for an index from 8 to 63; anything outside that
     * range, or any index after clear(), yields null.
     */
    public byte[] getColorBytes(int index) {
        // Shifts the external index onto list positions, e.g. index 10 becomes position 2, which
        // holds (255, 0, 0).
        int index2 = index - 8;
        if (index2 >= 0 && index2 < this.colors.size()) {
            return this.colors.get(index2).toBytes();
        }
        return null;
    }

    private static final class Rgb {
        private int red;
        private int green;
        private int blue;

        public Rgb(int red, int green, int blue) {
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        /**
         * The cast keeps only the low eight bits, so 255 becomes the signed byte -1; readers must
         * mask with 0xFF to recover 0-255.
         */
        public byte[] toBytes() {
            return new byte[]{(byte) red, (byte) green, (byte) blue};
        }
    }
}
