/*
 * Declares two SdkSyncFs views, removal by path, and a count.
 */
package zallelia;

public interface SdkMirrorPath {
    public SdkSyncFs pathFs();
    public void removeByPath(SdkSyncOps ops, String path) throws Exception;
    public SdkSyncFs timeFs();
    public long totalCount();
}
