// Stand-in for CardStackView's Direction (com.yuyakaido.android.cardstackview).
package com.yuyakaido.android.cardstackview;

/** The way a card leaves the stack. */
public enum Direction {
    /**
     * No HORIZONTAL, VERTICAL or FREEDOM lists here, unlike the library's Direction.
     */
    Left,
    Right,
    Top,
    Bottom
}
