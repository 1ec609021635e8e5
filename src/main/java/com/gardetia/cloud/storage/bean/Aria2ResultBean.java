/*
 * Wraps one aria2 reply; T is the type its result field is read as.
 */
package com.gardetia.cloud.storage.bean;

/**
 * aria2 JSON-RPC reply.
 */
public class Aria2ResultBean<T> {
    private T result;

    public T getResult() {
        return result;
    }
}
