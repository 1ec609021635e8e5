/*
 * Indexed sequence of SyncFileInfo with a long length and long index.
 */
package zallelia;

public interface SyncFileInfoArray {
    public SyncFileInfo get(long i);
    public long len();
}
