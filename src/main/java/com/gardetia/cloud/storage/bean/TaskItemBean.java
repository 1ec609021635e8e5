/*
 * Describes one transfer item: file name and size, source and target devices with absolute and
 * relative paths, direction, speeds, progress, directory counts, status and error strings. Almost
 * every method reads or writes a single field, and isFile is the only one that derives a value.
 * The directory flag has four accessors, isDir, isIsDir, setDir and setIsDir, which all share one
 * field. isFile looks at iconType instead, so the two tests are independent of each other.
 */
package com.gardetia.cloud.storage.bean;

public class TaskItemBean {

    private String action;
    /**
     * dirCount and dirTransfer are stored separately, and nothing here checks that dirTransfer
     * stays at or below dirCount.
     */
    private int dirCount;
    private int dirTransfer;
    /**
     * An int stored as given; no set of allowed values is checked here.
     */
    private int direction;
    private int downloadSpeed;
    private String endTimeTick;
    private String err;
    private String fileName;
    /**
     * Size values arrive as text and stay that way; nothing here parses them or compares them as
     * numbers.
     */
    private String fileSize;
    private String fromAbsPath;
    private String fromDevice;
    private String fromDeviceName;
    private String fromRelPath;
    private String iconType;
    private String id;
    /**
     * Defaults to false, so an item whose source omits the flag reads as not a directory.
     */
    private boolean isDir;
    private String key;
    private int progress;
    /**
     * Held as a long, unlike the int downloadSpeed and uploadSpeed. The three are separate fields,
     * and none is derived from the others.
     */
    private long speed;
    private String toAbsPath;
    private String toDevice;
    private String toDeviceName;
    private String toRelPath;
    private int transfer;
    private String transferSize;
    /**
     * Kept as free text; nothing here checks it against progress or err.
     */
    private String transferStatus;
    private int uploadSpeed;

    public String getAction() {
        return action;
    }

    public int getDirCount() {
        return dirCount;
    }

    public int getDirTransfer() {
        return dirTransfer;
    }

    public int getDirection() {
        return direction;
    }

    public int getDownloadSpeed() {
        return downloadSpeed;
    }

    public String getEndTimeTick() {
        return endTimeTick;
    }

    public String getErr() {
        return err;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFromAbsPath() {
        return fromAbsPath;
    }

    public String getFromDevice() {
        return fromDevice;
    }

    public String getFromDeviceName() {
        return fromDeviceName;
    }

    public String getFromRelPath() {
        return fromRelPath;
    }

    public String getIconType() {
        return iconType;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public int getProgress() {
        return progress;
    }

    public long getSpeed() {
        return speed;
    }

    public String getToAbsPath() {
        return toAbsPath;
    }

    public String getToDevice() {
        return toDevice;
    }

    public String getToDeviceName() {
        return toDeviceName;
    }

    public String getToRelPath() {
        return toRelPath;
    }

    public int getTransfer() {
        return transfer;
    }

    public String getTransferSize() {
        return transferSize;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    public int getUploadSpeed() {
        return uploadSpeed;
    }

    public boolean isDir() {
        return isDir;
    }

    /**
     * True only when iconType is exactly "file", compared with case, so "File" or "folder" give
     * false. Because the literal is on the left, a null iconType also gives false instead of
     * throwing. This test ignores isDir: an item with isDir false and iconType "image" counts as
     * neither a directory nor a file under these two methods.
     */
    public boolean isFile() {
        return "file".equals(iconType);
    }

    public boolean isIsDir() {
        return isDir;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Same effect as setIsDir, since both assign the one isDir field.
     */
    public void setDir(boolean dir) {
        isDir = dir;
    }

    public void setDirCount(int dirCount) {
        this.dirCount = dirCount;
    }

    public void setDirTransfer(int dirTransfer) {
        this.dirTransfer = dirTransfer;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDownloadSpeed(int downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public void setEndTimeTick(String endTimeTick) {
        this.endTimeTick = endTimeTick;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFromAbsPath(String fromAbsPath) {
        this.fromAbsPath = fromAbsPath;
    }

    public void setFromDevice(String fromDevice) {
        this.fromDevice = fromDevice;
    }

    public void setFromDeviceName(String fromDeviceName) {
        this.fromDeviceName = fromDeviceName;
    }

    public void setFromRelPath(String fromRelPath) {
        this.fromRelPath = fromRelPath;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDir(boolean dir) {
        isDir = dir;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setToAbsPath(String toAbsPath) {
        this.toAbsPath = toAbsPath;
    }

    public void setToDevice(String toDevice) {
        this.toDevice = toDevice;
    }

    public void setToDeviceName(String toDeviceName) {
        this.toDeviceName = toDeviceName;
    }

    public void setToRelPath(String toRelPath) {
        this.toRelPath = toRelPath;
    }

    public void setTransfer(int transfer) {
        this.transfer = transfer;
    }

    public void setTransferSize(String transferSize) {
        this.transferSize = transferSize;
    }

    public void setTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
    }

    public void setUploadSpeed(int uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }
}
