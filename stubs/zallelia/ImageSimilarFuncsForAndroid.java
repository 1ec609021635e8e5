// Stand-in for the SDK interface zallelia.ImageSimilarFuncsForAndroid (what the app gives the similarity scan).
package zallelia;

public interface ImageSimilarFuncsForAndroid {
    AnImageSimilarIterByTime createIterator();
    void notify(ImageRunnerNotify notify);
    String toAbsPath(String path);
}
