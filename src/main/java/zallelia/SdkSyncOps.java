/*
 * Closable handle that adds flush; both calls may throw checked exceptions.
 */
package zallelia;

public interface SdkSyncOps extends SdkSyncFsSnapshot {
    @Override
    public void close() throws Exception;
    public void flush() throws Exception;
}
