// Stand-in for the SDK interface zallelia.AnImageSimilarItemByTime (one local image handed to the similarity scan).
package zallelia;

public interface AnImageSimilarItemByTime {
    String absPath();
    long exifTick();
    long modTimeNano();
    long modTimeSec();
    String path();
}
