// Stand-in for the SDK callback interface zallelia.FileBackupEvent.
package zallelia;

public interface FileBackupEvent {
    void onBackup(long total, long sent, String targetPath, String errStr);
}
