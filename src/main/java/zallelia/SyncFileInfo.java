/*
 * Read-only file metadata accessors, including size, time, mode and directory flag.
 */
package zallelia;

public interface SyncFileInfo {
    public String fileName();
    public String filePath();
    public long fileSize();
    public boolean isDir();
    public String key();
    public long modTime();
    public long mode();
}
