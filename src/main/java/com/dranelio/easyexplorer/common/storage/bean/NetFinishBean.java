/*
 * Holder for the outcome of a network step: the data, an optional second value of the same type, a
 * tag chosen by the caller, and a success flag.
 */
package com.dranelio.easyexplorer.common.storage.bean;

public class NetFinishBean<T> {
    private T data;
    private Object tag;
    private boolean isOk;
    private T afterData;

    public NetFinishBean(T data, Object tag, boolean isOk, T afterData) {
        this.data = data;
        this.tag = tag;
        this.isOk = isOk;
        this.afterData = afterData;
    }

    public T getAfterData() {
        return afterData;
    }

    public void setAfterData(T afterData) {
        this.afterData = afterData;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Like the other short constructors, this one leaves the fields it does not take at their
     * defaults: null for objects and false for isOk.
     */
    public NetFinishBean(T data, Object tag) {
        this.data = data;
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isOk() {
        return isOk;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }

    public NetFinishBean(Object tag, boolean isOk) {
        this.tag = tag;
        this.isOk = isOk;
    }

    /**
     * Example: new NetFinishBean(tag) gives isOk false, with data and afterData both null.
     */
    public NetFinishBean(Object tag) {
        this.tag = tag;
    }
}
