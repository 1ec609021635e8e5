// Stand-in for the SDK's progress report of the similarity scan (zallelia.ImageRunnerNotify).
package zallelia;

public final class ImageRunnerNotify {
    private final long itemIndex;
    private final long itemSize;
    private final String state;
    private final long stateCount;

    ImageRunnerNotify(long itemIndex, long itemSize, String state, long stateCount) {
        this.itemIndex = itemIndex;
        this.itemSize = itemSize;
        this.state = state;
        this.stateCount = stateCount;
    }

    public long itemIndex() { return itemIndex; }

    public long itemSize() { return itemSize; }

    public String state() { return state; }

    public long stateCount() { return stateCount; }

    /** Percent done, 0 to 100. */
    public long progress() { return itemSize == 0 ? 100 : itemIndex * 100 / itemSize; }
}
