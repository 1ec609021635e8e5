/*
 * Base closable handle that SdkSyncFsIterator and SdkSyncOps extend.
 */
package zallelia;

public interface SdkSyncFsSnapshot {
    public void close() throws Exception;
}
