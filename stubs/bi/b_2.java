// Stand-in for CardStackView's Direction (com.yuyakaido.android.cardstackview), under its obfuscated name bi.b_2.
package bi;

/** The way a card leaves the stack. */
public enum b_2 {
    Left,
    Right,
    Top,
    Bottom
}
