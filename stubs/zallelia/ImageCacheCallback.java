// Stand-in for the SDK callback of cacheForImageOnlineSmallAsync: (cached file, success, message).
package zallelia;

public interface ImageCacheCallback {
    void onResult(String imagePath, boolean success, String msg);
}
