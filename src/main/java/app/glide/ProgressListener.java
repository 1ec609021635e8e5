/*
 * Receives progress for one url: completion flag, percent, bytes so far and total.
 */
package app.glide;

public interface ProgressListener {
    void update(boolean isComplete, int percent, long bytesRead, long total);

}
