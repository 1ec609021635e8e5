/*
 * Groups photo-sync data in the shape of the sample below: a list of paths, a list of path and
 * status pairs, and a list of path and phone-name backup entries.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

public class PhotoSyncBean {

    /**
     * paths : ["string"]
     * stats : [{"path":"string","stat":"string"}]
     * backups : [{"path":"string","phoneName":"string"}]
     */

    private List<String> paths;
    /**
     * Each list is null until set, so a key missing from the payload leaves its list null rather
     * than empty.
     */
    private List<StatsDTO> stats;
    private List<BackupsDTO> backups;

    public List<BackupsDTO> getBackups() {
        return backups;
    }

    public List<String> getPaths() {
        return paths;
    }

    public List<StatsDTO> getStats() {
        return stats;
    }

    public void setBackups(List<BackupsDTO> backups) {
        this.backups = backups;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public void setStats(List<StatsDTO> stats) {
        this.stats = stats;
    }

    public static class BackupsDTO {
        /**
         * path : string
         * phoneName : string
         */

        private String path;
        private String phoneName;
    }

    /**
     * Pairs one path with a status string; stat is free text here, not an enum.
     */
    public static class StatsDTO {
        /**
         * path : string
         * stat : string
         */

        private String path;
        private String stat;

    }
}
