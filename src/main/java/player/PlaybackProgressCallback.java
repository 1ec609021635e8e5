/*
 * Calls arrive from the player's tick on the main thread. Both methods have bodies, so an
 * implementation that overrides neither simply receives nothing.
 */
package player;

/**
 * Told about once a second while a song plays: the position and the length, in milliseconds.
 * Implement either method; onProgress hands on to onPlaybackProgress.
 */
public interface PlaybackProgressCallback {

    default void onProgress(long currPos, long duration) {
        onPlaybackProgress(currPos, duration);
    }

    default void onPlaybackProgress(long currPos, long duration) {
    }
}
