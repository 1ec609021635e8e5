/*
 * Cancellable handle that also reports long newAdd and oldRemoved totals.
 */
package zallelia;

public interface SyncMirrorResult extends SyncMirrorThumbnailResult {
    @Override
    public void cancel();
    public long newAdd();
    public long oldRemoved();
}
