/*
 * Pairs a device's overall disk figures, as numbers and as text, with a list of drives. The list
 * holds the top-level DrivesBean, not DrivesDeviceBean.DrivesBean. The totals are stored as set,
 * and nothing here sums the drives' figures or checks used against total.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

public class DrivesWrapper {

    private long diskTotal;
    private String diskTotalStr;
    private long diskUsed;
    private String diskUsedStr;
    private List<DrivesBean> drives;

    public long getDiskTotal() {
        return diskTotal;
    }

    public String getDiskTotalStr() {
        return diskTotalStr;
    }

    public long getDiskUsed() {
        return diskUsed;
    }

    public String getDiskUsedStr() {
        return diskUsedStr;
    }

    public List<DrivesBean> getDrives() {
        return drives;
    }

    public void setDiskTotal(long diskTotal) {
        this.diskTotal = diskTotal;
    }

    public void setDiskTotalStr(String diskTotalStr) {
        this.diskTotalStr = diskTotalStr;
    }

    public void setDiskUsed(long diskUsed) {
        this.diskUsed = diskUsed;
    }

    public void setDiskUsedStr(String diskUsedStr) {
        this.diskUsedStr = diskUsedStr;
    }

    public void setDrives(List<DrivesBean> drives) {
        this.drives = drives;
    }

}
