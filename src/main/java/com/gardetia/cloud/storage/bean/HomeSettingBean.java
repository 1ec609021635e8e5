/*
 * Holds on/off flags for six home-screen sections plus a list of HomeModelBean entries. Every flag
 * starts true, so a new bean has every section enabled until a setter turns one off, and the list
 * starts empty.
 */
package com.gardetia.cloud.storage.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeSettingBean {

    private boolean homeCommonVis = true; // "常用文件夹";
    private boolean homeDirVis = true; // "文件分类看板";
    private boolean homeDeviceVis = true; // "设备近期备份";
    private boolean homePhotoBackupVis = true; // "相册同步状态";
    private boolean homeMediaVis = true; // "媒体快赏";
    /**
     * Unlike the five flags above it, this one has no label comment, but it defaults to true the
     * same way.
     */
    private boolean homeAppVis = true;

    /**
     * The flags and this list are separate: nothing here keeps the models' visibility in step with
     * the boolean fields. setHomeModels stores the given reference, so passing null makes
     * getHomeModels return null.
     */
    private List<HomeModelBean> homeModels = new ArrayList<>();

    public List<HomeModelBean> getHomeModels() {
        return homeModels;
    }

    public boolean isHomeAppVis() {
        return homeAppVis;
    }

    public boolean isHomeCommonVis() {
        return homeCommonVis;
    }

    public boolean isHomeDeviceVis() {
        return homeDeviceVis;
    }

    public boolean isHomeDirVis() {
        return homeDirVis;
    }

    public boolean isHomeMediaVis() {
        return homeMediaVis;
    }

    public boolean isHomePhotoBackupVis() {
        return homePhotoBackupVis;
    }

    public void setHomeAppVis(boolean homeAppVis) {
        this.homeAppVis = homeAppVis;
    }

    public void setHomeCommonVis(boolean homeCommonVis) {
        this.homeCommonVis = homeCommonVis;
    }

    public void setHomeDeviceVis(boolean homeDeviceVis) {
        this.homeDeviceVis = homeDeviceVis;
    }

    public void setHomeDirVis(boolean homeDirVis) {
        this.homeDirVis = homeDirVis;
    }

    public void setHomeMediaVis(boolean homeMediaVis) {
        this.homeMediaVis = homeMediaVis;
    }

    public void setHomeModels(List<HomeModelBean> homeModels) {
        this.homeModels = homeModels;
    }

    public void setHomePhotoBackupVis(boolean homePhotoBackupVis) {
        this.homePhotoBackupVis = homePhotoBackupVis;
    }
}
