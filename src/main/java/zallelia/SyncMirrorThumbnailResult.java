/*
 * Handle whose only operation is cancel; SyncMirrorResult extends it.
 */
package zallelia;

public interface SyncMirrorThumbnailResult {
    public void cancel();
}
