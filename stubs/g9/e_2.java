// Stand-in for ExoPlayer's Subtitle interface (obfuscated name): cues by event time.
package g9;

import java.util.List;

public interface e_2 {
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    List<a_2> getCues(long timeUs);
}
