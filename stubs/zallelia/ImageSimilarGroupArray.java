// Stand-in for the SDK's list of similar-image groups returned by ImageSimilarOps.waitResult.
package zallelia;

import java.util.ArrayList;
import java.util.List;

public final class ImageSimilarGroupArray {
    final List<ImageSimilarGroup> groups = new ArrayList<>();

    public long size() { return groups.size(); }

    public ImageSimilarGroup get(long i) { return groups.get((int) i); }
}
