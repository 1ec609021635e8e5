/*
 * One parameter set covers every remote app: url, or ip and port, for the address; username and
 * password for sign-in; and rpc_url with rpc_secret for the RPC channel. Fields a given app does
 * not use stay null.
 */
package com.gardetia.cloud.storage.bean;

/**
 * Connection parameters of a remote app, stored as JSON.
 */
public class RemoteParamBean {
    private String url;
    private String ip;
    /**
     * Kept as text like the others, so parse it before use.
     */
    private String port;
    private String username;
    private String password;
    /**
     * If the JSON mapper uses field names as keys, these snake_case names are the stored keys, and
     * renaming them would stop older stored JSON from loading into them.
     */
    private String rpc_url;
    private String rpc_secret;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRpc_url() {
        return rpc_url;
    }

    public void setRpc_url(String rpc_url) {
        this.rpc_url = rpc_url;
    }

    public String getRpc_secret() {
        return rpc_secret;
    }

    public void setRpc_secret(String rpc_secret) {
        this.rpc_secret = rpc_secret;
    }
}
