/*
 * Reuses the visit entry type, so entries taken from a DdnstoVisitBean fit this list without
 * conversion.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * Addresses allowed without sign-in, saved in the settings store.
 */
public class DdnstoIpWrapper {
    private List<DdnstoVisitBean.IpsBean> allowIps;

    public List<DdnstoVisitBean.IpsBean> getAllowIps() {
        return allowIps;
    }

    public void setAllowIps(List<DdnstoVisitBean.IpsBean> allowIps) {
        this.allowIps = allowIps;
    }
}
