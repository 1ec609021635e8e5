/*
 * Describes the status of one transfer entry: the file's name, size and icon type, source and
 * target device ids, names and paths, speeds, progress, a transfer value, an action and an error.
 * It carries much the same fields as TaskItemBean but has no isFile helper. Each method reads or
 * writes one field with no checks.
 */
package com.gardetia.cloud.storage.bean;

public class TaskStatusBean {

    private String action;
    private int downloadSpeed;
    /**
     * Null when never set; nothing here tells an empty string from a missing error.
     */
    private String err;
    private String fileName;
    /**
     * Kept as text; nothing here turns it into a number.
     */
    private String fileSize;
    private String fromAbsPath;
    private String fromDevice;
    private String fromDeviceName;
    private String fromRelPath;
    /**
     * Only stored here, and no method of this class inspects it, unlike TaskItemBean, whose isFile
     * compares it with "file".
     */
    private String iconType;
    /**
     * Read through isIsDir and written through setIsDir; defaults to false when never set.
     */
    private boolean isDir;
    private String key;
    /**
     * Stored as given with no range check, and not derived from transfer or the speeds.
     */
    private int progress;
    /**
     * An int, unlike the long speed in TaskItemBean. Assigning a long here needs an explicit cast,
     * and values above 2147483647 would wrap.
     */
    private int speed;
    private String toAbsPath;
    private String toDevice;
    private String toDeviceName;
    private String toRelPath;
    /**
     * An int stored as given; it is zero when never set.
     */
    private int transfer;
    private int uploadSpeed;

    public String getAction() {
        return action;
    }

    public int getDownloadSpeed() {
        return downloadSpeed;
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

    public boolean isIsDir() {
        return isDir;
    }

    public String getKey() {
        return key;
    }

    public int getProgress() {
        return progress;
    }

    public int getSpeed() {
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

    public int getUploadSpeed() {
        return uploadSpeed;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDownloadSpeed(int downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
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

    public void setIsDir(boolean isDir) {
        this.isDir = isDir;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSpeed(int speed) {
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

    public void setUploadSpeed(int uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }
}
