// Stand-in for the SDK interface zallelia.FileItem.
package zallelia;

public interface FileItem {
    int fileMode();
    String filePath();
    long fileSize();
    long fileTime();
}
