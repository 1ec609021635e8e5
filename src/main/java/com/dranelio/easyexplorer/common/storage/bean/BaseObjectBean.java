/*
 * Serializable envelope for a server reply: a numeric status, a scope naming the area, detail and
 * error texts, and a typed result. ResponseChecker treats success 0 as a good reply and uses the
 * scope together with the status to choose an event or an error.
 */
package com.dranelio.easyexplorer.common.storage.bean;

import java.io.Serializable;

public class BaseObjectBean<T> implements Serializable {

    /**
     * Zero means success; any other value is a status code.
     */
    private int success;
    private String scope;
    private String detail;
    private String error;
    private T result;

    public String getDetail() {
        return detail;
    }

    public String getError() {
        return error;
    }

    public T getResult() {
        return result;
    }

    public String getScope() {
        return scope;
    }

    public int getSuccess() {
        return success;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
