// Stand-in for the SDK's group of similar images (zallelia.ImageSimilarGroup): relative paths of the group.
package zallelia;

import java.util.ArrayList;
import java.util.List;

public final class ImageSimilarGroup {
    final List<String> paths = new ArrayList<>();

    public StringArray getImages() {
        return new StringArray() {
            @Override public String get(long i) { return paths.get((int) i); }

            @Override public long len() { return paths.size(); }
        };
    }

    @Override public String toString() { return "ImageSimilarGroup" + paths; }
}
