/*
 * Holds a recommended name and path, and nests a static DrivesBean class for one drive's details.
 * The nested class is separate from the top-level DrivesBean in this package. It stores used and
 * total as int rather than long, and adds writable, sysType, path and device fields. The outer
 * class has no field of the nested type, so nothing links the outer fields to any nested instance.
 */
package com.gardetia.cloud.storage.bean;

public class DrivesDeviceBean {

    private String recommendName;
    private String recommendPath;


    public String getRecommendName() {
        return recommendName;
    }

    public String getRecommendPath() {
        return recommendPath;
    }

    public void setRecommendName(String recommendName) {
        this.recommendName = recommendName;
    }

    public void setRecommendPath(String recommendPath) {
        this.recommendPath = recommendPath;
    }


    public static class DrivesBean {

        /**
         * As ints these hold at most 2,147,483,647, while the top-level DrivesBean uses long for
         * the same names.
         */
        private int used;
        private int total;
        /**
         * Only reported here, and nothing in this class acts on it.
         */
        private boolean writable;
        private String name;
        private String sysType;
        private String path;
        private String device;
        private String usedStr;
        private String totalStr;



        public String getDevice() {
            return device;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public String getSysType() {
            return sysType;
        }

        public int getTotal() {
            return total;
        }

        public String getTotalStr() {
            return totalStr;
        }

        public int getUsed() {
            return used;
        }

        public String getUsedStr() {
            return usedStr;
        }

        public boolean isWritable() {
            return writable;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSysType(String sysType) {
            this.sysType = sysType;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalStr(String totalStr) {
            this.totalStr = totalStr;
        }

        public void setUsed(int used) {
            this.used = used;
        }

        public void setUsedStr(String usedStr) {
            this.usedStr = usedStr;
        }

        public void setWritable(boolean writable) {
            this.writable = writable;
        }

    }

}
