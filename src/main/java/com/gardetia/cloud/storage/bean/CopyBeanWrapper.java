/*
 * Describes the task a copy, move or download request started: its taskId, the paths involved and
 * its jobs. The jobs field has only a getter, so reflective deserialization alone fills it.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * Answer to a copy, move or download request: the server-side task it started.
 */
public class CopyBeanWrapper {
    private String taskId;
    private List<String> paths;
    private List<JobBean> jobs;

    public List<JobBean> getJobs() {
        return jobs;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }
}
