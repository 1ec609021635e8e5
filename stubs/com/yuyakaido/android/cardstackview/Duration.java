// Stand-in for CardStackView's Duration (com.yuyakaido.android.cardstackview).
package com.yuyakaido.android.cardstackview;

/** How long a card's swipe or rewind animation runs. */
public enum Duration {
    /**
     * Only Normal here, while the library also has Fast and Slow.
     */
    Normal(200);

    /** In milliseconds. */
    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
