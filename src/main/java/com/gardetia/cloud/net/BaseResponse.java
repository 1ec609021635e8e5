/*
 * Subclasses map their own reply fields onto these four getters, so callers read any reply the
 * same way.
 */
package com.gardetia.cloud.net;

/**
 * Common shape of a cloud API reply, read by the request helpers: whether it succeeded, its
 * payload, its code and its message.
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSucces();

    public abstract T getResponseData();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();
}
