/*
 * Wraps a list of LastItemBean records, each joining a path, display text, folder path and folder
 * name with optional DeviceBean and FileBean objects. Both levels override toString to print every
 * field, so printing a LastBean also prints each item through the list's own toString.
 */
package com.gardetia.cloud.storage.bean;

import java.util.ArrayList;
import java.util.List;

public class LastBean {

    /**
     * Starts empty rather than null; setList stores the given reference, not a copy.
     */
    private List<LastItemBean> list = new ArrayList<>();

    public List<LastItemBean> getList() {
        return list;
    }

    public void setList(List<LastItemBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "LastBean{" +
                "list=" + list +
                '}';
    }

    public static class LastItemBean {
        /**
         * The four string fields start empty, so they read as empty rather than null until set.
         */
        private String path = "";
        private String display = "";
        private String folderPath = "";
        private String folderName = "";
        private DeviceBean deviceBean;
        private FileBean fileBean;

        public DeviceBean getDeviceBean() {
            return deviceBean;
        }

        public String getDisplay() {
            return display;
        }

        public FileBean getFileBean() {
            return fileBean;
        }

        public String getFolderName() {
            return folderName;
        }

        public String getFolderPath() {
            return folderPath;
        }

        public String getPath() {
            return path;
        }

        public void setDeviceBean(DeviceBean deviceBean) {
            this.deviceBean = deviceBean;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setFileBean(FileBean fileBean) {
            this.fileBean = fileBean;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        public void setFolderPath(String folderPath) {
            this.folderPath = folderPath;
        }

        public void setPath(String path) {
            this.path = path;
        }

        @Override
        public String toString() {
            // The strings are wrapped in single quotes, while deviceBean and fileBean are appended
            // through their own toString, or as null when unset; FileBean declares no toString, so
            // it prints the default class-and-hash form.
            return "LastItemBean{" +
                    "path='" + path + '\'' +
                    ", display='" + display + '\'' +
                    ", folderPath='" + folderPath + '\'' +
                    ", folderName='" + folderName + '\'' +
                    ", deviceBean=" + deviceBean +
                    ", fileBean=" + fileBean +
                    '}';
        }
    }
}
