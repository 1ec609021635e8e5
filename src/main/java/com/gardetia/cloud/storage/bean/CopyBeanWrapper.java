package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * Reply to copy, move and download: the transfer jobs started.
 */
public class CopyBeanWrapper {
    private List<JobBean> jobs;

    public List<JobBean> getJobs() {
        return jobs;
    }
}
