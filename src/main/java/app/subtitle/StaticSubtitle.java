package app.subtitle;

import g9.a_2;
import g9.e_2;

import java.util.List;

// Subtitle with a single event that shows the same cues at any time.
final class StaticSubtitle implements e_2 {

    private final List<a_2> cues;

    public StaticSubtitle(List<a_2> cues) {
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // No time lies after the single event, so there is never a next event index.
        return -1;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        return 0;
    }

    @Override
    public List<a_2> getCues(long timeUs) {
        // The same list comes back for every time, including times before zero.
        return cues;
    }
}
