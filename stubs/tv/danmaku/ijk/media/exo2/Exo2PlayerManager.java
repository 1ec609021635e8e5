// Stand-in for GSYVideoPlayer's ExoPlayer module: a marker the player factory is pointed at.
package tv.danmaku.ijk.media.exo2;

/**
 * Empty, unlike GSYVideoPlayer's ExoPlayer manager.
 */
public class Exo2PlayerManager {
}
