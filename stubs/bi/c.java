// Stand-in for CardStackView's Duration (com.yuyakaido.android.cardstackview), under its obfuscated name bi.c.
package bi;

/** How long a card's swipe or rewind animation runs. */
public enum c {
    Normal(200);

    /** In milliseconds. */
    public final int duration;

    c(int duration) {
        this.duration = duration;
    }
}
