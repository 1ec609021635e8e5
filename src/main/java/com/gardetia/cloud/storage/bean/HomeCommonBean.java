/*
 * Holds a total count for today, an update time and a list of Folder records, each with its own
 * counts, weights, top flag, name, path and optional device and roots beans. The outer updateTime
 * starts at the moment the bean is built, while each Folder's updateTime starts at zero, so the
 * two are independent. countTodayTotal is not summed from the folders; it changes only through its
 * setter.
 */
package com.gardetia.cloud.storage.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeCommonBean {
    private int countTodayTotal;
    /**
     * System.currentTimeMillis gives milliseconds since the epoch at construction; setUpdateTime
     * overwrites it, for example with a stored value.
     */
    private long updateTime = System.currentTimeMillis();
    /**
     * Starts as an empty list, so getFolders returns null only after setFolders(null); setFolders
     * stores the given list itself rather than a copy.
     */
    private List<Folder> folders = new ArrayList<>();

    public int getCountTodayTotal() {
        return countTodayTotal;
    }

    public List<Folder> getFolders() {
        return folders;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCountTodayTotal(int countTodayTotal) {
        this.countTodayTotal = countTodayTotal;
    }

    public void setFolders(List<Folder> folders) {
        this.folders = folders;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public static class Folder {
        private int id;
        private boolean top;
        private String folderName;
        private String folderPath;
        private int countToday;
        /**
         * Defaults to 0, unlike the outer updateTime, which is filled at construction.
         */
        private long updateTime;
        private int countPreDay;
        /**
         * weightToday and weightPreDay are plain floats with no range enforced, and countToday and
         * countPreDay are likewise stored as given.
         */
        private float weightToday;
        private float weightPreDay;
        /**
         * deviceBean and rootsBean both stay null until their setters run, so readers must check
         * them before use.
         */
        private DeviceBean deviceBean;
        private RootsBean rootsBean;

        public int getCountPreDay() {
            return countPreDay;
        }

        public int getCountToday() {
            return countToday;
        }

        public DeviceBean getDeviceBean() {
            return deviceBean;
        }

        public String getFolderName() {
            return folderName;
        }

        public String getFolderPath() {
            return folderPath;
        }

        public int getId() {
            return id;
        }

        public RootsBean getRootsBean() {
            return rootsBean;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public float getWeightPreDay() {
            return weightPreDay;
        }

        public float getWeightToday() {
            return weightToday;
        }

        public boolean isTop() {
            return top;
        }

        public void setCountPreDay(int countPreDay) {
            this.countPreDay = countPreDay;
        }

        public void setCountToday(int countToday) {
            this.countToday = countToday;
        }

        public void setDeviceBean(DeviceBean deviceBean) {
            this.deviceBean = deviceBean;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        public void setFolderPath(String folderPath) {
            this.folderPath = folderPath;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRootsBean(RootsBean rootsBean) {
            this.rootsBean = rootsBean;
        }

        public void setTop(boolean top) {
            this.top = top;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setWeightPreDay(float weightPreDay) {
            this.weightPreDay = weightPreDay;
        }

        public void setWeightToday(float weightToday) {
            this.weightToday = weightToday;
        }
    }
}
