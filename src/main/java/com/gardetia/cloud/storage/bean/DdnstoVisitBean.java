/*
 * Lists the visiting addresses. Each entry records the ip, the domain it reached, an address
 * string and a timestamp.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * Addresses that visited the remote-access domain.
 */
public class DdnstoVisitBean {
    /**
     * Null when the reply has no ips list, so check it before iterating.
     */
    private List<IpsBean> ips;

    public List<IpsBean> getIps() {
        return ips;
    }

    public void setIps(List<IpsBean> ips) {
        this.ips = ips;
    }

    /**
     * One visiting address.
     */
    public static class IpsBean {
        private String ip;
        private String domain;
        private String address;
        /**
         * A primitive long, so it reads 0 when the reply omits it and can never be null.
         */
        private long timestamp;

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
