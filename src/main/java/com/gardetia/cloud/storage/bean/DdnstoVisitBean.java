package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * Recent visits to the user's DDNSTO domains.
 */
public class DdnstoVisitBean {
    private List<IpsBean> ips;

    public List<IpsBean> getIps() {
        return ips;
    }


    /**
     * One visit waiting for a decision: the domain visited, from which ip and place, when (seconds).
     */
    public static class IpsBean {
        private String ip;
        private String domain;
        private String address;
        private long timestamp;

        public String getIp() {
            return ip;
        }

        public String getDomain() {
            return domain;
        }

        public String getAddress() {
            return address;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
