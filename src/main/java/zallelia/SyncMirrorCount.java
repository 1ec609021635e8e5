/*
 * Callback that receives a single long count value.
 */
package zallelia;

public interface SyncMirrorCount {
    public void count(long v);
}
