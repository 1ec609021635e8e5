/*
 * One object serves every hand-added storage kind. Each provider fills only the fields it uses and
 * leaves the rest null, so readers must check the provider before trusting any field.
 */
package com.gardetia.cloud.storage.bean;

/**
 * Connection settings of a storage added by hand (S3, SFTP, WebDAV, Samba), stored as JSON.
 */
public class ConfigBean {
    /**
     * Decides which of the other fields matter; compare it before reading them.
     */
    private String provider;
    private String endpoint;
    private String accessKey;
    private String ip;
    /**
     * Kept as text like every other field here, so parse it before use and expect null or
     * non-numeric input.
     */
    private String port;
    private String domain;
    /**
     * The url field and the ip, port and domain fields are separate ways to address a storage; any
     * of them may be null depending on the provider.
     */
    private String url;
    private String username;
    private String password;
    private String home;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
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

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }
}
