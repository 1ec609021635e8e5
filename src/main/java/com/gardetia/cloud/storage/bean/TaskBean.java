/*
 * Describes one transfer task between a source router and a target router, with paths, router ids
 * and names, speeds, progress, an error string and keys. The childs field holds a single nested
 * TaskBean rather than a list. Nested tasks therefore form a chain, and each link is reached by
 * calling getChilds on the one before.
 */
package com.gardetia.cloud.storage.bean;

public class TaskBean {
    /**
     * Null marks the end of the chain.
     */
    private TaskBean childs;
    private String copySubAction;
    /**
     * The speeds are ints stored as given and kept separate from progress; no value is derived
     * from another.
     */
    private int downloadSpeed;
    private String error;
    private String fromPath;
    private String fromRouter;
    private String fromRouterName;
    private boolean isDir;
    private String key;
    /**
     * A plain string with no link to childs; nothing here checks that a child's parentKey equals
     * its parent's key.
     */
    private String parentKey;
    /**
     * An int stored as given, with no range enforced here.
     */
    private int progress;
    private String toPath;
    private String toRouter;
    private String toRouterName;
    private int uploadSpeed;


    public TaskBean getChilds() {
        return this.childs;
    }

    public String getCopySubAction() {
        return this.copySubAction;
    }

    public int getDownloadSpeed() {
        return this.downloadSpeed;
    }

    public String getError() {
        return this.error;
    }

    public String getFromPath() {
        return this.fromPath;
    }

    public String getFromRouter() {
        return this.fromRouter;
    }

    public String getFromRouterName() {
        return this.fromRouterName;
    }

    /**
     * Accessor for the isDir field; the doubled prefix follows from the field name.
     */
    public boolean isIsDir() {
        return this.isDir;
    }

    public String getKey() {
        return this.key;
    }

    public String getParentKey() {
        return this.parentKey;
    }

    public int getProgress() {
        return this.progress;
    }

    public String getToPath() {
        return this.toPath;
    }

    public String getToRouter() {
        return this.toRouter;
    }

    public String getToRouterName() {
        return this.toRouterName;
    }

    public int getUploadSpeed() {
        return this.uploadSpeed;
    }

    public void setChilds(TaskBean childsBean) {
        this.childs = childsBean;
    }

    public void setCopySubAction(String copySubAction) {
        this.copySubAction = copySubAction;
    }

    public void setDownloadSpeed(int downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setFromPath(String fromPath) {
        this.fromPath = fromPath;
    }

    public void setFromRouter(String fromRouter) {
        this.fromRouter = fromRouter;
    }

    public void setFromRouterName(String fromRouterName) {
        this.fromRouterName = fromRouterName;
    }

    public void setIsDir(boolean isDir) {
        this.isDir = isDir;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setToPath(String toPath) {
        this.toPath = toPath;
    }

    public void setToRouter(String toRouter) {
        this.toRouter = toRouter;
    }

    public void setToRouterName(String toRouterName) {
        this.toRouterName = toRouterName;
    }

    public void setUploadSpeed(int uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

}
