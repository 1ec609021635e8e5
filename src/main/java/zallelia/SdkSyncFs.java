/*
 * Declares snapshot-scoped lookups: forward and reverse iterators from a root, a listing, and
 * stat; list and stat may throw.
 */
package zallelia;

public interface SdkSyncFs {
    public SdkSyncFsIterator iterator(SdkSyncFsSnapshot snapshot, String root);
    public SyncFileInfoArray list(SdkSyncFsSnapshot snapshot, String path) throws Exception;
    public SdkSyncFsIterator reverseIterator(SdkSyncFsSnapshot snapshot, String root);
    public SyncFileInfo stat(SdkSyncFsSnapshot snapshot, String path) throws Exception;
}
