/*
 * Callback receiving a long count paired with a source string.
 */
package zallelia;

public interface SyncMirrorThumbnailCount {
    public void count(long v, String source);
}
