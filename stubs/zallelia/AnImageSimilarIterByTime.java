// Stand-in for the SDK interface zallelia.AnImageSimilarIterByTime (the app's image iterator, newest first).
package zallelia;

public interface AnImageSimilarIterByTime {
    void close();
    AnImageSimilarItemByTime item();
    boolean next();
}
