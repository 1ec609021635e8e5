/*
 * Closable cursor over SyncFileInfo entries, advanced by next, ended at eof.
 */
package zallelia;

public interface SdkSyncFsIterator extends SdkSyncFsSnapshot {
    @Override
    public void close() throws Exception;
    public SyncFileInfo entry();
    public boolean eof();
    public boolean next();
    public String path();
}
