// Stand-in for GSYVideoPlayer's ExoPlayer cache module: a marker the cache factory is pointed at.
package tv.danmaku.ijk.media.exo2;

/**
 * Empty, unlike GSYVideoPlayer's ExoPlayer cache manager.
 */
public class ExoPlayerCacheManager {
}
